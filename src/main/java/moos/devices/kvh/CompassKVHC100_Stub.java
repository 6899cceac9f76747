/*
 * Acts as the client-side proxy for a remote compass instrument. Each Instrument and Device method
 * call is forwarded over Java RMI through the inherited RemoteRef, and the reply is cast back to
 * the declared return type. A static initializer decides once per class load between two call
 * paths, and every method branches on that choice. One path is the reflective RemoteRef.invoke,
 * which takes a Method and an operation value; the other is the older newCall, invoke and done
 * sequence, which marshals any arguments by hand and indexes the shared operations table. Every
 * method rethrows runtime, remote and its own declared exceptions and wraps any other checked
 * exception in UnexpectedException.
 */
package moos.devices.kvh;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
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
 * Extends RemoteStub so the inherited ref field carries the remote reference, and implements both
 * Instrument and Device so callers can hold it as either interface.
 */
public final class CompassKVHC100_Stub
	extends RemoteStub
	implements Instrument, Device, Remote
{
	/**
	 * Operation descriptors for the older call path. A method's position here is the index it
	 * passes to newCall, so acquireSample uses 0 and test uses 23. Adding or reordering entries
	 * means changing the matching index in every method.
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
	 * Passed with every newCall in the older path alongside the operation index; all 24 operations
	 * share this one value.
	 */
	private static final long interfaceHash = -8720734920924713152L;
	/**
	 * Fixed serial version for the stub class, which is serializable through its RemoteObject
	 * superclass.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Set once by the static initializer and read by every method to pick the call path. It is
	 * true only when the four-argument RemoteRef.invoke exists and all Method lookups below
	 * succeed.
	 */
	private static boolean useNewInvoke;
	/**
	 * Method objects for the reflective path, looked up from Instrument or Device by name and
	 * parameter types. Each one is passed to ref.invoke by its matching stub method and is never
	 * read when useNewInvoke is false.
	 */
	private static java.lang.reflect.Method $method_acquireSample_0;
	private static java.lang.reflect.Method $method_annotate_1;
	private static java.lang.reflect.Method $method_getChildren_2;
	private static java.lang.reflect.Method $method_getCommPortName_3;
	private static java.lang.reflect.Method $method_getData_4;
	private static java.lang.reflect.Method $method_getId_5;
	private static java.lang.reflect.Method $method_getLocation_6;
	private static java.lang.reflect.Method $method_getMetadata_7;
	private static java.lang.reflect.Method $method_getName_8;
	private static java.lang.reflect.Method $method_getPackets_9;
	private static java.lang.reflect.Method $method_getParent_10;
	private static java.lang.reflect.Method $method_getProperties_11;
	private static java.lang.reflect.Method $method_getProperty_12;
	private static java.lang.reflect.Method $method_getScheduleByteArray_13;
	private static java.lang.reflect.Method $method_getStatus_14;
	private static java.lang.reflect.Method $method_host_15;
	private static java.lang.reflect.Method $method_initialize_16;
	private static java.lang.reflect.Method $method_powerOff_17;
	private static java.lang.reflect.Method $method_powerOn_18;
	private static java.lang.reflect.Method $method_resume_19;
	private static java.lang.reflect.Method $method_setClock_20;
	private static java.lang.reflect.Method $method_setProperty_21;
	private static java.lang.reflect.Method $method_suspend_22;
	private static java.lang.reflect.Method $method_test_23;
	
	static {
		// Probes for RemoteRef.invoke(Remote, Method, Object[], long). If that overload is absent,
		// getMethod throws NoSuchMethodException and the catch selects the older path.
		try {
			RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, java.lang.reflect.Method.class, Object[].class, Long.TYPE});
			// Set before the lookups below, so if any later getMethod throws, the catch resets the
			// flag and the reflective path is never used with a partly filled set of Method
			// fields.
			useNewInvoke = true;
			// Each lookup names the interface that declares the method, and primitive parameters
			// use the TYPE classes, so acquireSample is found by Boolean.TYPE rather than
			// Boolean.class.
			$method_acquireSample_0 = Instrument.class.getMethod("acquireSample", new Class[]{Boolean.TYPE});
			$method_annotate_1 = Instrument.class.getMethod("annotate", new Class[]{byte[].class});
			$method_getChildren_2 = Device.class.getMethod("getChildren", new Class[]{});
			$method_getCommPortName_3 = Device.class.getMethod("getCommPortName", new Class[]{});
			$method_getData_4 = Instrument.class.getMethod("getData", new Class[]{});
			$method_getId_5 = Device.class.getMethod("getId", new Class[]{});
			$method_getLocation_6 = Device.class.getMethod("getLocation", new Class[]{});
			$method_getMetadata_7 = Device.class.getMethod("getMetadata", new Class[]{});
			$method_getName_8 = Device.class.getMethod("getName", new Class[]{});
			$method_getPackets_9 = Instrument.class.getMethod("getPackets", new Class[]{Long.TYPE, Long.TYPE});
			$method_getParent_10 = Device.class.getMethod("getParent", new Class[]{});
			$method_getProperties_11 = Instrument.class.getMethod("getProperties", new Class[]{});
			$method_getProperty_12 = Instrument.class.getMethod("getProperty", new Class[]{byte[].class});
			$method_getScheduleByteArray_13 = Instrument.class.getMethod("getScheduleByteArray", new Class[]{});
			$method_getStatus_14 = Device.class.getMethod("getStatus", new Class[]{});
			$method_host_15 = Device.class.getMethod("host", new Class[]{});
			$method_initialize_16 = Device.class.getMethod("initialize", new Class[]{});
			$method_powerOff_17 = Device.class.getMethod("powerOff", new Class[]{});
			$method_powerOn_18 = Device.class.getMethod("powerOn", new Class[]{});
			$method_resume_19 = Device.class.getMethod("resume", new Class[]{});
			$method_setClock_20 = Instrument.class.getMethod("setClock", new Class[]{Long.TYPE});
			$method_setProperty_21 = Instrument.class.getMethod("setProperty", new Class[]{byte[].class, byte[].class});
			$method_suspend_22 = Device.class.getMethod("suspend", new Class[]{});
			$method_test_23 = Device.class.getMethod("test", new Class[]{});
		} catch (NoSuchMethodException e) {
			// Switches every method to the older path at once; any $method fields left null or
			// partly set are then never read.
			useNewInvoke = false;
		}
	}
	
	/**
	 * Builds a stub with no RemoteRef. Calls need ref, so this form depends on the reference being
	 * restored later, as RemoteObject's deserialization does.
	 */
	public CompassKVHC100_Stub() {
		super();
	}
	
	/**
	 * Wraps the given remote reference, which every call on this stub then uses through the
	 * inherited ref field.
	 */
	public CompassKVHC100_Stub(RemoteRef ref) {
			super(ref);
	}
	
	/**
	 * Forwards one boolean argument. The reflective path boxes it into the Object array, the older
	 * path writes it as a raw boolean, and either way the reply is cast to SensorDataPacket.
	 */
	public SensorDataPacket acquireSample(boolean $param_boolean_1) throws RemoteException, NoDataException {
			try {
				if (useNewInvoke) {
						// The long constant is the per-method operation value this form of invoke
						// takes in place of an index into operations.
						Object $result = ref.invoke(this, $method_acquireSample_0, new Object[] {new Boolean($param_boolean_1)}, -2423408789780253162L);
						return ((SensorDataPacket) $result);
				}

				{
						// Reached only when useNewInvoke is false, because the branch above always
						// returns. Index 0 selects the acquireSample entry of operations.
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
						try {
							// Arguments go into the call's output stream before ref.invoke, which
							// sends the request.
							ObjectOutput out = call.getOutputStream();
							out.writeBoolean($param_boolean_1);
						} catch (IOException e) {
							throw new MarshalException("error marshalling arguments", e);
						}
						// Returns once the reply is available. An exception thrown by the server
						// surfaces from this call rather than from the read below.
						ref.invoke(call);
						try {
							// The reply is read from the same call object after invoke; the read
							// comes before done, which releases the call.
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((SensorDataPacket) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							// Runs whether the read succeeds or fails, so the call is handed back
							// to the reference on both outcomes.
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				// Runtime exceptions pass through unchanged. The MarshalException and
				// UnmarshalException raised above are RemoteExceptions, so they leave by the next
				// clause rather than being wrapped.
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (NoDataException e) {
				// The declared checked exception is rethrown as is, so the caller sees the
				// server's NoDataException directly.
				throw e;
			}
			catch (Exception e) {
				// Any other checked exception cannot be declared by this method, so it is wrapped
				// in UnexpectedException, which is itself a RemoteException.
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Sends a byte array and expects no return value, so neither path reads anything back.
	 */
	public void annotate(byte[] $param_arrayOfByte_1) throws RemoteException {
			try {
				if (useNewInvoke) {
						// No value is returned on this branch; the else keeps the older path from
						// also running after the reflective call.
						ref.invoke(this, $method_annotate_1, new Object[] {$param_arrayOfByte_1}, -134135144826564809L);
				}

				else {
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
						try {
							ObjectOutput out = call.getOutputStream();
							// Arrays go through writeObject, unlike primitive arguments, which use
							// the typed write methods.
							out.writeObject($param_arrayOfByte_1);
						} catch (IOException e) {
							throw new MarshalException("error marshalling arguments", e);
						}
						ref.invoke(call);
						// With no result to read, done follows invoke directly.
						ref.done(call);
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}

	/**
	 * Takes no arguments, so the reflective call passes null as the argument array and the older
	 * path never opens the output stream. The reply is cast to a Device array.
	 */
	public Device[] getChildren() throws NoChildrenException, RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getChildren_2, null, 2299867862229199096L);
						return ((Device[]) $result);
				}

				{
						// Index 2 matches the getChildren entry in operations.
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((Device[]) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							// readObject also fails when the reply's class cannot be loaded
							// locally, and that failure is reported the same way as a stream
							// failure.
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (NoChildrenException e) {
				// NoChildrenException is this method's declared checked exception and reaches the
				// caller unwrapped.
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Returns a byte array read as an object. It declares only RemoteException, so every other
	 * checked exception from the call is wrapped.
	 */
	public byte[] getCommPortName() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getCommPortName_3, null, 809681401800932439L);
						return ((byte[]) $result);
				}

				{
						// Index 3 selects the getCommPortName entry.
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((byte[]) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Same shape as acquireSample without an argument: no output stream is opened, index 4 is
	 * used, and NoDataException passes through.
	 */
	public SensorDataPacket getData() throws RemoteException, NoDataException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getData_4, null, 1252777265891690982L);
						return ((SensorDataPacket) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((SensorDataPacket) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (NoDataException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Returns a primitive long. The reflective path receives it boxed as a Long and unboxes it,
	 * while the older path reads it with readLong.
	 */
	public long getId() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getId_5, null, -6040770469254561000L);
						// A null reply would fail the unboxing with NullPointerException, which
						// leaves through the RuntimeException clause.
						return ((Long) $result).longValue();
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							// readLong cannot raise ClassNotFoundException, so only IOException is
							// caught on this read.
							long $result = in.readLong();
							return $result;
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Index 6. UnknownLocationException is the one checked exception besides RemoteException that
	 * reaches the caller unwrapped.
	 */
	public Location getLocation() throws RemoteException, UnknownLocationException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getLocation_6, null, -4621299641812715925L);
						return ((Location) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((Location) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (UnknownLocationException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Index 7. The byte array reply is read as an object and cast.
	 */
	public byte[] getMetadata() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getMetadata_7, null, 8883491882127988730L);
						return ((byte[]) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((byte[]) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Index 8, with the same no-argument, byte-array-reply shape as getMetadata.
	 */
	public byte[] getName() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getName_8, null, 2757423418357906291L);
						return ((byte[]) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((byte[]) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Forwards two longs. Both paths keep parameter order: the reflective path boxes them in that
	 * order and the older path writes them in that order.
	 */
	public DevicePacketSet getPackets(long $param_long_1, long $param_long_2) throws RemoteException, NoDataException {
			try {
				if (useNewInvoke) {
						// The two boxed Longs sit in the array in parameter order, and the
						// reflective invoke passes them on by position.
						Object $result = ref.invoke(this, $method_getPackets_9, new Object[] {new Long($param_long_1), new Long($param_long_2)}, -7375184748974599365L);
						return ((DevicePacketSet) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
						try {
							ObjectOutput out = call.getOutputStream();
							// First argument first. The object stream is sequential, so swapping
							// these writes would swap the two values the remote method receives.
							out.writeLong($param_long_1);
							out.writeLong($param_long_2);
						} catch (IOException e) {
							throw new MarshalException("error marshalling arguments", e);
						}
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((DevicePacketSet) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (NoDataException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Index 10. NoParentException passes through to the caller.
	 */
	public Device getParent() throws NoParentException, RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getParent_10, null, 7101518005165790896L);
						return ((Device) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((Device) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (NoParentException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * The reply is cast to a raw Vector, so only the container type is checked and its elements
	 * are whatever the remote side returned.
	 */
	public Vector getProperties() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getProperties_11, null, 5320630761360318182L);
						return ((Vector) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((Vector) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Sends the key as a byte array and casts the reply to byte[]. A MissingPropertyException from
	 * the remote side reaches the caller unwrapped.
	 */
	public byte[] getProperty(byte[] $param_arrayOfByte_1) throws RemoteException, MissingPropertyException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getProperty_12, new Object[] {$param_arrayOfByte_1}, -752304278514634634L);
						return ((byte[]) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
						try {
							ObjectOutput out = call.getOutputStream();
							out.writeObject($param_arrayOfByte_1);
						} catch (IOException e) {
							throw new MarshalException("error marshalling arguments", e);
						}
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((byte[]) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (MissingPropertyException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Index 13, with a byte array reply and only RemoteException declared.
	 */
	public byte[] getScheduleByteArray() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getScheduleByteArray_13, null, 920740436553831837L);
						return ((byte[]) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((byte[]) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Primitive int result: unboxed from Integer on the reflective path and read with readInt on
	 * the older path.
	 */
	public int getStatus() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_getStatus_14, null, 5311013277333051704L);
						// A null reply would fail this unboxing and leave as a runtime exception.
						return ((Integer) $result).intValue();
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							int $result = in.readInt();
							return $result;
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Declares UnknownHostException, so that exception passes through from the remote call while
	 * other checked ones are wrapped. The InetAddress reply uses index 15.
	 */
	public InetAddress host() throws RemoteException, UnknownHostException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_host_15, null, 1265774151550070704L);
						return ((InetAddress) $result);
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							Object $result = in.readObject();
							return ((InetAddress) $result);
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} catch (ClassNotFoundException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (UnknownHostException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * No arguments and no result, so the older path is just newCall, invoke and done at index 16.
	 * InitializeException passes through unwrapped.
	 */
	public void initialize() throws RemoteException, InitializeException {
			try {
				if (useNewInvoke) {
						ref.invoke(this, $method_initialize_16, null, -2436598305033942517L);
				}

				else {
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, interfaceHash);
						ref.invoke(call);
						ref.done(call);
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (InitializeException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Int result, handled like getStatus, at index 17.
	 */
	public int powerOff() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_powerOff_17, null, 961847586404248871L);
						return ((Integer) $result).intValue();
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							int $result = in.readInt();
							return $result;
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Int result at index 18, the same shape as powerOff.
	 */
	public int powerOn() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_powerOn_18, null, -1182743187246873825L);
						return ((Integer) $result).intValue();
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 18, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							int $result = in.readInt();
							return $result;
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Void and argument-free at index 19. Only runtime and remote exceptions pass through
	 * unwrapped.
	 */
	public void resume() throws RemoteException {
			try {
				if (useNewInvoke) {
						ref.invoke(this, $method_resume_19, null, 4126995468303716546L);
				}

				else {
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 19, interfaceHash);
						ref.invoke(call);
						ref.done(call);
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * One long argument and no result. It is boxed for the reflective call and written with
	 * writeLong at index 20 on the older path.
	 */
	public void setClock(long $param_long_1) throws RemoteException {
			try {
				if (useNewInvoke) {
						ref.invoke(this, $method_setClock_20, new Object[] {new Long($param_long_1)}, 7649814030360721463L);
				}

				else {
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 20, interfaceHash);
						try {
							ObjectOutput out = call.getOutputStream();
							out.writeLong($param_long_1);
						} catch (IOException e) {
							throw new MarshalException("error marshalling arguments", e);
						}
						ref.invoke(call);
						ref.done(call);
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Sends two byte arrays at index 21, written in parameter order on the older path.
	 * InvalidPropertyException passes through unwrapped.
	 */
	public void setProperty(byte[] $param_arrayOfByte_1, byte[] $param_arrayOfByte_2) throws RemoteException, InvalidPropertyException {
			try {
				if (useNewInvoke) {
						ref.invoke(this, $method_setProperty_21, new Object[] {$param_arrayOfByte_1, $param_arrayOfByte_2}, 6099761155560817609L);
				}

				else {
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 21, interfaceHash);
						try {
							ObjectOutput out = call.getOutputStream();
							out.writeObject($param_arrayOfByte_1);
							out.writeObject($param_arrayOfByte_2);
						} catch (IOException e) {
							throw new MarshalException("error marshalling arguments", e);
						}
						ref.invoke(call);
						ref.done(call);
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (InvalidPropertyException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Void and argument-free at index 22, the same shape as resume.
	 */
	public void suspend() throws RemoteException {
			try {
				if (useNewInvoke) {
						ref.invoke(this, $method_suspend_22, null, -943470860560931607L);
				}

				else {
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 22, interfaceHash);
						ref.invoke(call);
						ref.done(call);
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
	/**
	 * Int result at index 23, the last entry of operations.
	 */
	public int test() throws RemoteException {
			try {
				if (useNewInvoke) {
						Object $result = ref.invoke(this, $method_test_23, null, -2573187530137427641L);
						return ((Integer) $result).intValue();
				}

				{
						RemoteCall call = ref.newCall((RemoteObject) this, operations, 23, interfaceHash);
						ref.invoke(call);
						try {
							ObjectInput in = call.getInputStream();
							int $result = in.readInt();
							return $result;
						} catch (IOException e) {
							throw new UnmarshalException("error unmarshalling return", e);
						} finally {
							ref.done(call);
						}
				}
			}
			catch (RuntimeException e) {
				throw e;
			}
			catch (RemoteException e) {
				throw e;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException("undeclared checked exception", e);
			}
	}
	
}
