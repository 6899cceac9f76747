/*
 * Receives incoming remote method calls for a CompassKVHC100 object and runs them on the local
 * instance. The dispatch method first works out which of 24 operations is meant. It uses a method
 * hash when the operation number is negative, or the number itself once the interface hash
 * matches. It then reads that operation's arguments from the call's input stream, releases the
 * stream, invokes the matching method on the server object, and writes any return value to the
 * result stream. The operations table lists method signatures alphabetically, and each entry's
 * index is the operation number the switch handles.
 */
package moos.devices.kvh;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DevicePacketSet;
import org.mbari.isi.interfaces.Location;
import org.mbari.isi.interfaces.SensorDataPacket;

/**
 * Holds no per-instance fields; all per-call data lives in the RemoteCall passed to dispatch, and
 * the only shared values are the two static constants.
 */
public final class CompassKVHC100_Skel implements java.rmi.server.Skeleton {
    /**
     * Position in this array is the operation number: index 0 is acquireSample and index 23 is
     * test, matching both the hash branches and the switch cases in dispatch. Inserting or
     * reordering an entry shifts every later number, so the hash mapping and the switch would have
     * to shift with it.
     */
    private static final java.rmi.server.Operation[] operations = {new Operation("org.mbari.isi.interfaces.SensorDataPacket acquireSample(boolean)"), new Operation("void annotate(byte[])"), new Operation("org.mbari.isi.interfaces.Device getChildren()[]"), new Operation("byte getCommPortName()[]"), new Operation("org.mbari.isi.interfaces.SensorDataPacket getData()"), new Operation("long getId()"), new Operation("org.mbari.isi.interfaces.Location getLocation()"), new Operation("byte getMetadata()[]"), new Operation("byte getName()[]"), new Operation("org.mbari.isi.interfaces.DevicePacketSet getPackets(long, long)"), new Operation("org.mbari.isi.interfaces.Device getParent()"), new Operation("java.util.Vector getProperties()"), new Operation("byte getProperty(byte[])[]"), new Operation("byte getScheduleByteArray()[]"), new Operation("int getStatus()"), new Operation("java.net.InetAddress host()"), new Operation("void initialize()"), new Operation("int powerOff()"), new Operation("int powerOn()"), new Operation("void resume()"), new Operation("void setClock(long)"), new Operation("void setProperty(byte[], byte[])"), new Operation("void suspend()"), new Operation("int test()")};

    /**
     * Checked only when a caller supplies a non-negative operation number; any other value makes
     * dispatch throw SkeletonMismatchException before the server object is touched.
     */
    private static final long interfaceHash = -8720734920924713152L;

    /**
     * Returns a copy of the table so callers cannot replace entries in the shared static array;
     * the Operation objects themselves are shared between the copy and the original.
     */
    public Operation[] getOperations() {
        return operations.clone();
    }

    /**
     * Resolves the operation, unmarshals its arguments, invokes the server and marshals the
     * result, in that order. Exceptions thrown by the server method itself are not caught here and
     * pass straight out to the caller of dispatch. Stream failures are wrapped as
     * UnmarshalException on the argument side and MarshalException on the result side.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash) throws Exception {
        // A negative operation number means the caller identified the method by its hash
        if (opnum < 0) {
            // Each branch maps one fixed hash to the index of its operation, and the interface
            // hash is not checked on this path. For example, a call with opnum -1 and the hash on
            // this line leaves with opnum 0 and is handled as acquireSample.
            if (hash == -2423408789780253162L)
                opnum = 0;
            else if (hash == -134135144826564809L)
                opnum = 1;
            else if (hash == 2299867862229199096L)
                opnum = 2;
            else if (hash == 809681401800932439L)
                opnum = 3;
            else if (hash == 1252777265891690982L)
                opnum = 4;
            else if (hash == -6040770469254561000L)
                opnum = 5;
            else if (hash == -4621299641812715925L)
                opnum = 6;
            else if (hash == 8883491882127988730L)
                opnum = 7;
            else if (hash == 2757423418357906291L)
                opnum = 8;
            else if (hash == -7375184748974599365L)
                opnum = 9;
            else if (hash == 7101518005165790896L)
                opnum = 10;
            else if (hash == 5320630761360318182L)
                opnum = 11;
            else if (hash == -752304278514634634L)
                opnum = 12;
            else if (hash == 920740436553831837L)
                opnum = 13;
            else if (hash == 5311013277333051704L)
                opnum = 14;
            else if (hash == 1265774151550070704L)
                opnum = 15;
            else if (hash == -2436598305033942517L)
                opnum = 16;
            else if (hash == 961847586404248871L)
                opnum = 17;
            else if (hash == -1182743187246873825L)
                opnum = 18;
            else if (hash == 4126995468303716546L)
                opnum = 19;
            else if (hash == 7649814030360721463L)
                opnum = 20;
            else if (hash == 6099761155560817609L)
                opnum = 21;
            else if (hash == -943470860560931607L)
                opnum = 22;
            else if (hash == -2573187530137427641L) {
                opnum = 23;
            } else {
                // Any hash not listed ends the call here, so no arguments are read and no server
                // method runs.
                throw new UnmarshalException("invalid method hash");
            }
        } else if (hash != interfaceHash) {
            // Reached only with a non-negative opnum, which is used as an index only when the
            // caller's interface hash equals interfaceHash. A matching hash does not bound opnum;
            // values above 23 fall through to the default case.
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // The cast fails with ClassCastException if obj is not a CompassKVHC100, before any stream
        // is read.
        CompassKVHC100 server = (CompassKVHC100) obj;
        switch (opnum) {
            case 0:
                boolean logSample;
                try {
                    ObjectInput in = theCall.getInputStream();
                    // A primitive boolean is read with readBoolean, so it must have been written
                    // as a boolean; no class resolution is involved, which is why only IOException
                    // is caught.
                    logSample = in.readBoolean();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // Releasing in finally frees the input stream whether or not the read
                    // succeeded, and it happens before the server method is called.
                    theCall.releaseInputStream();
                }
                // Runs outside the stream try blocks, so any exception from acquireSample
                // propagates as is rather than being wrapped.
                SensorDataPacket sample = server.acquireSample(logSample);
                try {
                    // Passing true requests a result stream for a normal return, which may carry a
                    // header marking the call as successful; the returned object is written after
                    // it.
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(sample);
                    // The break sits inside the try, so the case ends after a successful write and
                    // only an IOException reaches the catch; every case ends in break or throw, so
                    // none falls through.
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 1:
                byte[] annotation;
                try {
                    ObjectInput in = theCall.getInputStream();
                    // readObject may return null, which is passed on to annotate unchanged;
                    // ClassNotFoundException is caught as well because reading an object can
                    // require resolving a class, unlike the primitive reads.
                    annotation = (byte[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                server.annotate(annotation);
                try {
                    // For a void method the result stream is still opened, with nothing written,
                    // so the caller learns that the call returned normally.
                    theCall.getResultStream(true);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 2:
                // Operations without parameters still release the input stream before invoking the
                // server, keeping the same stream order as the cases that read arguments.
                theCall.releaseInputStream();
                Device[] children = server.getChildren();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(children);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 3:
                theCall.releaseInputStream();
                byte[] commPortName = server.getCommPortName();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(commPortName);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 4:
                theCall.releaseInputStream();
                SensorDataPacket data = server.getData();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(data);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 5:
                theCall.releaseInputStream();
                long id = server.getId();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    // A primitive long is written with writeLong rather than boxed through
                    // writeObject, so it must be read back with readLong.
                    out.writeLong(id);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 6:
                theCall.releaseInputStream();
                Location location = server.getLocation();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(location);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 7:
                theCall.releaseInputStream();
                byte[] metadata = server.getMetadata();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(metadata);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 8:
                theCall.releaseInputStream();
                byte[] name = server.getName();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(name);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 9:
                long start, end;
                try {
                    ObjectInput in = theCall.getInputStream();
                    // Arguments are read in declaration order, start then end; swapping these two
                    // reads would silently swap the range passed to getPackets.
                    start = in.readLong();
                    end = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                DevicePacketSet packets = server.getPackets(start, end);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(packets);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 10:
                theCall.releaseInputStream();
                Device parent = server.getParent();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(parent);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 11:
                theCall.releaseInputStream();
                Vector properties = server.getProperties();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(properties);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 12:
                byte[] propertyKey;
                try {
                    ObjectInput in = theCall.getInputStream();
                    // The key arrives as a single serialized object and must be a byte array for
                    // the cast to succeed.
                    propertyKey = (byte[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                byte[] property = server.getProperty(propertyKey);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(property);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 13:
                theCall.releaseInputStream();
                byte[] schedule = server.getScheduleByteArray();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeObject(schedule);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 14:
                theCall.releaseInputStream();
                int status = server.getStatus();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    // Status, like the power and test results below, travels as a primitive int
                    // through writeInt.
                    out.writeInt(status);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 15:
                theCall.releaseInputStream();
                InetAddress address = server.host();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    // InetAddress is serializable, so the host address is sent with writeObject
                    // like the other object results.
                    out.writeObject(address);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 16:
                theCall.releaseInputStream();
                // initialize runs before the result stream is requested, so an exception inside it
                // leaves no success result written.
                server.initialize();
                try {
                    theCall.getResultStream(true);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 17:
                theCall.releaseInputStream();
                int powerOffResult = server.powerOff();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeInt(powerOffResult);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 18:
                theCall.releaseInputStream();
                int powerOnResult = server.powerOn();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeInt(powerOnResult);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 19:
                theCall.releaseInputStream();
                server.resume();
                try {
                    theCall.getResultStream(true);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 20:
                long time;
                try {
                    ObjectInput in = theCall.getInputStream();
                    // The clock value arrives as a primitive long and is handed to setClock
                    // unchanged; no range or unit check is made here.
                    time = in.readLong();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                server.setClock(time);
                try {
                    theCall.getResultStream(true);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 21:
                byte[] key, value;
                try {
                    ObjectInput in = theCall.getInputStream();
                    // Key is read before value, matching the parameter order of
                    // setProperty(byte[], byte[]); either may be null if null was sent.
                    key = (byte[]) in.readObject();
                    value = (byte[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    theCall.releaseInputStream();
                }
                server.setProperty(key, value);
                try {
                    theCall.getResultStream(true);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 22:
                theCall.releaseInputStream();
                server.suspend();
                try {
                    theCall.getResultStream(true);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            case 23:
                theCall.releaseInputStream();
                // test is the last table entry, index 23, the highest number the switch accepts.
                int testResult = server.test();
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeInt(testResult);
                    break;
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
            default:
                // Reached when a non-negative opnum passed the interface hash check but is 24 or
                // more; the hash lookups above only yield 0 to 23 and cannot land here.
                throw new UnmarshalException("invalid method number");
        }
    }
}
