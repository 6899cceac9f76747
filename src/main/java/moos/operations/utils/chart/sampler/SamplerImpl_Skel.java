/*
 * Receives incoming remote calls for a SamplerImpl on the server side. For each call it reads the
 * arguments from the call's input stream, invokes the matching SamplerImpl method and writes any
 * return value to the result stream. dispatch first turns the caller's identification into an
 * operation number from 0 to 9, either by matching a per-method hash or by checking the interface
 * hash, and then a switch handles that number. The operation table, the hashes and the order in
 * which arguments are read must match SamplerImpl_Stub in this package, because the stub writes
 * arguments in the order these cases read them. getOperations hands out a copy of the table.
 */
package moos.operations.utils.chart.sampler;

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

/**
 * Skeleton for SamplerImpl.
 */
public final class SamplerImpl_Skel implements Skeleton {
    /**
     * Operation descriptors in operation-number order: index N describes the method that case N in
     * dispatch handles. The stub's table uses the same order, so reordering this table without
     * also changing the stub and the switch would route calls to the wrong method.
     */
    private static final Operation[] operations = new Operation[]{
        new Operation("double getNodeSample(long, java.lang.String)"),
		new Operation("java.util.Vector getParsedPacket(long)"),
		new Operation("double getPortalSample(long, java.lang.String)"),
		new Operation("double pickANumber()"),
		new Operation("void setApplet(boolean)"),
		new Operation("void setDataItem(java.lang.String)"),
		new Operation("void setDeviceID(long)"),
		new Operation("void setNode(java.lang.String)"),
		new Operation("void setPort(java.lang.String)"),
		new Operation("void setPortal(java.lang.String)")
    };

    /**
     * Interface-wide hash that a caller must send when it names the method by a non-negative
     * operation number. It equals the stub's interfaceHash, so both sides have to change together.
     */
    private static final long interfaceHash = -2853234181362448062L;

    /**
     * Decodes and runs one remote call on obj. obj must be a SamplerImpl, otherwise the cast below
     * throws ClassCastException. A failure while reading arguments surfaces as UnmarshalException
     * and a failure while writing the reply as MarshalException. Anything the server method itself
     * throws propagates unchanged to the caller of dispatch.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
            throws Exception {
        // A negative opnum means the caller sent a per-method hash instead of an index. For
        // example, the hash -7494283781561567719L, which the stub passes with getNodeSample, maps
        // to opnum 0. An unknown hash ends in UnmarshalException before any argument is read.
        if (opnum < 0) {
            if (hash == -7494283781561567719L) {
                opnum = 0;
            } else if (hash == 6425588679199993815L) {
                opnum = 1;
            } else if (hash == -4320737080412707743L) {
                opnum = 2;
            } else if (hash == 1585500970243928001L) {
                opnum = 3;
            } else if (hash == -8259042579972234875L) {
                opnum = 4;
            } else if (hash == 2240101362472997793L) {
                opnum = 5;
            } else if (hash == 5358443873278747791L) {
                opnum = 6;
            } else if (hash == 2562403755191576865L) {
                opnum = 7;
            } else if (hash == -2870761531924588811L) {
                opnum = 8;
            } else if (hash == 4493285962174726911L) {
                opnum = 9;
            } else {
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // An index-based call is accepted only if it carries exactly this interface hash,
            // since otherwise its opnum could refer to a different method table.
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }

        SamplerImpl server = (SamplerImpl) obj;
        // Every case follows the same order: read the arguments, release the input stream, call
        // the server method, then open the result stream with true, which marks a normal return,
        // and write the value if there is one.
        switch (opnum) {
            case 0: // getNodeSample(long, String)
            {
                long id;
                String node;

                try {
                    ObjectInput in = theCall.getInputStream();
                    id = in.readLong();
                    // Strings arrive as serialized objects, so node may be null. A class that
                    // cannot be resolved raises ClassNotFoundException, which is wrapped the same
                    // way as an I/O failure.
                    node = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // Released in finally, so the input side is freed even when reading fails, and
                    // always before the server method runs.
                    theCall.releaseInputStream();
                }
                // Runs outside both try blocks, so an exception from getNodeSample itself is not
                // wrapped in MarshalException or UnmarshalException.
                double $result = server.getNodeSample(id, node);

                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeDouble($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 1: // getParsedPacket(long)
            {
                long id;

                try {
                    ObjectInput in = theCall.getInputStream();
                    id = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                Vector $result = server.getParsedPacket(id);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    // The Vector is written as a serialized object. If any element is not
                    // serializable, writeObject throws an IOException, which is reported as
                    // MarshalException.
                    out.writeObject($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 2: // getPortalSample(long, String)
            {
                long deviceID;
                String portal;

                try {
                    ObjectInput in = theCall.getInputStream();
                    deviceID = in.readLong();
                    portal = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                double $result = server.getPortalSample(deviceID, portal);

                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeDouble($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 3: // pickANumber()
            {
                // pickANumber takes no arguments, so the input stream is released without reading
                // anything.
                theCall.releaseInputStream();

                double $result = server.pickANumber();

                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeDouble($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 4: // setApplet(boolean)
            {
                boolean applet;

                try {
                    ObjectInput in = theCall.getInputStream();
                    // Read as a primitive boolean to match the stub's writeBoolean. If the two
                    // sides disagreed on the type, the stream would be misread.
                    applet = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }

                server.setApplet(applet);

                try {
                    // A void method still obtains the result stream so that the caller receives a
                    // normal-return header, even though no value is written after it.
                    theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 5: // setDataItem(String)
            {
                String name;

                try {
                    ObjectInput in = theCall.getInputStream();
                    // Read as an object and cast. A non-String value raises ClassCastException,
                    // which is not caught here and propagates out of dispatch.
                    name = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }

                server.setDataItem(name);

                try {
                    theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);

                }
            }
            break;
            case 6: // setDeviceID(long)
            {
                long deviceID;

                try {
                    ObjectInput in = theCall.getInputStream();
                    deviceID = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                server.setDeviceID(deviceID);

                try {
                    theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);

                }
            }
            break;
            case 7: // setNode(String)
            {
                String node;

                try {
                    ObjectInput in = theCall.getInputStream();
                    node = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }

                server.setNode(node);
                try {
                    theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 8: // setPort(String)
            {
                String port;

                try {
                    ObjectInput in = theCall.getInputStream();
                    port = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }

                server.setPort(port);

                try {
                    theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;
            case 9: // setPortal(String)
            {
                String portal;

                try {
                    ObjectInput in = theCall.getInputStream();
                    portal = (String) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }

                server.setPortal(portal);

                try {
                    theCall.getResultStream(true);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
            }
            break;

            default:
                // Reached only when a non-negative opnum outside 0 to 9 has passed the interface
                // hash check. Calls identified by hash are always mapped into that range above.
                throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations() {
        // Returns a clone so that callers cannot replace entries in the shared static array whose
        // indices the opnum values depend on.
        return operations.clone();
    }
}
