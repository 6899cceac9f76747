package moos.devices.environmental;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.net.InetAddress;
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

public final  class Environmental_Stub
    extends RemoteStub
    implements Instrument, Device, Remote
{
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
    
    private static final long interfaceHash = -8720734920924713152L;
    
    private static final long serialVersionUID = 2;
    
    private static boolean useNewInvoke;
    private static Method $method_acquireSample_0;
    private static Method $method_annotate_1;
    private static Method $method_getChildren_2;
    private static Method $method_getCommPortName_3;
    private static Method $method_getData_4;
    private static Method $method_getId_5;
    private static Method $method_getLocation_6;
    private static Method $method_getMetadata_7;
    private static Method $method_getName_8;
    private static Method $method_getPackets_9;
    private static Method $method_getParent_10;
    private static Method $method_getProperties_11;
    private static Method $method_getProperty_12;
    private static Method $method_getScheduleByteArray_13;
    private static Method $method_getStatus_14;
    private static Method $method_host_15;
    private static Method $method_initialize_16;
    private static Method $method_powerOff_17;
    private static Method $method_powerOn_18;
    private static Method $method_resume_19;
    private static Method $method_setClock_20;
    private static Method $method_setProperty_21;
    private static Method $method_suspend_22;
    private static Method $method_test_23;
    
    static Class class$java$rmi$server$RemoteRef;
    
    static Class class$java$rmi$Remote;
    
    static Class class$java$lang$reflect$Method;
    
    static Class array$Ljava$lang$Object;
    
    static Class class$org$mbari$isi$interfaces$Instrument;
    
    static Class array$B;
    
    static Class class$org$mbari$isi$interfaces$Device;
    
    static {
	try {
	    Class $class_RemoteRef = (class$java$rmi$server$RemoteRef == null
				      ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef"))
				      : class$java$rmi$server$RemoteRef);
	    Class[] $paramTypes_0 = new Class[4];
	    Class $class_Remote = (class$java$rmi$Remote == null
				   ? (class$java$rmi$Remote = class$("java.rmi.Remote"))
				   : class$java$rmi$Remote);
	    $paramTypes_0[0] = $class_Remote;
	    Class $class_Method = (class$java$lang$reflect$Method == null
				   ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"))
				   : class$java$lang$reflect$Method);
	    $paramTypes_0[1] = $class_Method;
	    Class $class_ObjectArray = (array$Ljava$lang$Object == null
					? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"))
					: array$Ljava$lang$Object);
	    $paramTypes_0[2] = $class_ObjectArray;
	    $paramTypes_0[3] = Long.TYPE;
	    // Probes whether RemoteRef supports the newer invoke form
	    $class_RemoteRef
	      .getMethod
	      ("invoke", $paramTypes_0);
	    useNewInvoke = true;
	    Class $class_Instrument = (class$org$mbari$isi$interfaces$Instrument == null
				       ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
				       : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_1 = new Class[1];
	    Class $class_boolean = Boolean.TYPE;
	    $paramTypes_1[0] = $class_boolean;
	    $method_acquireSample_0 = ($class_Instrument
				       .getMethod
				       ("acquireSample", $paramTypes_1));
	    Class $class_Instrument_2 = (class$org$mbari$isi$interfaces$Instrument == null
					 ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					 : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_3 = new Class[1];
	    Class $class_byteArray = (array$B == null
				      ? (array$B = class$("[B"))
				      : array$B);
	    $paramTypes_3[0] = $class_byteArray;
	    $method_annotate_1 = ($class_Instrument_2
				  .getMethod
				  ("annotate", $paramTypes_3));
	    Class $class_Device = (class$org$mbari$isi$interfaces$Device == null
				   ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				   : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_4 = new Class[0];
	    $method_getChildren_2 = ($class_Device
				     .getMethod
				     ("getChildren", $paramTypes_4));
	    Class $class_Device_5 = (class$org$mbari$isi$interfaces$Device == null
				     ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				     : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_6 = new Class[0];
	    $method_getCommPortName_3 = ($class_Device_5
					 .getMethod
					 ("getCommPortName", $paramTypes_6));
	    Class $class_Instrument_7 = (class$org$mbari$isi$interfaces$Instrument == null
					 ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					 : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_8 = new Class[0];
	    $method_getData_4 = ($class_Instrument_7
				 .getMethod
				 ("getData", $paramTypes_8));
	    Class $class_Device_9 = (class$org$mbari$isi$interfaces$Device == null
				     ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				     : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_10 = new Class[0];
	    $method_getId_5 = ($class_Device_9
			       .getMethod
			       ("getId", $paramTypes_10));
	    Class $class_Device_11 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_12 = new Class[0];
	    $method_getLocation_6 = ($class_Device_11
				     .getMethod
				     ("getLocation", $paramTypes_12));
	    Class $class_Device_13 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_14 = new Class[0];
	    $method_getMetadata_7 = ($class_Device_13
				     .getMethod
				     ("getMetadata", $paramTypes_14));
	    Class $class_Device_15 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_16 = new Class[0];
	    $method_getName_8 = ($class_Device_15
				 .getMethod
				 ("getName", $paramTypes_16));
	    Class $class_Instrument_17 = (class$org$mbari$isi$interfaces$Instrument == null
					  ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					  : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_18 = new Class[2];
	    Class $class_long_19 = Long.TYPE;
	    $paramTypes_18[0] = $class_long_19;
	    Class $class_long_20 = Long.TYPE;
	    $paramTypes_18[1] = $class_long_20;
	    $method_getPackets_9 = ($class_Instrument_17
				    .getMethod
				    ("getPackets", $paramTypes_18));
	    Class $class_Device_21 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_22 = new Class[0];
	    $method_getParent_10 = ($class_Device_21
				    .getMethod
				    ("getParent", $paramTypes_22));
	    Class $class_Instrument_23 = (class$org$mbari$isi$interfaces$Instrument == null
					  ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					  : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_24 = new Class[0];
	    $method_getProperties_11 = ($class_Instrument_23
					.getMethod
					("getProperties", $paramTypes_24));
	    Class $class_Instrument_25 = (class$org$mbari$isi$interfaces$Instrument == null
					  ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					  : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_26 = new Class[1];
	    Class $class_byteArray_27 = (array$B == null
					 ? (array$B = class$("[B"))
					 : array$B);
	    $paramTypes_26[0] = $class_byteArray_27;
	    $method_getProperty_12 = ($class_Instrument_25
				      .getMethod
				      ("getProperty", $paramTypes_26));
	    Class $class_Instrument_28 = (class$org$mbari$isi$interfaces$Instrument == null
					  ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					  : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_29 = new Class[0];
	    $method_getScheduleByteArray_13 = ($class_Instrument_28
					       .getMethod
					       ("getScheduleByteArray", $paramTypes_29));
	    Class $class_Device_30 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_31 = new Class[0];
	    $method_getStatus_14 = ($class_Device_30
				    .getMethod
				    ("getStatus", $paramTypes_31));
	    Class $class_Device_32 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_33 = new Class[0];
	    $method_host_15 = ($class_Device_32
			       .getMethod
			       ("host", $paramTypes_33));
	    Class $class_Device_34 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_35 = new Class[0];
	    $method_initialize_16 = ($class_Device_34
				     .getMethod
				     ("initialize", $paramTypes_35));
	    Class $class_Device_36 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_37 = new Class[0];
	    $method_powerOff_17 = ($class_Device_36
				   .getMethod
				   ("powerOff", $paramTypes_37));
	    Class $class_Device_38 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_39 = new Class[0];
	    $method_powerOn_18 = ($class_Device_38
				  .getMethod
				  ("powerOn", $paramTypes_39));
	    Class $class_Device_40 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_41 = new Class[0];
	    $method_resume_19 = ($class_Device_40
				 .getMethod
				 ("resume", $paramTypes_41));
	    Class $class_Instrument_42 = (class$org$mbari$isi$interfaces$Instrument == null
					  ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					  : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_43 = new Class[1];
	    Class $class_long_44 = Long.TYPE;
	    $paramTypes_43[0] = $class_long_44;
	    $method_setClock_20 = ($class_Instrument_42
				   .getMethod
				   ("setClock", $paramTypes_43));
	    Class $class_Instrument_45 = (class$org$mbari$isi$interfaces$Instrument == null
					  ? (class$org$mbari$isi$interfaces$Instrument = class$("org.mbari.isi.interfaces.Instrument"))
					  : class$org$mbari$isi$interfaces$Instrument);
	    Class[] $paramTypes_46 = new Class[2];
	    Class $class_byteArray_47 = (array$B == null
					 ? (array$B = class$("[B"))
					 : array$B);
	    $paramTypes_46[0] = $class_byteArray_47;
	    Class $class_byteArray_48 = (array$B == null
					 ? (array$B = class$("[B"))
					 : array$B);
	    $paramTypes_46[1] = $class_byteArray_48;
	    $method_setProperty_21 = ($class_Instrument_45
				      .getMethod
				      ("setProperty", $paramTypes_46));
	    Class $class_Device_49 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_50 = new Class[0];
	    $method_suspend_22 = ($class_Device_49
				  .getMethod
				  ("suspend", $paramTypes_50));
	    Class $class_Device_51 = (class$org$mbari$isi$interfaces$Device == null
				      ? (class$org$mbari$isi$interfaces$Device = class$("org.mbari.isi.interfaces.Device"))
				      : class$org$mbari$isi$interfaces$Device);
	    Class[] $paramTypes_52 = new Class[0];
	    $method_test_23 = ($class_Device_51
			       .getMethod
			       ("test", $paramTypes_52));
	} catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    public Environmental_Stub() 
    {
	
    }
    
    public Environmental_Stub(RemoteRef ref) 
    {
	super(ref);
    }
    
    /**
     * A synchronous call to acquire a data sample from
     *   device.
     */
    public SensorDataPacket acquireSample(boolean verbose)
	throws RemoteException, NoDataException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_acquireSample_0,
				 new Object[] {
				     new Boolean(verbose)
				 }, -2423408789780253162L);
		return (SensorDataPacket) $result;
	    }
	    RemoteCall call = ref.newCall(this,
					  operations, 0,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeBoolean(verbose);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    SensorDataPacket result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (SensorDataPacket) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (NoDataException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Add annotation
     */
    public void annotate(byte[] annotation) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_annotate_1,
				 new Object[] {
				     annotation
				 }, -134135144826564809L);
	    } else {
		RemoteCall call = ref.newCall(this,
					      operations, 1,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(annotation);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    static Class class$(String s) 
    {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
    
    public Device[] getChildren()
	throws NoChildrenException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getChildren_2, null, 2299867862229199096L);
		return (Device[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  2, interfaceHash);
	    ref.invoke(call);
	    Device[] result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (Device[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (NoChildrenException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Return the comm port name used to connect to
     *    this device.
     */
    public byte[] getCommPortName() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getCommPortName_3, null, 809681401800932439L);
		return (byte[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  3, interfaceHash);
	    ref.invoke(call);
	    byte[] result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (byte[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public SensorDataPacket getData()
	throws RemoteException, NoDataException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getData_4, null, 1252777265891690982L);
		return (SensorDataPacket) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  4, interfaceHash);
	    ref.invoke(call);
	    SensorDataPacket result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (SensorDataPacket) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (NoDataException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public long getId() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getId_5, null, -6040770469254561000L);
		return (((Long) $result).longValue());
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  5, interfaceHash);
	    ref.invoke(call);
	    long result;
	    try {
		ObjectInput in = call.getInputStream();
		result = in.readLong();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Get location of device.
     */
    public Location getLocation()
	throws RemoteException, UnknownLocationException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getLocation_6, null, -4621299641812715925L);
		return (Location) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  6, interfaceHash);
	    ref.invoke(call);
	    Location result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (Location) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (UnknownLocationException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Return metadata descriptor of this device
     *   as a byte array.
     */
    public byte[] getMetadata() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getMetadata_7, null, 8883491882127988730L);
		return (byte[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  7, interfaceHash);
	    ref.invoke(call);
	    byte[] result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (byte[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Return name of device
     */
    public byte[] getName() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getName_8, null, 2757423418357906291L);
		return (byte[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  8, interfaceHash);
	    ref.invoke(call);
	    byte[] result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (byte[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Return packets between times
     */
    public DevicePacketSet getPackets(long start_date, long end_date)
	throws RemoteException, NoDataException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getPackets_9,
				 new Object[] {
				     new Long(start_date), new Long(end_date)
				 }, -7375184748974599365L);
		return (DevicePacketSet) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  9, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeLong(start_date);
		out.writeLong(end_date);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    DevicePacketSet result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (DevicePacketSet) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (NoDataException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Device getParent() throws NoParentException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getParent_10, null, 7101518005165790896L);
		return (Device) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  10, interfaceHash);
	    ref.invoke(call);
	    Device result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (Device) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (NoParentException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Get properties
     */
    public Vector getProperties() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getProperties_11, null, 5320630761360318182L);
		return (Vector) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  11, interfaceHash);
	    ref.invoke(call);
	    Vector result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (Vector) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Get the value of a named property
     */
    public byte[] getProperty(byte[] property) throws RemoteException, MissingPropertyException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getProperty_12,
				 new Object[] {
				     property
				 }, -752304278514634634L);
		return (byte[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  12, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(property);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    byte[] result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (byte[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MissingPropertyException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Get the schedule for this instrument as a byte array.
     */
    public byte[] getScheduleByteArray() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getScheduleByteArray_13, null, 920740436553831837L);
		return (byte[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  13, interfaceHash);
	    ref.invoke(call);
	    byte[] result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (byte[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Get status of device
     */
    public int getStatus() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getStatus_14, null, 5311013277333051704L);
		return (((Integer) $result).intValue());
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  14, interfaceHash);
	    ref.invoke(call);
	    int result;
	    try {
		ObjectInput in = call.getInputStream();
		result = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Gets current host
     */
    public InetAddress host()
	throws RemoteException, UnknownHostException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_host_15, null, 1265774151550070704L);
		return (InetAddress) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  15, interfaceHash);
	    ref.invoke(call);
	    InetAddress result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (InetAddress) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (UnknownHostException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void initialize()
	throws RemoteException, InitializeException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_initialize_16, null, -2436598305033942517L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
					      16, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (InitializeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turn off instrument power supply
     */
    public int powerOff() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_powerOff_17, null, 961847586404248871L);
		return (((Integer) $result).intValue());
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  17, interfaceHash);
	    ref.invoke(call);
	    int result;
	    try {
		ObjectInput in = call.getInputStream();
		result = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int powerOn() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_powerOn_18, null, -1182743187246873825L);
		return (((Integer) $result).intValue());
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  18, interfaceHash);
	    ref.invoke(call);
	    int result;
	    try {
		ObjectInput in = call.getInputStream();
		result = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void resume() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_resume_19, null, 4126995468303716546L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
					      19, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setClock(long time) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_setClock_20,
				 new Object[] {
				     new Long(time)
				 }, 7649814030360721463L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
					      20, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeLong(time);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Set the value of a named property
     */
    public void setProperty(byte[] property, byte[] value)
		throws RemoteException, InvalidPropertyException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_setProperty_21,
				 new Object[] {
				     property, value
				 }, 6099761155560817609L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
					      21, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(property);
		    out.writeObject(value);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (InvalidPropertyException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void suspend() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_suspend_22, null, -943470860560931607L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
					      22, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Test device.
     */
    public int test() throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_test_23, null, -2573187530137427641L);
		return (((Integer) $result).intValue());
	    }
	    RemoteCall call = ref.newCall(this, operations,
					  23, interfaceHash);
	    ref.invoke(call);
	    int result;
	    try {
		ObjectInput in = call.getInputStream();
		result = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
