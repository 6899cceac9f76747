/*
 * Serves remote calls on a PumpUser object by turning each incoming request into a local method
 * call. The RMI runtime passes dispatch the target object, the open call, and either an operation
 * number with the interface hash or a negative number with a method hash. Dispatch resolves these
 * to one of 24 cases. Each case reads the arguments from the call's input stream, releases that
 * stream, invokes the matching PumpUser method and writes any return value to the result stream.
 * The operations table uses the same index order as the case numbers, and getOperations hands out
 * a copy of it.
 */
package moos.devices.pumpUser;

/**
 * A skeleton is the server-side counterpart of a stub; the runtime calls dispatch once per request
 * addressed to the remote object.
 */
public final class PumpUser_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures of every remote method, sorted by name. Index i describes the method served by
     * case i in dispatch, so adding or reordering a method means changing this table, the hash
     * chain and the switch together.
     */
    private static final java.rmi.server.Operation[] operations =
    {	new java.rmi.server.Operation("org.mbari.isi.interfaces.SensorDataPacket acquireSample(boolean)"),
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
     * Compared with the hash sent by callers that pass a non-negative operation number, so a
     * caller built against a different set of remote methods is refused instead of being routed to
     * the wrong case.
     */
    private static final long interfaceHash = -8720734920924713152L;
    
    
    /**
     * Checked exceptions thrown by the PumpUser methods are not caught here; they leave dispatch
     * and are left to the runtime to report to the caller. Failures reading arguments become
     * UnmarshalException, and failures writing a result become MarshalException.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	// a negative opnum means the caller identified the method by its hash
	if (opnum < 0) {
	    // Each constant identifies one method signature. For example, a hash of
	    // -7375184748974599365L sets opnum to 9, which later reads two longs and calls getPackets.
	    // An unknown hash is rejected before any argument is read.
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
	    else if (hash == -2573187530137427641L)
		opnum = 23;
	    else
		throw new java.rmi.UnmarshalException("invalid method hash");
	} else {
	    // Only the interface hash is checked on this path; the operation number itself is checked
	    // by the default branch of the switch.
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}
	
	// The cast fails with ClassCastException if the runtime hands in an object that does not
	// implement PumpUser.
	PumpUser server = (PumpUser) obj;
	Object result;
	
	// Every case follows the same order: read the arguments, release the input stream, call the
	// server, then open the result stream. This finishes with the input before any result is
	// written.
	switch (opnum) {
	case 0:
	    {
		// Primitive arguments are read with the primitive read methods rather than as objects,
		// matching how they were written.
		boolean logSample;
		
		try {
		    java.io.ObjectInput in = theCall.getInputStream();
		    logSample = in.readBoolean();
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		} finally {
		    // Running in finally releases the stream even when reading the argument fails, before
		    // the exception propagates.
		    theCall.releaseInputStream();
		}
		
		// If acquireSample throws, no result stream is opened and the exception leaves dispatch.
		result = server.acquireSample(logSample);
		
		try {
		    // Passing true asks for a normal-return header; the object written after it is the
		    // return value.
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 1:
	    {
		byte[] note;
		
		try {
		    java.io.ObjectInput in = theCall.getInputStream();
		    // Array arguments travel as serialized objects, so reading them can also fail with
		    // ClassNotFoundException. That failure is wrapped the same way as an I/O failure.
		    note = (byte[]) in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		} finally {
		    theCall.releaseInputStream();
		}
		
		server.annotate(note);
		
		try {
		    // A void method still opens the result stream, because doing so writes the
		    // normal-return header the caller waits for, even though nothing follows it.
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 2:
	    {
		// There are no arguments to read, so the stream is released straight away, before the
		// call.
		theCall.releaseInputStream();
		result = server.getChildren();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 3:
	    {
		theCall.releaseInputStream();
		result = server.getCommPortName();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 4:
	    {
		theCall.releaseInputStream();
		result = server.getData();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 5:
	    {
		theCall.releaseInputStream();
		long id = server.getId();
		try {
		    // Primitive results are written with writeLong or writeInt instead of writeObject. An
		    // ObjectOutput is also a DataOutput, so the stream can be held as a DataOutput here.
		    java.io.DataOutput out = theCall.getResultStream(true);
		    out.writeLong(id);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 6:
	    {
		theCall.releaseInputStream();
		result = server.getLocation();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 7:
	    {
		theCall.releaseInputStream();
		result = server.getMetadata();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 8:
	    {
		theCall.releaseInputStream();
		result = server.getName();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 9:
	    {
		long startTime;
		long stopTime;
		try {
		    java.io.DataInput in = theCall.getInputStream();
		    startTime = in.readLong();
		    // The first long read is the start time and the second is the stop time, in the order
		    // the caller wrote them.
		    stopTime = in.readLong();
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		} finally {
		    theCall.releaseInputStream();
		}
		result = server.getPackets(startTime, stopTime);
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 10:
	    {
		theCall.releaseInputStream();
		result = server.getParent();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 11:
	    {
		theCall.releaseInputStream();
		result = server.getProperties();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 12:
	    {
		byte[] name;
		
		try {
		    java.io.ObjectInput in = theCall.getInputStream();
		    name = (byte[]) in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		} finally {
		    theCall.releaseInputStream();
		}
		
		result = server.getProperty(name);
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 13:
	    {
		theCall.releaseInputStream();
		result = server.getScheduleByteArray();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 14:
	    {
		theCall.releaseInputStream();
		// The status is written as a raw int, like the other int results in cases 17, 18 and 23.
		int status = server.getStatus();
		try {
		    java.io.DataOutput out = theCall.getResultStream(true);
		    out.writeInt(status);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 15:
	    {
		theCall.releaseInputStream();
		result = server.host();
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject(result);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 16:
	    // This method has no arguments and no return value, so only the empty normal-return header
	    // is sent once initialize returns.
	    theCall.releaseInputStream();
	    server.initialize();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException ioe) {
		throw new java.rmi.MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 17:
	    {
		theCall.releaseInputStream();
		int poff = server.powerOff();
		try {
		    java.io.DataOutput out = theCall.getResultStream(true);
		    out.writeInt(poff);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 18:
	    {
		theCall.releaseInputStream();
		int pon = server.powerOn();
		try {
		    java.io.DataOutput out = theCall.getResultStream(true);
		    out.writeInt(pon);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 19:
	    theCall.releaseInputStream();
	    server.resume();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException ioe) {
		throw new java.rmi.MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 20:
	    {
		long newTime;
		
		try {
		    java.io.DataInput in = theCall.getInputStream();
		    // The new time is a single long read with readLong, then passed unchanged to setClock.
		    newTime = in.readLong();
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		} finally {
		    theCall.releaseInputStream();
		}
		
		server.setClock(newTime);
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 21:
	    {
		byte[] key;
		byte[] value;
		
		try {
		    java.io.ObjectInput in = theCall.getInputStream();
		    key = (byte[]) in.readObject();
		    // The key is read before the value, matching the parameter order of setProperty.
		    value = (byte[]) in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		} catch (java.lang.ClassNotFoundException cnfe) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		} finally {
		    theCall.releaseInputStream();
		}
		
		server.setProperty(key, value);
		
		try {
		    java.io.ObjectOutput out = theCall.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	case 22:
	    theCall.releaseInputStream();
	    server.suspend();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException ioe) {
		throw new java.rmi.MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 23:
	    {
		theCall.releaseInputStream();
		int test = server.test();
		try {
		    java.io.DataOutput out = theCall.getResultStream(true);
		    out.writeInt(test);
		} catch (java.io.IOException ioe) {
		    throw new java.rmi.MarshalException("error marshalling return", ioe);
		}
	    }
	    break;
	default:
	    // Reached when a non-negative operation number passed the interface check but lies outside
	    // 0 to 23.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
        
    }
    
    /**
     * Returns the operations in the same order as the case numbers in dispatch.
     */
    public java.rmi.server.Operation[] getOperations()
    {
	try
       	{
	    // Cloning gives callers their own array, so writing into it cannot change the shared
	    // static table. The copy is shallow, so the Operation objects inside are shared.
	    return operations.clone();
	}
	catch(Throwable _ex)
	{
	    throw rethrowUnchecked(_ex);
	}
    }


    
    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable obj) throws T {
	// T is inferred at the call site, where RuntimeException fits, so the compiler accepts the
	// throw without a throws clause. The cast is erased at run time, so the original throwable,
	// checked or not, is thrown unchanged. Declaring a RuntimeException return lets callers write
	// throw in front of the call to end that path.
	throw (T)obj;
    }
}
