/*
 * Receives remote calls for an Environmental object and turns each one into a direct method call
 * on it. dispatch resolves an operation number, reads that operation's arguments from the call's
 * input stream, invokes the matching method, and writes any result back through the call's result
 * stream. A caller names an operation either by a non-negative index, checked against one
 * interface-wide hash, or by a per-method hash that maps to the same index. The operations table,
 * the hash chain and the switch cases share one numbering from 0 to 23, so all three must change
 * together. Every case releases the input stream before it asks for the result stream, and void
 * methods still ask for the result stream to report a normal return.
 */
package moos.devices.environmental;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

/**
 * Skeleton whose only fields are static constants, so dispatch keeps nothing between calls and
 * works entirely from its parameters and locals.
 */
public final class Environmental_Skel
    implements Skeleton
{

    /**
     * Operation descriptors in operation-number order: entry i describes the method that case i of
     * dispatch invokes. For example, index 9 is getPackets(long, long), and the 24 entries run
     * from acquireSample at 0 to test at 23.
     */
    private static final Operation operations[] = {
        new Operation("org.mbari.isi.interfaces.SensorDataPacket acquireSample(boolean)"), new Operation("void annotate(byte[])"), new Operation("org.mbari.isi.interfaces.Device getChildren()[]"), new Operation("byte getCommPortName()[]"), new Operation("org.mbari.isi.interfaces.SensorDataPacket getData()"), new Operation("long getId()"), new Operation("org.mbari.isi.interfaces.Location getLocation()"), new Operation("byte getMetadata()[]"), new Operation("byte getName()[]"), 
        new Operation("org.mbari.isi.interfaces.DevicePacketSet getPackets(long, long)"), new Operation("org.mbari.isi.interfaces.Device getParent()"), new Operation("java.util.Vector getProperties()"), new Operation("byte getProperty(byte[])[]"), new Operation("byte getScheduleByteArray()[]"), new Operation("int getStatus()"), new Operation("java.net.InetAddress host()"), new Operation("void initialize()"), new Operation("int powerOff()"), new Operation("int powerOn()"), 
        new Operation("void resume()"), new Operation("void setClock(long)"), new Operation("void setProperty(byte[], byte[])"), new Operation("void suspend()"), new Operation("int test()")
    };
    /**
     * Value that must accompany every non-negative operation number. Any other value makes
     * dispatch refuse the call before it reads arguments or touches the target object.
     */
    private static final long interfaceHash = -8720734920924713152L;

    public Operation[] getOperations()
    {
        // Cloning gives each caller a new array, so reordering or replacing entries cannot disturb
        // the shared static table. The Operation objects inside are the same instances.
        return operations.clone();
    }

    /**
     * obj must be an Environmental, or the cast below throws ClassCastException. Exceptions thrown
     * by the invoked method are not caught here and leave dispatch unchanged. Only stream failures
     * are wrapped: UnmarshalException while reading arguments and MarshalException while writing
     * the result.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // A non-negative number indexes the table directly, so only the interface-wide hash is
        // checked and the number itself is validated later by the switch.
        if(opnum >= 0)
        {
            if(hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        } else
        {
            // a negative operation number means the method is identified by its hash
            if(hash == -2423408789780253162L)
            {
                // Each branch of this chain pairs one method hash with one table index. For
                // example, opnum -1 with hash -2423408789780253162L becomes 0 here, and the switch
                // then runs acquireSample.
                opnum = 0;
            } else
            if(hash == -134135144826564809L)
            {
                opnum = 1;
            } else
            if(hash == 2299867862229199096L)
            {
                opnum = 2;
            } else
            if(hash == 809681401800932439L)
            {
                opnum = 3;
            } else
            if(hash == 1252777265891690982L)
            {
                opnum = 4;
            } else
            if(hash == -6040770469254561000L)
            {
                opnum = 5;
            } else
            if(hash == -4621299641812715925L)
            {
                opnum = 6;
            } else
            if(hash == 8883491882127988730L)
            {
                opnum = 7;
            } else
            if(hash == 2757423418357906291L)
            {
                opnum = 8;
            } else
            if(hash == -7375184748974599365L)
            {
                opnum = 9;
            } else
            if(hash == 7101518005165790896L)
            {
                opnum = 10;
            } else
            if(hash == 5320630761360318182L)
            {
                opnum = 11;
            } else
            if(hash == -752304278514634634L)
            {
                opnum = 12;
            } else
            if(hash == 920740436553831837L)
            {
                opnum = 13;
            } else
            if(hash == 5311013277333051704L)
            {
                opnum = 14;
            } else
            if(hash == 1265774151550070704L)
            {
                opnum = 15;
            } else
            if(hash == -2436598305033942517L)
            {
                opnum = 16;
            } else
            if(hash == 961847586404248871L)
            {
                opnum = 17;
            } else
            if(hash == -1182743187246873825L)
            {
                opnum = 18;
            } else
            if(hash == 4126995468303716546L)
            {
                opnum = 19;
            } else
            if(hash == 7649814030360721463L)
            {
                opnum = 20;
            } else
            if(hash == 6099761155560817609L)
            {
                opnum = 21;
            } else
            if(hash == -943470860560931607L)
            {
                opnum = 22;
            } else
            if(hash == -2573187530137427641L)
            {
                opnum = 23;
            } else
            {
                // A negative number whose hash matches none of the 24 branches fails here, before
                // obj is cast or any argument is read.
                throw new UnmarshalException("invalid method hash");
            }
        }
        // The cast comes after the operation is resolved, so a hash problem is reported before a
        // wrong target type would be.
        Environmental server = (Environmental)obj;
        switch(opnum)
        {
        case 0:
        {
            // The argument is declared outside the try so it stays in scope for the server call
            // after the finally has run.
            boolean logSample;
            try
            {
                ObjectInput is = call.getInputStream();
                // A primitive argument is read with its typed method rather than readObject, so
                // the caller must have written it the same way and in the same position.
                logSample = is.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // Runs whether reading succeeded or failed, so the input stream is always released
                // before the result stream is requested or an error is thrown.
                call.releaseInputStream();
            }
            // The server call sits outside any try, so its own exceptions leave dispatch directly
            // instead of being reported as marshalling errors.
            org.mbari.isi.interfaces.SensorDataPacket $result = server.acquireSample(logSample);
            try
            {
                // Passing true marks a normal return, and the result object is then serialized
                // onto that stream.
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 1:
        {
            byte annotation[];
            try
            {
                ObjectInput is = call.getInputStream();
                // Object arguments come through readObject, and ClassNotFoundException is wrapped
                // the same way as IOException. The byte[] cast lies outside both catches, so a
                // value of another type surfaces as ClassCastException.
                annotation = (byte[])is.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            server.annotate(annotation);
            try
            {
                // There is no value to write, but the result stream is still requested so the
                // caller receives a normal, empty return.
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 2:
        {
            // getChildren takes no arguments, so the input stream is released at once with nothing
            // read.
            call.releaseInputStream();
            org.mbari.isi.interfaces.Device $result[] = server.getChildren();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                // The whole array is written as a single object, so its elements must be
                // serializable for the write to succeed.
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 3:
        {
            call.releaseInputStream();
            byte $result[] = server.getCommPortName();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 4:
        {
            call.releaseInputStream();
            org.mbari.isi.interfaces.SensorDataPacket $result = server.getData();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 5:
        {
            call.releaseInputStream();
            // The id is a primitive long, so it is returned by value with no object serialization.
            long $result = server.getId();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                // Primitive results use typed writes, writeLong here and writeInt for the int
                // cases, so the caller must read them with the matching typed method.
                os.writeLong($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 6:
        {
            call.releaseInputStream();
            org.mbari.isi.interfaces.Location $result = server.getLocation();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 7:
        {
            call.releaseInputStream();
            byte $result[] = server.getMetadata();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 8:
        {
            call.releaseInputStream();
            byte $result[] = server.getName();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 9:
        {
            long start;
            long end;
            try
            {
                ObjectInput is = call.getInputStream();
                // start is read before end. Swapping these two reads would silently swap the
                // bounds passed to getPackets.
                start = is.readLong();
                end = is.readLong();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            org.mbari.isi.interfaces.DevicePacketSet $result = server.getPackets(start, end);
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 10:
        {
            call.releaseInputStream();
            org.mbari.isi.interfaces.Device $result = server.getParent();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 11:
        {
            call.releaseInputStream();
            // The Vector is serialized whole, so each of its elements must be serializable or the
            // write fails with a MarshalException.
            Vector $result = server.getProperties();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 12:
        {
            byte key[];
            try
            {
                ObjectInput is = call.getInputStream();
                // The key arrives as a serialized byte array and is passed to getProperty exactly
                // as read.
                key = (byte[])is.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            byte $result[] = server.getProperty(key);
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 13:
        {
            call.releaseInputStream();
            byte $result[] = server.getScheduleByteArray();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 14:
        {
            call.releaseInputStream();
            // Status is returned as a plain int through writeInt, with no wrapping object.
            int $result = server.getStatus();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeInt($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 15:
        {
            call.releaseInputStream();
            // The returned address is written with writeObject, like the other object results.
            InetAddress $result = server.host();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 16:
            // This case declares no locals, so it needs no braces. Like cases 19 and 22, it
            // releases input, invokes the method, then sends an empty normal return.
            call.releaseInputStream();
            server.initialize();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 17:
        {
            call.releaseInputStream();
            // powerOff and powerOn follow the same shape: no arguments, then an int result written
            // with writeInt.
            int $result = server.powerOff();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeInt($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 18:
        {
            call.releaseInputStream();
            int $result = server.powerOn();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeInt($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 19:
            call.releaseInputStream();
            // resume takes no arguments and returns nothing, so the only traffic is the empty
            // normal return below.
            server.resume();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 20:
        {
            long time;
            try
            {
                ObjectInput is = call.getInputStream();
                // A single long is read and handed to setClock unchanged.
                time = is.readLong();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            server.setClock(time);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 21:
        {
            byte key[];
            byte value[];
            try
            {
                ObjectInput is = call.getInputStream();
                // key precedes value in the stream. Both reads share one try, so if either fails
                // the input is still released, the failure is reported as an unmarshalling error,
                // and setProperty is never called.
                key = (byte[])is.readObject();
                value = (byte[])is.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Both arrays are passed to setProperty exactly as read.
            server.setProperty(key, value);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 22:
            call.releaseInputStream();
            // suspend, like resume and initialize, returns nothing, so the caller receives only
            // the empty normal return.
            server.suspend();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 23:
        {
            call.releaseInputStream();
            // test has no arguments, and its int result is returned through writeInt like the
            // power methods.
            int $result = server.test();
            try
            {
                ObjectOutput os = call.getResultStream(true);
                os.writeInt($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Reached only for a non-negative number of 24 or more that came with the correct
        // interface hash, because the hash chain yields only 0 to 23.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }
}
