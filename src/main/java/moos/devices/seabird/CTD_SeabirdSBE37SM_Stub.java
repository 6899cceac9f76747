/*
 * Client-side proxy that forwards every Instrument and Device call to a remote object through Java
 * RMI. Each public method picks one of two wire protocols, based on the static flag useNewInvoke
 * set once in the static initializer. If the runtime's RemoteRef has the four-argument invoke, the
 * call passes a reflected Method, boxed arguments and a per-method hash. Otherwise it opens a
 * RemoteCall from the operations table, writes the arguments, invokes, reads the result and
 * releases the call with done. Errors are funnelled so callers only see runtime exceptions,
 * RemoteException subclasses or the checked exceptions each interface method declares.
 */
package moos.devices.seabird;

import java.io.IOException;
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

/**
 * The class is final and implements both interfaces, so a client holding this stub can use it as
 * either an Instrument or a Device; the remote reference inherited as this.ref carries every call.
 */
public final class CTD_SeabirdSBE37SM_Stub extends RemoteStub
  implements Instrument, Device, Remote
{
  /**
   * Operation table for the older RMI call protocol, in which newCall picks the operation by its
   * index into this array. The order here must match the index literal each method passes, from 0
   * for acquireSample to 23 for test, or the server runs the wrong method.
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
new Operation("int test()") };

  /**
   * Sent with every newCall on the older protocol so the server can check that the client and
   * server agree on the remote interface; it must match the value the server side expects.
   */
  private static final long interfaceHash = -8720734920924713152L;
  /**
   * RemoteStub is Serializable because stubs travel to clients by serialization, and this
   * identifier ties serialized stub instances to this class layout.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Written only by the static initializer and read on every call to choose between the reflective
   * invoke and the operations-array protocol.
   */
  private static boolean useNewInvoke;
  /**
   * Reflected interface methods used only when useNewInvoke is true; each is passed to
   * RemoteRef.invoke to name the target method for the newer protocol.
   */
  private static Method acquireSampleMethod;
  private static Method annotateMethod;
  private static Method getChildrenMethod;
  private static Method getCommPortNameMethod;
  private static Method getDataMethod;
  private static Method getIdMethod;
  private static Method getLocationMethod;
  private static Method getMetadataMethod;
  private static Method getNameMethod;
  private static Method getPacketsMethod;
  private static Method getParentMethod;
  private static Method getPropertiesMethod;
  private static Method getPropertyMethod;
  private static Method getScheduleByteArrayMethod;
  private static Method getStatusMethod;
  private static Method hostMethod;
  private static Method initializeMethod;
  private static Method powerOffMethod;
  private static Method powerOnMethod;
  private static Method resumeMethod;
  private static Method setClockMethod;
  private static Method setPropertyMethod;
  private static Method suspendMethod;
  private static Method testMethod;

  /**
   * Builds a stub with no remote reference; every method goes through this.ref, so a reference
   * must be in place before any call is made.
   */
  public CTD_SeabirdSBE37SM_Stub()
  {
  }

  /**
   * The given reference carries all calls; the stub itself keeps no per-instance state beyond it.
   */
  public CTD_SeabirdSBE37SM_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }

  /**
   * Asks the remote side for a sample, passing logSample through unchanged, and returns the
   * deserialized packet; NoDataException from the server reaches the caller as itself.
   */
  public SensorDataPacket acquireSample(boolean logSample)
    throws RemoteException, NoDataException
  {
    try
    {
      RemoteCall localRemoteCall;
      // Newer protocol: the boolean goes in as an Object, and the long literal is the method hash
      // that identifies acquireSample to the server for this invoke call.
      if (useNewInvoke)
      {
        Object[] arrayOfObject = new Object[1];
        // The reflective invoke takes Object arguments, so the primitive is boxed here and unboxed
        // on the server against the Method's boolean parameter type.
        arrayOfObject[0] = new Boolean(logSample);
        Object result = this.ref.invoke(this, acquireSampleMethod, arrayOfObject, -2423408789780253162L);
        return (SensorDataPacket)result;
      }

      // Older protocol: index 0 selects the acquireSample operation in the operations table.
      localRemoteCall = this.ref.newCall(this, operations, 0, interfaceHash);
      try
      {
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        // Written as a raw boolean, not an object, so the server must read it with the matching
        // primitive read; a write failure is turned into MarshalException below.
        localObjectOutput.writeBoolean(logSample);
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }

      // Sends the call and waits for the reply; an exception thrown by the server method surfaces
      // here and skips the return-value read.
      this.ref.invoke(localRemoteCall);

      try
      {
        // The return comes back as a serialized object; an I/O or missing-class failure while
        // reading it becomes UnmarshalException, which is still a RemoteException.
        Object value = localRemoteCall.getInputStream().readObject();
        return (SensorDataPacket)value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        // Releases the call in every outcome of the read, including a failed unmarshal or a bad
        // cast.
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      // Runtime exceptions are rethrown before the catch-all below, which would otherwise wrap
      // them in UnexpectedException.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (NoDataException localNoDataException)
    {
      throw localNoDataException;
    }
    catch (Exception localException)
    {
      // Only a checked exception that acquireSample does not declare can reach here; the catch
      // order above lets RemoteException and NoDataException through unchanged.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a byte-array note to the remote object; nothing is returned.
   */
  public void annotate(byte[] note)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object[] arrayOfObject = new Object[1];
        // The array is passed as-is as the single argument object; it is not copied before invoke.
        arrayOfObject[0] = note;
        this.ref.invoke(this, annotateMethod, arrayOfObject, -134135144826564809L);
      }
      else
      {
        // Index 1 in the operations table is annotate.
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 1, interfaceHash);
        try
        {
          ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
          // The byte array is written as a serialized object, so a null note travels as null.
          localObjectOutput.writeObject(note);
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
        // With no return value, nothing is read after invoke; done then ends the call.
        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Fetches the remote object's children as a deserialized Device array; NoChildrenException from
   * the server is rethrown as itself.
   */
  public Device[] getChildren()
    throws NoChildrenException, RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        // A null argument array is passed because getChildren takes no parameters.
        Object result = this.ref.invoke(this, getChildrenMethod, null, 2299867862229199096L);
        return (Device[])result;
      }

      // Index 2 is getChildren; no arguments are written, so invoke follows directly after
      // newCall.
      localRemoteCall = this.ref.newCall(this, operations, 2, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (Device[])value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (NoChildrenException localNoChildrenException)
    {
      throw localNoChildrenException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote comm port name as raw bytes, read back as a serialized byte array.
   */
  public byte[] getCommPortName()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        // The Object result is cast straight to byte[]; a mismatch would surface as a
        // ClassCastException and pass through the RuntimeException catch.
        Object result = this.ref.invoke(this, getCommPortNameMethod, null, 809681401800932439L);
        return (byte[])result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 3, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (byte[])value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Fetches the current data packet; same shape as acquireSample but with no argument, using index
   * 4 on the older path.
   */
  public SensorDataPacket getData()
    throws RemoteException, NoDataException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getDataMethod, null, 1252777265891690982L);
        return (SensorDataPacket)result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 4, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (SensorDataPacket)value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (NoDataException localNoDataException)
    {
      throw localNoDataException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote device's id as a primitive long on both paths.
   */
  public long getId()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getIdMethod, null, -6040770469254561000L);
        // The reflective invoke returns primitives boxed, so the Long is unboxed here.
        return ((Long)result).longValue();
      }

      localRemoteCall = this.ref.newCall(this, operations, 5, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        // On the older path the long is read as a raw 8-byte primitive, so only IOException can
        // occur and no ClassNotFoundException catch is needed.
        long l = localRemoteCall.getInputStream().readLong();
        return l;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Fetches the device's Location object; UnknownLocationException from the server is passed
   * through unchanged.
   */
  public Location getLocation()
    throws RemoteException, UnknownLocationException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getLocationMethod, null, -4621299641812715925L);
        return (Location)result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 6, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (Location)value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (UnknownLocationException localUnknownLocationException)
    {
      // Declared application exception, rethrown here so the later catch of Exception does not
      // wrap it.
      throw localUnknownLocationException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote metadata as a byte array; index 7 on the older path.
   */
  public byte[] getMetadata()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getMetadataMethod, null, 8883491882127988730L);
        return (byte[])result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 7, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (byte[])value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote name as a byte array; index 8 on the older path.
   */
  public byte[] getName()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getNameMethod, null, 2757423418357906291L);
        return (byte[])result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 8, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (byte[])value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Requests the packets between startTime and stopTime; the two longs travel in that order on
   * both paths, and NoDataException passes through.
   */
  public DevicePacketSet getPackets(long startTime, long stopTime)
    throws RemoteException, NoDataException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object[] arrayOfObject = new Object[2];
        // Boxed in parameter order: for a call getPackets(1000, 2000) the array is {1000L, 2000L},
        // matching the getPackets(long, long) Method.
        arrayOfObject[0] = new Long(startTime);
        arrayOfObject[1] = new Long(stopTime);
        Object result = this.ref.invoke(this, getPacketsMethod, arrayOfObject, -7375184748974599365L);
        return (DevicePacketSet)result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 9, interfaceHash);
      try
      {
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        // Two 8-byte longs written back to back; the server reads them positionally, so swapping
        // these writes would swap the interval ends.
        localObjectOutput.writeLong(startTime);
        localObjectOutput.writeLong(stopTime);
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }

      this.ref.invoke(localRemoteCall);

      try
      {
        DevicePacketSet localDevicePacketSet = (DevicePacketSet)localRemoteCall.getInputStream().readObject();
        return localDevicePacketSet;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (NoDataException localNoDataException)
    {
      throw localNoDataException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Fetches the parent Device; NoParentException from the server is rethrown as itself.
   */
  public Device getParent()
    throws NoParentException, RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getParentMethod, null, 7101518005165790896L);
        return (Device)result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 10, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (Device)value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (NoParentException localNoParentException)
    {
      throw localNoParentException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote properties as a deserialized raw Vector; element types are not checked
   * here.
   */
  public Vector getProperties()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getPropertiesMethod, null, 5320630761360318182L);
        return (Vector)result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 11, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        // The cast checks only that the result is a Vector, not what it holds.
        return (Vector)value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Looks up one property by key bytes and returns its value bytes; MissingPropertyException
   * passes through.
   */
  public byte[] getProperty(byte[] key)
    throws RemoteException, MissingPropertyException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = key;
        Object result = this.ref.invoke(this, getPropertyMethod, arrayOfObject, -752304278514634634L);
        return (byte[])result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 12, interfaceHash);
      try
      {
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        // The key is written as a serialized object, matching the byte[] parameter in the
        // operation signature at index 12.
        localObjectOutput.writeObject(key);
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (byte[])value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (MissingPropertyException localMissingPropertyException)
    {
      throw localMissingPropertyException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote schedule as a byte array; index 13 on the older path.
   */
  public byte[] getScheduleByteArray()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getScheduleByteArrayMethod, null, 920740436553831837L);
        return (byte[])result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 13, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (byte[])value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote status code as an int.
   */
  public int getStatus()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, getStatusMethod, null, 5311013277333051704L);
        // Unboxes the Integer the reflective invoke returns for the int return type.
        return ((Integer)result).intValue();
      }

      localRemoteCall = this.ref.newCall(this, operations, 14, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        // Raw 4-byte int read; like getId, only IOException is possible here.
        int i = localRemoteCall.getInputStream().readInt();
        return i;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the remote side's host address; UnknownHostException from the server is passed
   * through.
   */
  public InetAddress host()
    throws RemoteException, UnknownHostException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, hostMethod, null, 1265774151550070704L);
        return (InetAddress)result;
      }

      localRemoteCall = this.ref.newCall(this, operations, 15, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        Object value = localRemoteCall.getInputStream().readObject();
        return (InetAddress)value;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (UnknownHostException localUnknownHostException)
    {
      // UnknownHostException is an IOException, but server-thrown exceptions arise from
      // ref.invoke, which sits outside the inner IOException catch, so it arrives here intact
      // rather than as an unmarshalling error.
      throw localUnknownHostException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Asks the remote object to initialize; InitializeException passes through unchanged.
   */
  public void initialize()
    throws RemoteException, InitializeException
  {
    try
    {
      if (useNewInvoke)
      {
        // Void call: the Object result of invoke is ignored.
        this.ref.invoke(this, initializeMethod, null, -2436598305033942517L);
      }
      else
      {
        // Index 16 is initialize; with no arguments and no return, the call is opened, invoked and
        // ended in sequence.
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 16, interfaceHash);
        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (InitializeException localInitializeException)
    {
      throw localInitializeException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Remote power-off; returns the int result, index 17 on the older path.
   */
  public int powerOff()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, powerOffMethod, null, 961847586404248871L);
        return ((Integer)result).intValue();
      }

      localRemoteCall = this.ref.newCall(this, operations, 17, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        int i = localRemoteCall.getInputStream().readInt();
        return i;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Remote power-on; returns the int result, index 18 on the older path.
   */
  public int powerOn()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, powerOnMethod, null, -1182743187246873825L);
        return ((Integer)result).intValue();
      }

      localRemoteCall = this.ref.newCall(this, operations, 18, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        int i = localRemoteCall.getInputStream().readInt();
        return i;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Remote resume with no arguments or result; index 19 on the older path.
   */
  public void resume()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        this.ref.invoke(this, resumeMethod, null, 4126995468303716546L);
      }
      else
      {
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 19, interfaceHash);
        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a long time value to the remote object's setClock; no result is read.
   */
  public void setClock(long time)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object[] arrayOfObject = new Object[1];
        // Boxed so it can match the Method's long parameter in the reflective call.
        arrayOfObject[0] = new Long(time);
        this.ref.invoke(this, setClockMethod, arrayOfObject, 7649814030360721463L);
      }
      else
      {
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 20, interfaceHash);
        try
        {
          ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
          // Written as a raw long for operation index 20.
          localObjectOutput.writeLong(time);
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }

        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends a property name and value as byte arrays; InvalidPropertyException from the server is
   * rethrown as itself.
   */
  public void setProperty(byte[] propertyName, byte[] propertyValue)
    throws RemoteException, InvalidPropertyException
  {
    try
    {
      if (useNewInvoke)
      {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = propertyName;
        arrayOfObject[1] = propertyValue;
        this.ref.invoke(this, setPropertyMethod, arrayOfObject, 6099761155560817609L);
      }
      else
      {
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 21, interfaceHash);
        try
        {
          ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
          // Name first, then value; the server reads them in this order, so the order must stay
          // fixed.
          localObjectOutput.writeObject(propertyName);
          localObjectOutput.writeObject(propertyValue);
        }
        catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }

        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (InvalidPropertyException localInvalidPropertyException)
    {
      throw localInvalidPropertyException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Remote suspend with no arguments or result; index 22 on the older path.
   */
  public void suspend()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        this.ref.invoke(this, suspendMethod, null, -943470860560931607L);
      }
      else
      {
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 22, interfaceHash);
        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Runs the remote test and returns its int result; index 23, the last entry in the operations
   * table.
   */
  public int test()
    throws RemoteException
  {
    try
    {
      RemoteCall localRemoteCall;
      if (useNewInvoke)
      {
        Object result = this.ref.invoke(this, testMethod, null, -2573187530137427641L);
        return ((Integer)result).intValue();
      }

      localRemoteCall = this.ref.newCall(this, operations, 23, interfaceHash);

      this.ref.invoke(localRemoteCall);

      try
      {
        // Raw int read, mirroring getStatus and the power methods.
        int i = localRemoteCall.getInputStream().readInt();
        return i;
      }
      catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      }
      finally
      {
        this.ref.done(localRemoteCall);
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Runs once when the class loads and settles which protocol every later call uses.
   */
  static
  {
    try
    {
      // Probe for RemoteRef.invoke(Remote, Method, Object[], long); fall back to the old call protocol if absent
      RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, Method.class, Object[].class, Long.TYPE});
      // Set before the Method lookups, so it stays true only if every getMethod below succeeds.
      useNewInvoke = true;
      // Boolean.TYPE is the primitive boolean class, matching acquireSample(boolean); the lookup
      // needs the exact parameter types.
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
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // Any failed lookup, whether the RemoteRef probe or a single interface method, drops all
      // calls back to the operations-array protocol; Method fields already assigned are then left
      // unused.
      useNewInvoke = false;
    }
  }
}
