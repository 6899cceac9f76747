/*
 * A client-side proxy that carries the Instrument and Device calls of one remote instrument over
 * Java RMI. Each method packs its arguments, sends them through the inherited RemoteRef ref and
 * returns the decoded result. A static initializer decides once, for all instances, which of two
 * call paths to use. The reflective path is a single ref.invoke that takes a
 * java.lang.reflect.Method. The fallback is a fixed sequence of newCall, writing the arguments,
 * invoke, reading the result and done, with each operation chosen by its index in the operations
 * table. Failures are handled the same way in each method: runtime and remote exceptions and the
 * method's declared checked exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package moos.devices.pumpedSeabird;

import java.net.UnknownHostException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DevicePacketSet;
import org.mbari.isi.interfaces.InitializeException;
import org.mbari.isi.interfaces.Instrument;
import org.mbari.isi.interfaces.InvalidPropertyException;
import org.mbari.isi.interfaces.Location;
import org.mbari.isi.interfaces.MissingPropertyException;
import org.mbari.isi.interfaces.NoChildrenException;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.NoParentException;
import org.mbari.isi.interfaces.SensorDataPacket;
import org.mbari.isi.interfaces.UnknownLocationException;

/**
 * Declared final, so no subclass can change how calls are marshalled. It implements both remote
 * interfaces, so a client can hold it as either an Instrument or a Device and the calls still go
 * to the same remote object.
 */
public final class CTD_SeabirdSBE37SMP_Stub
    extends RemoteStub
    implements Instrument, Device, Remote
{
    /**
     * Signatures of the 24 remote operations, sorted by method name. A method's position here is
     * the index it passes to newCall on the fallback path, from acquireSample at 0 to test at 23.
     * Inserting or reordering entries shifts every later index and makes those methods name a
     * different operation.
     */
    private static final Operation[] operations = {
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
     * Passed with each fallback-path newCall to identify the interface as a whole. On the
     * reflective path, each method passes its own long to invoke instead.
     */
    private static final long interfaceHash = -8720734920924713152L;
    
    /**
     * Fixed serialization version for this class, so serialized stubs stay readable as long as the
     * value is left unchanged.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer and read by each method to choose its call path. It
     * is false when RemoteRef has no four-argument invoke, or when any of the interface method
     * lookups fails.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, one per remote operation. They are filled only while
     * the initializer succeeds, and they are read only when useNewInvoke is true, so the fallback
     * path never touches them.
     */
    private static java.lang.reflect.Method acquireSampleMethod;
    private static java.lang.reflect.Method annotateMethod;
    private static java.lang.reflect.Method getChildrenMethod;
    private static java.lang.reflect.Method getCommPortNameMethod;
    private static java.lang.reflect.Method getDataMethod;
    private static java.lang.reflect.Method getIdMethod;
    private static java.lang.reflect.Method getLocationMethod;
    private static java.lang.reflect.Method getMetadataMethod;
    private static java.lang.reflect.Method getNameMethod;
    private static java.lang.reflect.Method getPacketsMethod;
    private static java.lang.reflect.Method getParentMethod;
    private static java.lang.reflect.Method getPropertiesMethod;
    private static java.lang.reflect.Method getPropertyMethod;
    private static java.lang.reflect.Method getScheduleByteArrayMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method hostMethod;
    private static java.lang.reflect.Method initializeMethod;
    private static java.lang.reflect.Method powerOffMethod;
    private static java.lang.reflect.Method powerOnMethod;
    private static java.lang.reflect.Method resumeMethod;
    private static java.lang.reflect.Method setClockMethod;
    private static java.lang.reflect.Method setPropertyMethod;
    private static java.lang.reflect.Method suspendMethod;
    private static java.lang.reflect.Method testMethod;
    
    // Use the reflective RemoteRef.invoke when available, otherwise fall back to operation-indexed calls.
    static {
	try {
	    // This lookup only probes for the reflective overload. If it is missing,
	    // NoSuchMethodException jumps straight to the catch before useNewInvoke is ever set to
	    // true.
	    RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, java.lang.reflect.Method.class, Object[].class, Long.TYPE});
	    // Set before the handle lookups that follow. If any of them fails, the catch resets the
	    // flag to false, and the partly filled handles are then ignored.
	    useNewInvoke = true;
	    // Each handle is looked up on the interface that declares it, Instrument or Device.
	    // Primitive parameters are given as Boolean.TYPE or Long.TYPE so the exact signature
	    // matches. Passing Boolean.class instead would find no method and send control to the
	    // catch.
	    acquireSampleMethod = Instrument.class.getMethod("acquireSample", new Class[]{Boolean.TYPE});
	    annotateMethod = Instrument.class.getMethod("annotate", new Class[]{byte[].class});
	    getChildrenMethod = Device.class.getMethod("getChildren", new Class[]{});
	    getCommPortNameMethod = Device.class.getMethod("getCommPortName", new Class[]{});
	    getDataMethod = Instrument.class.getMethod("getData", new Class[]{});
	    getIdMethod = Device.class.getMethod("getId", new Class[]{});
	    getLocationMethod = Device.class.getMethod("getLocation", new Class[]{});
	    getMetadataMethod = Device.class.getMethod("getMetadata", new Class[]{});
	    getNameMethod = Device.class.getMethod("getName", new Class[]{});
	    getPacketsMethod = Instrument.class.getMethod("getPackets", new Class[]{Long.TYPE, Long.TYPE});
	    getParentMethod = Device.class.getMethod("getParent", new Class[]{});
	    getPropertiesMethod = Instrument.class.getMethod("getProperties", new Class[]{});
	    getPropertyMethod = Instrument.class.getMethod("getProperty", new Class[]{byte[].class});
	    getScheduleByteArrayMethod = Instrument.class.getMethod("getScheduleByteArray", new Class[]{});
	    getStatusMethod = Device.class.getMethod("getStatus", new Class[]{});
	    hostMethod = Device.class.getMethod("host", new Class[]{});
	    initializeMethod = Device.class.getMethod("initialize", new Class[]{});
	    powerOffMethod = Device.class.getMethod("powerOff", new Class[]{});
	    powerOnMethod = Device.class.getMethod("powerOn", new Class[]{});
	    resumeMethod = Device.class.getMethod("resume", new Class[]{});
	    setClockMethod = Instrument.class.getMethod("setClock", new Class[]{Long.TYPE});
	    setPropertyMethod = Instrument.class.getMethod("setProperty", new Class[]{byte[].class, byte[].class});
	    suspendMethod = Device.class.getMethod("suspend", new Class[]{});
	    testMethod = Device.class.getMethod("test", new Class[]{});
	    } catch (NoSuchMethodException nsme) {
		// Only NoSuchMethodException is caught here. Any unchecked exception from getMethod would
		// escape the static block and make class initialization fail.
		useNewInvoke = false;
	    }
    }
    
    /**
     * Builds a stub with no remote reference, because RemoteStub's no-argument constructor leaves
     * ref null. A call made while ref is still null throws NullPointerException, which the
     * RuntimeException catch passes straight to the caller.
     */
    public CTD_SeabirdSBE37SMP_Stub() {
	super();
    }
    
    /**
     * The usual constructor. The given RemoteRef becomes the inherited ref that every method here
     * uses as its transport.
     */
    public CTD_SeabirdSBE37SMP_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Asks the remote instrument for a sample and returns the SensorDataPacket it sends back.
     * logSample is passed on unchanged, and the stub itself does nothing with it. A
     * NoDataException raised remotely reaches the caller as itself, not wrapped.
     */
    public SensorDataPacket acquireSample(boolean logSample) 
	throws RemoteException, NoDataException 
    {
	try {
	    if (useNewInvoke) {
		// The reflective invoke takes an Object array, so the boolean is boxed. The long literal
		// identifies this method to the remote side, and the returned Object is cast back to
		// SensorDataPacket.
		return (SensorDataPacket) ref.invoke(this, acquireSampleMethod, 
						     new Object[] {
							 new Boolean(logSample) },  
						     -2423408789780253162L);
		
	    } else {
		// Index 0 selects the acquireSample entry in operations, and interfaceHash goes along with
		// it.
		RemoteCall remoteCall = ref.newCall(this, operations, 0, 
						       interfaceHash);
		try {
		    java.io.ObjectOutput objectoutput = remoteCall.getOutputStream();
		    // Written as a primitive boolean rather than an object, to match the primitive
		    // parameter.
		    objectoutput.writeBoolean(logSample);
		} catch (java.io.IOException ioexception) {
		    // An IOException here means the request was never sent. Wrapping it in
		    // MarshalException keeps it a RemoteException, so the RemoteException catch below
		    // rethrows it as is instead of wrapping it a second time.
		    throw new MarshalException("error marshalling arguments", 
					       ioexception);
		}
		
		// Sends the request and waits for the reply. An exception raised by the remote method,
		// such as NoDataException, is thrown from this call.
		ref.invoke(remoteCall);
		
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    // readObject can fail in two ways: on the stream itself, or because the result's class
		    // cannot be loaded locally. That is why there are two catches, and both report
		    // UnmarshalException.
		    SensorDataPacket packet = (SensorDataPacket) objectinput.readObject();
		    return packet;
		} catch (java.io.IOException ioexception1) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception1);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    // Placed in finally so the call is released whether the result was read, failed to
		    // decode, or failed the cast.
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    // The order of these catches matters. Runtime errors are rethrown first, including a
	    // ClassCastException from an unexpected result type. Next come RemoteException and its
	    // Marshal and Unmarshal subclasses, then the declared NoDataException. Only a checked
	    // exception the method does not declare reaches the last catch.
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (NoDataException nodataexception) {
	    throw nodataexception;
	} catch (Exception exception) {
	    // Wraps an undeclared checked exception so the method still throws only what it declares.
	    // UnexpectedException is itself a RemoteException, so callers see it as a remote failure.
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Sends an annotation byte array to the remote instrument. No value comes back, so neither
     * path reads a result.
     */
    public void annotate(byte[] annotation) 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		// The array goes into the argument array as it is. Object parameters need no boxing, and
		// the return value of invoke is discarded.
		ref.invoke(this, annotateMethod, new Object[] { annotation }, 
			   -134135144826564809L);
	    } else {
		// Index 1 selects the annotate entry in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 1, 
						       interfaceHash);
		try {
		    java.io.ObjectOutput objectoutput = remoteCall.getOutputStream();
		    // Arrays are sent with writeObject, and this stub does not check for null before
		    // sending.
		    objectoutput.writeObject(annotation);
		} catch (java.io.IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", 
					       ioexception);
		}
		
		ref.invoke(remoteCall);
		// Releases the call straight after invoke, since there is no return value to read between
		// the two.
		ref.done(remoteCall);
	    } 
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Fetches the devices below this one as an array. A NoChildrenException raised remotely passes
     * through unchanged.
     */
    public Device[] getChildren() 
	throws NoChildrenException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// null stands for an empty argument list on the reflective path.
		return (Device[]) ref.invoke(this, getChildrenMethod, 
					     null, 2299867862229199096L);
	    } else {
		// With no arguments to write, invoke follows newCall directly. Index 2 is getChildren in
		// operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 2, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    // The whole array arrives as one serialized object and is cast to Device[]. A
		    // mismatched type throws ClassCastException, which the RuntimeException catch passes
		    // on unchanged.
		    Device children[] = (Device[]) objectinput.readObject();
		    return children;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (NoChildrenException nochildrenexception) {
	    throw nochildrenexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the remote device's port name as raw bytes. The stub does no character decoding, so
     * the bytes reach the caller exactly as they were deserialized.
     */
    public byte[] getCommPortName() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		return (byte[]) ref.invoke(this, getCommPortNameMethod, 
					   null, 809681401800932439L);
	    } else {
		// Index 3 is getCommPortName in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 3, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    byte[] portName = (byte[]) objectinput.readObject();
		    return portName;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Fetches a SensorDataPacket without sending any arguments, unlike acquireSample. A
     * NoDataException raised remotely passes through unchanged.
     */
    public SensorDataPacket getData() 
	throws RemoteException, NoDataException 
    {
	try {
	    if (useNewInvoke) {
		return (SensorDataPacket) ref.invoke(this, getDataMethod, 
						     null, 1252777265891690982L);
	    } else {
		// Index 4 is getData in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 4, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    SensorDataPacket packet = (SensorDataPacket) objectinput.readObject();
		    return packet;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (NoDataException nodataexception) {
	    throw nodataexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the remote device's numeric id, decoded differently on each path. The reflective
     * invoke returns a boxed Long that is unwrapped here, while the fallback reads a primitive
     * long from the stream.
     */
    public long getId() 
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// If invoke returned null, the unboxing would throw NullPointerException, and the
		// RuntimeException catch would pass it to the caller.
		return ((Long) ref.invoke(this, getIdMethod, null, 
					  -6040770469254561000L)).longValue();
	    } else {
		RemoteCall remoteCall = ref.newCall(this, operations, 5, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    // readLong cannot raise ClassNotFoundException, so this block catches only
		    // IOException.
		    long id = objectinput.readLong();
		    return id;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Fetches the device's Location object. An UnknownLocationException raised remotely reaches
     * the caller unwrapped.
     */
    public Location getLocation() 
	throws RemoteException, UnknownLocationException 
    {
	try {
	    if (useNewInvoke) {
		return (Location) ref.invoke(this, getLocationMethod, 
					     null, -4621299641812715925L);
	    } else {
		// Index 6 is getLocation in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 6, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    Location location = (Location) objectinput.readObject();
		    return location;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (UnknownLocationException unknownlocationexception) {
	    throw unknownlocationexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the remote metadata as a byte array, cast directly from the deserialized object with
     * no further parsing.
     */
    public byte[] getMetadata() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		return (byte[]) ref.invoke(this, getMetadataMethod, 
					   null, 8883491882127988730L);
	    } else {
		// Index 7 is getMetadata in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 7, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    byte[] metadata = (byte[]) objectinput.readObject();
		    return metadata;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the remote device's name as raw bytes, following the same no-argument, object-result
     * pattern as getMetadata.
     */
    public byte[] getName() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		return (byte[]) ref.invoke(this, getNameMethod, 
					   null, 2757423418357906291L);
	    } else {
		// Index 8 is getName in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 8, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    byte[] name = (byte[]) objectinput.readObject();
		    return name;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Requests the packets between from and to, returned as a DevicePacketSet. Both bounds are
     * sent as given, with no check or reordering here, so a reversed or empty range is left to the
     * remote side. A NoDataException raised remotely passes through unchanged.
     */
    public DevicePacketSet getPackets(long from, long to) 
	throws RemoteException, NoDataException 
    {
	try {
	    if (useNewInvoke) {
		// Both longs are boxed and placed in parameter order, from first and then to.
		return (DevicePacketSet) ref.invoke(this, getPacketsMethod, 
						    new Object[] {
							new Long(from),
							new Long(to) }, -7375184748974599365L);
	    } else {
		// Index 9 is getPackets in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 9, 
						       interfaceHash);
		try {
		    java.io.ObjectOutput objectoutput = remoteCall.getOutputStream();
		    // The writes follow parameter order, from then to. Swapping them would swap the bounds
		    // as they are read on the other side.
		    objectoutput.writeLong(from);
		    objectoutput.writeLong(to);
		} catch (java.io.IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", 
					       ioexception);
		}
		
		ref.invoke(remoteCall);
		
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    DevicePacketSet packets = (DevicePacketSet) objectinput.readObject();
		    return packets;
		} catch (java.io.IOException ioexception1) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception1);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (NoDataException nodataexception) {
	    throw nodataexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }

    /**
     * Returns the device above this one. A NoParentException raised remotely passes through
     * unchanged.
     */
    public Device getParent() 
	throws NoParentException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (Device) ref.invoke(this, getParentMethod, 
					   null, 7101518005165790896L);
	    } else {
		// Index 10 is getParent in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 10, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    Device parent = (Device) objectinput.readObject();
		    return parent;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (NoParentException noparentexception) {
	    throw noparentexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the remote properties as a raw Vector. The types of its elements are not checked
     * here.
     */
    public Vector getProperties() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		return (Vector) ref.invoke(this, getPropertiesMethod, 
					   null, 5320630761360318182L);
	    } else {
		// Index 11 is getProperties in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 11, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    Vector properties = (Vector) objectinput.readObject();
		    return properties;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Looks up one property by its byte-array key and returns the value bytes. A
     * MissingPropertyException raised remotely passes through unchanged.
     */
    public byte[] getProperty(byte[] key) 
	throws RemoteException, MissingPropertyException
    {
	try {
	    if (useNewInvoke) {
		return (byte[]) ref.invoke(this, getPropertyMethod, 
					   new Object[] {key}, 
					   -752304278514634634L);
	    } else {
		// Index 12 is getProperty in operations, which follows getProperties because the table is
		// sorted by name.
		RemoteCall remoteCall = ref.newCall(this, operations, 12, 
						       interfaceHash);
		try {
		    java.io.ObjectOutput objectoutput = remoteCall.getOutputStream();
		    // The key is sent as one serialized object, the same way annotate sends its array.
		    objectoutput.writeObject(key);
		} catch (java.io.IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", 
					       ioexception);
		}
		ref.invoke(remoteCall);
		
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    byte[] value = (byte[]) objectinput.readObject();
		    return value;
		} catch (java.io.IOException ioexception1) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception1);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (MissingPropertyException missingpropertyexception) {
	    throw missingpropertyexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the remote schedule as a byte array. No arguments are sent, and the result is cast
     * directly.
     */
    public byte[] getScheduleByteArray() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		return (byte[]) ref.invoke(this, getScheduleByteArrayMethod, 
					   null, 920740436553831837L);
	    } else {
		// Index 13 is getScheduleByteArray in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 13, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    byte[] schedule = (byte[]) objectinput.readObject();
		    return schedule;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns an int status code. The reflective path unboxes an Integer, while the fallback reads
     * a primitive int, which cannot raise ClassNotFoundException.
     */
    public int getStatus() 
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((Integer) ref.invoke(this, getStatusMethod, null, 
					     5311013277333051704L)).intValue();
	    } else {
		// Index 14 is getStatus in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 14, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    int status = objectinput.readInt();
		    return status;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Returns the InetAddress reported by the remote device, deserialized on this side. An
     * UnknownHostException raised remotely passes through unchanged.
     */
    public java.net.InetAddress host() 
	throws RemoteException, UnknownHostException 
    {
	try {
	    if (useNewInvoke) {
		return (java.net.InetAddress) ref.invoke(this, hostMethod, 
							 null, 1265774151550070704L);
	    } else {
		// Index 15 is host in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 15, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    java.net.InetAddress address = (java.net.InetAddress) objectinput.readObject();
		    return address;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} catch (ClassNotFoundException classnotfoundexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 classnotfoundexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (UnknownHostException unknownhostexception) {
	    throw unknownhostexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Asks the remote device to initialize. There are no arguments and no result, and an
     * InitializeException raised remotely passes through unchanged.
     */
    public void initialize() 
	throws RemoteException, InitializeException 
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, initializeMethod, null, -2436598305033942517L);
	    } else {
		// Index 16 is initialize in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 16, 
						       interfaceHash);
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    } 
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (InitializeException initializeexception) {
	    throw initializeexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Requests a remote power-off and returns the int the remote side sends back. This stub
     * attaches no meaning to that value.
     */
    public int powerOff() 
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((Integer) ref.invoke(this, powerOffMethod, 
					     null, 961847586404248871L)).intValue();
	    } else {
		// Index 17 is powerOff in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 17, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    int result = objectinput.readInt();
		    return result;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Requests a remote power-on and returns its int result, decoded the same way as in powerOff.
     */
    public int powerOn() 
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((Integer) ref.invoke(this, powerOnMethod, 
					     null, -1182743187246873825L)).intValue();
	    } else {
		// Index 18 is powerOn in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 18, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    int result = objectinput.readInt();
		    return result;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Sends a resume request with no arguments or result. Only transport and unexpected failures
     * reach the caller.
     */
    public void resume() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, resumeMethod, null, 4126995468303716546L);
	    } else {
		// Index 19 is resume in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 19, 
						       interfaceHash);
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    } 
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Sends a time value to the remote device. On the reflective path it is boxed as a Long, and
     * on the fallback path it is written as a primitive long.
     */
    public void setClock(long time) 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, setClockMethod, 
			   new Object[] { new Long(time) }, 
			   7649814030360721463L);
		
	    } else {
		// Index 20 is setClock in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 20, 
						       interfaceHash);
		try {
		    java.io.ObjectOutput objectoutput = remoteCall.getOutputStream();
		    objectoutput.writeLong(time);
		} catch (java.io.IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", 
					       ioexception);
		}
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    } 
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Sends a property key and value, both as byte arrays. An InvalidPropertyException raised
     * remotely passes through unchanged.
     */
    public void setProperty(byte[] key, byte[] value) 
	throws RemoteException, InvalidPropertyException 
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, setPropertyMethod, 
			   new Object[] {key, value}, 
			   6099761155560817609L);
	    } else {
		// Index 21 is setProperty in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 21, 
						       interfaceHash);
		try {
		    java.io.ObjectOutput objectoutput = remoteCall.getOutputStream();
		    // The key is written first and then the value, matching parameter order. Swapping them
		    // would swap the two on the other side.
		    objectoutput.writeObject(key);
		    objectoutput.writeObject(value);
		} catch (java.io.IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", 
					       ioexception);
		}
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    } 
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (InvalidPropertyException invalidpropertyexception) {
	    throw invalidpropertyexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Sends a suspend request with no arguments or result, following the same pattern as resume.
     */
    public void suspend() 
	throws RemoteException 
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, suspendMethod, null, -943470860560931607L);
	    } else {
		// Index 22 is suspend in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 22, 
						       interfaceHash);
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    } 
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Invokes the remote test operation and returns its int result. The reflective path unboxes an
     * Integer, and the fallback reads a primitive int.
     */
    public int test() 
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((Integer) ref.invoke(this, testMethod, null, 
					     -2573187530137427641L)).intValue();
	    } else {
		// Index 23 is test, the last entry in operations.
		RemoteCall remoteCall = ref.newCall(this, operations, 23, 
						       interfaceHash);
		ref.invoke(remoteCall);
		try {
		    java.io.ObjectInput objectinput = remoteCall.getInputStream();
		    int result = objectinput.readInt();
		    return result;
		} catch (java.io.IOException ioexception) {
		    throw new UnmarshalException("error unmarshalling return", 
						 ioexception);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
}
