/*
 * Receives remote calls for a Garmin_25HVS_GPS object and turns each one into a local method call
 * on it. dispatch first settles which of the 24 operations is meant, either from a per-method hash
 * or from a method number checked against one interface hash. It then reads that operation's
 * arguments from the call's input stream, releases the input, invokes the matching server method,
 * and writes any return value to the result stream. The operations table, the hash ladder and the
 * switch share one index scheme, so position n in each must name the same method; getOperations
 * exposes a copy of the table.
 */
package moos.devices.garmin;

import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

/**
 * Stateless apart from two static constants, so one instance can serve concurrent calls as far as
 * this class is concerned; any thread safety of the work itself rests with the server object.
 */
public final class Garmin_25HVS_GPS_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures listed in method-number order: entry n describes the method that case n of the
     * switch invokes, for example entry 9 is getPackets(long, long) and case 9 reads two longs.
     * Reordering or inserting entries without renumbering the hash ladder and the switch would
     * send calls to the wrong method.
     */
    private static final java.rmi.server.Operation[] operations = {
            new java.rmi.server.Operation("org.mbari.isi.interfaces.SensorDataPacket acquireSample(boolean)"),
            new java.rmi.server.Operation("void annotate(byte[])"),
            new java.rmi.server.Operation("org.mbari.isi.interfaces.Device getChildren()[]"),
            new java.rmi.server.Operation("byte getCommPortName()[]"),
            new java.rmi.server.Operation("org.mbari.isi.interfaces.SensorDataPacket getData()"),
            new java.rmi.server.Operation("long getId()"),
            new java.rmi.server.Operation("org.mbari.isi.interfaces.Location getLocation()"),
            new java.rmi.server.Operation("byte getMetadata()[]"),
            new java.rmi.server.Operation("byte getName()[]"),
            new java.rmi.server.Operation("org.mbari.isi.interfaces.DevicePacketSet getPackets(long, long)"),
            new java.rmi.server.Operation("org.mbari.isi.interfaces.Device getParent()"),
            new java.rmi.server.Operation("java.util.Vector getProperties()"),
            new java.rmi.server.Operation("byte getProperty(byte[])[]"),
            new java.rmi.server.Operation("byte getScheduleByteArray()[]"),
            new java.rmi.server.Operation("int getStatus()"),
            new java.rmi.server.Operation("java.net.InetAddress host()"),
            new java.rmi.server.Operation("void initialize()"),
            new java.rmi.server.Operation("int powerOff()"),
            new java.rmi.server.Operation("int powerOn()"),
            new java.rmi.server.Operation("void resume()"),
            new java.rmi.server.Operation("void setClock(long)"),
            new java.rmi.server.Operation("void setProperty(byte[], byte[])"),
            new java.rmi.server.Operation("void suspend()"),
            new java.rmi.server.Operation("int test()")
    };
    /**
     * Compared only when the caller supplies a non-negative method number; a caller compiled
     * against a different interface sends a different value and is rejected before any argument is
     * read.
     */
    private static final long interfaceHash = -8720734920924713152L;

    /**
     * Resolves methodNumber, unmarshals arguments, calls the server, and marshals the result.
     * Exceptions thrown by the server method itself are not caught here and propagate out of
     * dispatch unchanged. Only IOException and ClassNotFoundException around the streams are
     * wrapped, as UnmarshalException or MarshalException.
     */
    public void dispatch(Remote obj, RemoteCall call, int methodNumber, long hash) throws Exception {
        // A negative method number means the method is identified by its hash
        if (methodNumber < 0) {
            // Each hash maps to exactly one index; for example a call carrying hash
            // 7649814030360721463L resolves to 20 and is then handled as setClock, which reads a
            // single long.
            if (hash == -2423408789780253162L) {
                methodNumber = 0;
            } else if (hash == -134135144826564809L) {
                methodNumber = 1;
            } else if (hash == 2299867862229199096L) {
                methodNumber = 2;
            } else if (hash == 809681401800932439L) {
                methodNumber = 3;
            } else if (hash == 1252777265891690982L) {
                methodNumber = 4;
            } else if (hash == -6040770469254561000L) {
                methodNumber = 5;
            } else if (hash == -4621299641812715925L) {
                methodNumber = 6;
            } else if (hash == 8883491882127988730L) {
                methodNumber = 7;
            } else if (hash == 2757423418357906291L) {
                methodNumber = 8;
            } else if (hash == -7375184748974599365L) {
                methodNumber = 9;
            } else if (hash == 7101518005165790896L) {
                methodNumber = 10;
            } else if (hash == 5320630761360318182L) {
                methodNumber = 11;
            } else if (hash == -752304278514634634L) {
                methodNumber = 12;
            } else if (hash == 920740436553831837L) {
                methodNumber = 13;
            } else if (hash == 5311013277333051704L) {
                methodNumber = 14;
            } else if (hash == 1265774151550070704L) {
                methodNumber = 15;
            } else if (hash == -2436598305033942517L) {
                methodNumber = 16;
            } else if (hash == 961847586404248871L) {
                methodNumber = 17;
            } else if (hash == -1182743187246873825L) {
                methodNumber = 18;
            } else if (hash == 4126995468303716546L) {
                methodNumber = 19;
            } else if (hash == 7649814030360721463L) {
                methodNumber = 20;
            } else if (hash == 6099761155560817609L) {
                methodNumber = 21;
            } else if (hash == -943470860560931607L) {
                methodNumber = 22;
            } else if (hash == -2573187530137427641L) {
                methodNumber = 23;
            } else {
                // An unknown hash fails before the input stream is touched, so no argument bytes
                // are consumed and the server object is never cast or called.
                throw new UnmarshalException("invalid method hash");
            }
        } else if (hash != interfaceHash) {
            // Only the method-number path is checked against interfaceHash. On the hash path the
            // per-method hash already identifies the signature, so the interface hash is ignored
            // there.
            throw new SkeletonMismatchException("interface hash mismatch");
        }
        // Throws ClassCastException if the remote object registered with this skeleton is not a
        // Garmin_25HVS_GPS; this happens after method resolution but before any argument is read.
        moos.devices.garmin.Garmin_25HVS_GPS server =
                (moos.devices.garmin.Garmin_25HVS_GPS) obj;
        // Every case follows the same order: read arguments, release the input stream, call the
        // server, then open the result stream with true to mark a normal return.
        switch (methodNumber) {
            case 0:
                // acquireSample
                boolean $param_boolean_1;
                // Only the argument read sits in this try, so an IOException here becomes an
                // UnmarshalException, while failures inside acquireSample pass through unwrapped.
                try {
                    java.io.DataInput in = call.getInputStream();
                    // The boolean is read as a raw primitive through DataInput rather than as an
                    // object, so the caller must write it the same way.
                    $param_boolean_1 = in.readBoolean();
                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // Released in finally so the transport gets the input stream back even when
                    // reading the argument fails.
                    call.releaseInputStream();
                }
                org.mbari.isi.interfaces.SensorDataPacket $result =
                        server.acquireSample($param_boolean_1);
                try {
                    // Passing true tells the transport this is a normal return; the
                    // SensorDataPacket is then serialized as an object, and a null result is
                    // written as null.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 1:
                // annotate
                byte[] $param_arrayOf_byte_1;
                try {
                    // ObjectInput is used here because the byte array arrives as a serialized
                    // object, not as raw bytes with a length.
                    java.io.ObjectInput in = call.getInputStream();
                    // A stream holding something other than a byte array throws
                    // ClassCastException, which is not caught by either handler below.
                    $param_arrayOf_byte_1 = (byte[
                            ]) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.annotate($param_arrayOf_byte_1);
                try {
                    // For a void method, opening the result stream is itself the reply: it signals
                    // success with nothing written after it.
                    java.io.ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 2:
                // getChildren
                call.releaseInputStream();
                org.mbari.isi.interfaces.Device[] $result_1 = server.getChildren();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_1);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 3:
                // getCommPortName
                call.releaseInputStream();
                byte[] $result_3 = server.getCommPortName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_3);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 4:
                // getData
                call.releaseInputStream();
                org.mbari.isi.interfaces.SensorDataPacket $result_4 =
                        server.getData();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_4);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 5:
                // getId
                call.releaseInputStream();
                long $result_5 = server.getId();
                try {
                    // ObjectOutput extends DataOutput, so the long result goes out as eight raw
                    // bytes rather than as a boxed object.
                    java.io.DataOutput out = call.getResultStream(true);
                    out.writeLong($result_5);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 6:
                // getLocation
                call.releaseInputStream();
                org.mbari.isi.interfaces.Location $result_6 = server.getLocation();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_6);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 7:
                // getMetadata
                call.releaseInputStream();
                byte[] $result_7 = server.getMetadata();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_7);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 8:
                // getName
                call.releaseInputStream();
                byte[] $result_8 = server.getName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_8);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 9:
                // getPackets
                long $param_long_1;
                long $param_long_2;
                try {
                    java.io.DataInput in = call.getInputStream();
                    // Arguments must be read in the order the caller wrote them; swapping these
                    // two reads would silently exchange the two longs passed to getPackets.
                    $param_long_1 = in.readLong();
                    $param_long_2 = in.readLong();
                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                org.mbari.isi.interfaces.DevicePacketSet $result_9 =
                        server.getPackets($param_long_1, $param_long_2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_9);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 10:
                // getParent
                call.releaseInputStream();
                org.mbari.isi.interfaces.Device $result_10 = server.getParent();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_10);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 11:
                // getProperties
                call.releaseInputStream();
                // The Vector is serialized whole, so each element must itself be serializable or
                // writeObject fails with an IOException, reported as MarshalException.
                java.util.Vector $result_11 = server.getProperties();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_11);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 12:
                // getProperty
                byte[] $param_arrayOf_byte_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Same pattern as annotate: the single byte array is read as an object, and a
                    // null sent by the caller arrives here as null.
                    $param_arrayOf_byte_2 = (byte[
                            ]) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                byte[] $result_12 = server.getProperty($param_arrayOf_byte_2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_12);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 13:
                // getScheduleByteArray
                call.releaseInputStream();
                byte[] $result_13 = server.getScheduleByteArray();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_13);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 14:
                // getStatus
                call.releaseInputStream();
                int $result_14 = server.getStatus();
                try {
                    // Status codes are written as a four-byte int with writeInt, matching the int
                    // return type in operations entry 14.
                    java.io.DataOutput out = call.getResultStream(true);
                    out.writeInt($result_14);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 15:
                // host
                call.releaseInputStream();
                java.net.InetAddress $result_15 = server.host();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result_15);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 16:
                // initialize
                call.releaseInputStream();
                // initialize takes no arguments and returns nothing; only its normal completion is
                // reported back, through the result stream below.
                server.initialize();
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 17:
                // powerOff
                call.releaseInputStream();
                // powerOff and powerOn both return an int that is forwarded unchanged; its meaning
                // is defined by the server object.
                int $result_17 = server.powerOff();
                try {
                    java.io.DataOutput out = call.getResultStream(true);
                    out.writeInt($result_17);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 18:
                // powerOn
                call.releaseInputStream();
                int $result_18 = server.powerOn();
                try {
                    java.io.DataOutput out = call.getResultStream(true);
                    out.writeInt($result_18);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 19:
                // resume
                call.releaseInputStream();
                server.resume();
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 20:
                // setClock
                long $param_long_3;
                try {
                    java.io.DataInput in = call.getInputStream();
                    // setClock receives its long as a raw primitive read, so a short or truncated
                    // stream raises EOFException, an IOException, reported as UnmarshalException.
                    $param_long_3 = in.readLong();
                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.setClock($param_long_3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 21:
                // setProperty
                byte[] $param_arrayOf_byte_3;
                byte[] $param_arrayOf_byte_4;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Both byte arrays travel in one stream, and the first one read is passed as
                    // the first argument of setProperty, so the caller's write order decides which
                    // array is which.
                    $param_arrayOf_byte_3 = (byte[
                            ]) in.readObject();
                    $param_arrayOf_byte_4 = (byte[
                            ]) in.readObject();
                } catch (java.io.IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.setProperty($param_arrayOf_byte_3, $param_arrayOf_byte_4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 22:
                // suspend
                call.releaseInputStream();
                // Like resume, suspend produces no value; a result stream is still opened so the
                // caller learns the call completed.
                server.suspend();
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 23:
                // test
                call.releaseInputStream();
                // test returns an int written with writeInt, the same wire form as getStatus,
                // powerOn and powerOff.
                int $result_21 = server.test();
                try {
                    java.io.DataOutput out = call.getResultStream(true);
                    out.writeInt($result_21);
                } catch (java.io.IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            default:
                // Reached only on the method-number path with a number outside 0 to 23. The hash
                // path always assigns a value in that range, and the interface hash has already
                // been checked by this point.
                throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Returns a clone so a caller cannot reorder or replace entries in the shared static table
     * that fixes the method numbering. The Operation objects themselves are shared, not copied.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations.clone();
    }
}
