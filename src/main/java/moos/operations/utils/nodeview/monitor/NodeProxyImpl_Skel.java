/*
 * Receives remote calls for a NodeProxyImpl object, reads their arguments, invokes the matching
 * method on that object and sends the result back to the caller. dispatch first settles on an
 * operation number: it maps a per-method hash when the caller passes a negative number, or checks
 * the interface hash otherwise. It then switches on that number. Each branch reads its arguments
 * from the call's input stream, releases that stream, runs the method, and only then opens the
 * result stream to write any return value. getOperations exposes the method signatures in the same
 * order as the dispatch cases.
 */
package moos.operations.utils.nodeview.monitor;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

public final class NodeProxyImpl_Skel implements Skeleton {

    /**
     * Identifies the whole remote interface; a caller that sends a non-negative operation number
     * must send exactly this value or dispatch rejects the call.
     */
    private static final long interfaceHash = 1510931719630463650L;

    /**
     * Exceptions thrown by the invoked method leave dispatch unchanged, while stream failures are
     * wrapped as UnmarshalException for arguments and MarshalException for results.
     */
    @Override
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {

        // A negative operation number means the method is identified by its hash
        if (opnum < 0) {

            // Each constant names one method signature; the index it maps to must agree with both
            // its switch case and its position in operations, or calls reach the wrong method.
            if (hash == -7277765003785189932L) {
                opnum = 0;

            } else if (hash == -443238185009577386L) {
                opnum = 1;

            } else if (hash == -662677402338898751L) {
                opnum = 2;

            } else if (hash == 4085322560292981675L) {
                opnum = 3;

            } else if (hash == 4739297494490784600L) {
                opnum = 4;

            } else if (hash == -1012073719370822392L) {
                opnum = 5;

            } else if (hash == 8664193216090500519L) {
                opnum = 6;

            } else if (hash == 1585500970243928001L) {
                opnum = 7;

            } else {

                // An unknown hash is rejected before the remote object is cast or used, so no
                // method runs for it.
                throw new UnmarshalException("invalid method hash");
            }
        } else {

            // An explicit operation number only means something if the caller uses the same method
            // ordering, which this interface hash check ensures.
            if (hash != interfaceHash) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }

        // The cast requires the remote object to be a NodeProxyImpl; any other object raises
        // ClassCastException here.
        NodeProxyImpl impl = (NodeProxyImpl) remote;

        switch (opnum) {
            case 0: // doPortOperation(ActionEvent, String, String[])
            {
                ActionEvent evt;
                String nodeName;
                String[] portNames;
                // Arguments must be read in the same order and with the same object or primitive
                // calls that the caller used to write them.
                try {
                    ObjectInput in = call.getInputStream();
                    evt = (ActionEvent) in.readObject();
                    nodeName = (String) in.readObject();
                    portNames = (String[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // Releasing in finally frees the input stream even when reading fails, and it
                    // happens before the method runs and before the result stream is requested.
                    call.releaseInputStream();
                }

                impl.doPortOperation(evt, nodeName, portNames);

                try {
                    // A void method still opens the result stream with the success flag set so the
                    // caller sees a normal return, even though nothing is written.
                    call.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 1: // getNodeSample(String, long, String)
            {
                String node;
                long deviceID;
                String dataItem;
                double sample;
                try {
                    ObjectInput in = call.getInputStream();
                    node = (String) in.readObject();
                    // The device ID travels as a primitive long, so it is read with readLong
                    // rather than readObject.
                    deviceID = in.readLong();
                    dataItem = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                sample = impl.getNodeSample(node, deviceID, dataItem);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The double result is written as a primitive, matching the declared double
                    // return type.
                    out.writeDouble(sample);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 2: // getNodeService(String)
            {
                String name;
                Node node;
                try {
                    ObjectInput in = call.getInputStream();
                    name = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                node = impl.getNodeService(name);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The Node is written as a serialized object; a null result goes back to the
                    // caller as null.
                    out.writeObject(node);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 3: // getParsedPacket(String, long)
            {
                String name;
                long deviceID;
                Vector packet;
                try {
                    ObjectInput in = call.getInputStream();
                    name = (String) in.readObject();
                    // Only two arguments are read here, name then device ID, matching the
                    // getParsedPacket signature.
                    deviceID = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                packet = impl.getParsedPacket(name, deviceID);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(packet);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 4: // getPortStatusStrings(String)
            {
                String name;
                String[][] statusStrings;
                try {
                    ObjectInput in = call.getInputStream();
                    name = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                statusStrings = impl.getPortStatusStrings(name);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The two-dimensional array is written as one object, so all of its rows
                    // travel together.
                    out.writeObject(statusStrings);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 5: // getPortalSample(String, long, String)
            {
                String name;
                long deviceID;
                String dataItem;
                double sample;
                try {
                    ObjectInput in = call.getInputStream();
                    name = (String) in.readObject();
                    deviceID = in.readLong();
                    dataItem = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                sample = impl.getPortalSample(name, deviceID, dataItem);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeDouble(sample);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 6: // getPorts(String)
            {
                String name;
                Port[] ports;
                try {
                    ObjectInput in = call.getInputStream();
                    name = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }

                ports = impl.getPorts(name);

                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ports);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            case 7: // pickANumber()
            {
                // No arguments arrive, but the input stream is still released before the method is
                // invoked.
                call.releaseInputStream();
                double number = impl.pickANumber();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeDouble(number);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            default:
                // Reached when a non-negative operation number outside 0 to 7 comes with a
                // matching interface hash.
                throw new UnmarshalException("invalid method number");
        }
    }

    @Override
    public Operation[] getOperations() {

        // A clone is returned so callers cannot replace entries in the shared static array.
        return operations.clone();
    }

    /**
     * Signatures are listed in operation-number order; array return types put the brackets after
     * the parameter list, as in getPortStatusStrings and getPorts.
     */
    private static final Operation[] operations = {
            new Operation("void doPortOperation(java.awt.event.ActionEvent, java.lang.String, java.lang.String[])"),
            new Operation("double getNodeSample(java.lang.String, long, java.lang.String)"),
            new Operation("org.mbari.isi.interfaces.Node getNodeService(java.lang.String)"),
            new Operation("java.util.Vector getParsedPacket(java.lang.String, long)"),
            new Operation("java.lang.String getPortStatusStrings(java.lang.String)[][]"),
            new Operation("double getPortalSample(java.lang.String, long, java.lang.String)"),
            new Operation("org.mbari.isi.interfaces.Port getPorts(java.lang.String)[]"),
            new Operation("double pickANumber()")
    };
}
