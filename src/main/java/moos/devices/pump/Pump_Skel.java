/*
 * Routes incoming Java RMI calls to a Pump object. dispatch works out which of 24 remote
 * operations was requested, reads that operation's arguments from the call's input stream, invokes
 * the matching Pump method and writes any result to the call's result stream. A call is identified
 * in one of two ways: by a per-method hash when the operation number is negative, or by an index
 * into the operations table guarded by a single interface hash. Each operation branch releases the
 * input stream before invoking the Pump. The result stream is opened only after the Pump returns,
 * so an exception from the Pump leaves dispatch with nothing written.
 */
package moos.devices.pump;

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

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DevicePacketSet;
import org.mbari.isi.interfaces.Location;
import org.mbari.isi.interfaces.SensorDataPacket;

/**
 * Holds no instance fields; everything a call needs arrives through dispatch's arguments, and the
 * two static tables are never modified.
 */
public final class Pump_Skel implements Skeleton 
{
    /**
     * Remote method signatures in alphabetical order by name, with array return types written as a
     * trailing []. Each entry's position is the operation number used by the switch in dispatch
     * and produced by the hash mapping, so inserting or reordering an entry without renumbering
     * both would route calls to the wrong Pump method.
     */
    private static final Operation[] operations = 
    {
	new Operation("org.mbari.isi.interfaces.SensorDataPacket acquireSample(boolean)"),
	new Operation("void annotate(byte[])"),
	new Operation("org.mbari.isi.interfaces.Device getChildren()[]"),
	new Operation("byte getCommPortName()[]"),
	new Operation("org.mbari.isi.interfaces.SensorDataPacket getData()"),
	new Operation("long getId()"),
	new Operation("org.mbari.isi.interfaces.Location getLocation()"),
	new Operation("byte getMetadata()[]"),
	new Operation("byte getName()[]"),
	new Operation("org.mbari.isi.interfaces.DevicePacketSet getPackets(long, long)"),
	new Operation("org.mbari.isi.interfaces.Device getParent()"),
	new Operation("java.util.Vector getProperties()"),
	new Operation("byte getProperty(byte[])[]"),
	new Operation("byte getScheduleByteArray()[]"),
	new Operation("int getStatus()"),
	new Operation("java.net.InetAddress host()"),
	new Operation("void initialize()"),
	new Operation("int powerOff()"),
	new Operation("int powerOn()"),
	new Operation("void resume()"),
	new Operation("void setClock(long)"),
	new Operation("void setProperty(byte[], byte[])"),
	new Operation("void suspend()"),
	new Operation("int test()")
	};
    
    /**
     * Compared with the caller's hash only when it supplies a non-negative operation number; any
     * other value is rejected before an argument is read or the Pump is touched.
     */
    private static final long interfaceHash = -8720734920924713152L;
    
    /**
     * Failures surface as three kinds of exception: UnmarshalException for an unknown hash, opnum
     * or unreadable arguments, SkeletonMismatchException for a wrong interface hash, and
     * MarshalException when a result cannot be written. Anything thrown by the Pump method itself
     * passes straight through.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// Map the method hash to an operation number
	if (opnum < 0) {
	    // With a negative opnum the hash alone picks the method, and each constant maps to the
	    // index of its entry in operations. For example, the first constant yields 0, which the
	    // switch handles as acquireSample(boolean).
	    if (hash == -2423408789780253162L) {
		opnum = 0;
	    } else if (hash == -134135144826564809L) {
		opnum = 1;
	    } else if (hash == 2299867862229199096L) {
		opnum = 2;
	    } else if (hash == 809681401800932439L) {
		opnum = 3;
	    } else if (hash == 1252777265891690982L) {
		opnum = 4;
	    } else if (hash == -6040770469254561000L) {
		opnum = 5;
	    } else if (hash == -4621299641812715925L) {
		opnum = 6;
	    } else if (hash == 8883491882127988730L) {
		opnum = 7;
	    } else if (hash == 2757423418357906291L) {
		opnum = 8;
	    } else if (hash == -7375184748974599365L) {
		opnum = 9;
	    } else if (hash == 7101518005165790896L) {
		opnum = 10;
	    } else if (hash == 5320630761360318182L) {
		opnum = 11;
	    } else if (hash == -752304278514634634L) {
		opnum = 12;
	    } else if (hash == 920740436553831837L) {
		opnum = 13;
	    } else if (hash == 5311013277333051704L) {
		opnum = 14;
	    } else if (hash == 1265774151550070704L) {
		opnum = 15;
	    } else if (hash == -2436598305033942517L) {
		opnum = 16;
	    } else if (hash == 961847586404248871L) {
		opnum = 17;
	    } else if (hash == -1182743187246873825L) {
		opnum = 18;
	    } else if (hash == 4126995468303716546L) {
		opnum = 19;
	    } else if (hash == 7649814030360721463L) {
		opnum = 20;
	    } else if (hash == 6099761155560817609L) {
		opnum = 21;
	    } else if (hash == -943470860560931607L) {
		opnum = 22;
	    } else if (hash == -2573187530137427641L) {
		opnum = 23;
	    } else {
		// A hash matching none of the 24 constants ends the call here, before the input stream is
		// read or released.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // A non-negative opnum is used as given and only the interface hash is checked, so a
	    // matching hash with an opnum above 23 still reaches the default case.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// The cast comes after the hash checks, so a bad hash is reported first; a non-Pump obj then
	// fails here with ClassCastException before any argument is read.
	Pump server = (Pump) obj;
	switch (opnum) {
	case 0:
	    SensorDataPacket sensordatapacket;
	    boolean logSample;
	    try {
		ObjectInput objectinput = call.getInputStream();
		// The boolean is read as a primitive; the finally block releases the input stream whether
		// or not this read fails.
		logSample = objectinput.readBoolean();
	    } catch (IOException ioexception) {
		// Argument read failures are wrapped as UnmarshalException, return write failures as
		// MarshalException, so the two sides of a call stay distinguishable.
		throw new UnmarshalException("error unmarshalling arguments",
					     ioexception);
	    } finally {
		call.releaseInputStream();
	    }
	    // Called only after the input stream is released; an exception from acquireSample leaves
	    // dispatch before any result stream is opened.
	    sensordatapacket = server.acquireSample(logSample);
	    try {
		// Passing true marks a normal return. The packet goes through writeObject, so null is sent
		// as null, and a packet that cannot be serialized fails here as a MarshalException.
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(sensordatapacket);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 1:
	    byte[] annotationData;
	    try {
		ObjectInput objectinput = call.getInputStream();
		// A received object that is not a byte[] throws ClassCastException, which is not wrapped,
		// while stream errors and unknown classes become UnmarshalException.
		annotationData = (byte[]) objectinput.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     ioexception);
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     classnotfoundexception);
	    } finally {
		call.releaseInputStream();
	    }
	    server.annotate(annotationData);
	    try {
		// annotate returns nothing, but the result stream is still opened with true; that alone
		// reports normal completion to the caller, and nothing is written to it.
		ObjectOutput objectoutput = call.getResultStream(true);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 2:
	    // This operation takes no arguments, so the input stream is released at once without being
	    // read.
	    call.releaseInputStream();
	    Device[] devices = server.getChildren();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(devices);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 3:
	    call.releaseInputStream();
	    byte[] commPortName = server.getCommPortName();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(commPortName);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 4:
	    call.releaseInputStream();
	    SensorDataPacket data = server.getData();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(data);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 5:
	    call.releaseInputStream();
	    long id = server.getId();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		// Primitive results use typed writes (writeLong here, writeInt for the int methods)
		// instead of writeObject, so the caller must read them with the matching typed read.
		objectoutput.writeLong(id);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 6:
	    call.releaseInputStream();
	    Location location = server.getLocation();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(location);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 7:
	    call.releaseInputStream();
	    byte[] metadata = server.getMetadata();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(metadata);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 8:
	    call.releaseInputStream();
	    byte[] name = server.getName();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(name);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 9:
	    DevicePacketSet devicepacketset;
	    long startTime;
	    long stopTime;
	    try {
		ObjectInput objectinput = call.getInputStream();
		// Reads follow parameter order, start then stop; swapping them would silently exchange the
		// two times passed to getPackets.
		startTime = objectinput.readLong();
		stopTime = objectinput.readLong();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     ioexception);
	    } finally {
		call.releaseInputStream();
	    }
	    // The two longs are passed unchecked, so any range rules, such as stop before start, are
	    // left to getPackets.
	    devicepacketset = server.getPackets(startTime, stopTime);
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(devicepacketset);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 10:
	    call.releaseInputStream();
	    Device device = server.getParent();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(device);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 11:
	    call.releaseInputStream();
	    // The Vector is sent as one object; its elements travel with it and must themselves be
	    // serializable, or the write fails as a MarshalException.
	    Vector vector = server.getProperties();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(vector);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 12:
	    byte[] propertyKey;
	    try {
		ObjectInput objectinput = call.getInputStream();
		// The key is read as an object, so a null key reaches getProperty as null.
		propertyKey = (byte[]) objectinput.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     ioexception);
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     classnotfoundexception);
	    } finally {
		call.releaseInputStream();
	    }
	    // Whatever array getProperty returns, including null, is sent back unchanged.
	    byte[] propertyValue = server.getProperty(propertyKey);
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(propertyValue);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 13:
	    call.releaseInputStream();
	    byte[] schedule = server.getScheduleByteArray();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(schedule);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 14:
	    call.releaseInputStream();
	    int status = server.getStatus();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeInt(status);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 15:
	    call.releaseInputStream();
	    // The address is written with writeObject, so the caller receives a deserialized
	    // InetAddress rather than a reference to this host's object.
	    InetAddress inetaddr = server.host();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeObject(inetaddr);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 16:
	    call.releaseInputStream();
	    // Like the other void operations, initialize is followed by an empty normal-return result
	    // stream.
	    server.initialize();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 17:
	    call.releaseInputStream();
	    // The int status from powerOff is sent as is; the skeleton does not interpret it.
	    int powerOffStatus = server.powerOff();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeInt(powerOffStatus);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 18:
	    call.releaseInputStream();
	    int powerOnStatus = server.powerOn();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeInt(powerOnStatus);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 19:
	    call.releaseInputStream();
	    server.resume();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 20:
	    long clockTime;
	    try {
		ObjectInput objectinput = call.getInputStream();
		clockTime = objectinput.readLong();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     ioexception);
	    } finally {
		call.releaseInputStream();
	    }
	    // The long read above is forwarded unchanged to setClock.
	    server.setClock(clockTime);
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 21:
	    byte[] newKey;
	    byte[] newValue;
	    try {
		ObjectInput objectinput = call.getInputStream();
		// Key then value, in parameter order; reversing these reads would store the value under
		// the key's bytes.
		newKey = (byte[]) objectinput.readObject();
		newValue = (byte[]) objectinput.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     ioexception);
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling arguments",
					     classnotfoundexception);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setProperty(newKey, newValue);
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 22:
	    call.releaseInputStream();
	    // suspend takes no arguments and returns nothing, so only the empty result stream follows
	    // it.
	    server.suspend();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	case 23:
	    call.releaseInputStream();
	    // test's int result is written like the other int results, with writeInt.
	    int testResult = server.test();
	    try {
		ObjectOutput objectoutput = call.getResultStream(true);
		objectoutput.writeInt(testResult);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling return",
					   ioexception);
	    }
	    break;
	    
	default:
	    // Reached only with a non-negative opnum outside 0 to 23, since the hash mapping above
	    // yields only valid indices.
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public Operation[] getOperations() {
	// Returns a copy so callers cannot reorder or replace entries in the shared table that
	// dispatch's numbering depends on. The copy is shallow and shares the same Operation objects.
	return operations.clone();
    }
}
