/*
 * Client-side RMI proxy for a remote instrument: each Instrument and Device call made on it is
 * forwarded through the inherited RemoteRef to the remote object, and the result is handed back.
 * Every method chooses one of two wire protocols at run time from a static flag set once in the
 * class initializer. One is a single reflective invoke with the interface Method and a per-method
 * hash. The other opens a RemoteCall by operation index against the operations table, marshals the
 * arguments, invokes, unmarshals the result and releases the call with done. The index each method
 * passes must keep matching its entry in operations. Errors are sorted the same way everywhere:
 * runtime exceptions, remote exceptions and each method's declared exceptions pass through, and
 * any other checked exception is wrapped in UnexpectedException.
 */
package moos.deployed;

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

/**
 * Implements both Instrument and Device, so a caller holding either interface type can use it. It
 * carries no per-instance state beyond the ref held by RemoteStub, so every call depends on that
 * ref being set.
 */
public final class InstrumentService_Stub extends RemoteStub implements Instrument, Device, Remote {
   /**
    * Signature table for the operation-index protocol, in alphabetical order, with 24 entries at
    * indexes 0 to 23. Each method passes its own index to newCall; getPackets, for example, uses
    * 9. Inserting or reordering an entry shifts every later index, and that shift must be matched
    * in the methods below and at the receiving end.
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
    * Sent with every newCall in the operation-index protocol so the receiving end can detect a
    * stub built against a different form of the interface. The reflective path does not use it; it
    * sends a per-method hash instead.
    */
   private static final long interfaceHash = -8720734920924713152L;
   /**
    * Pins the serialized form of this stub class; a stub serialized with a different value fails
    * to deserialize here.
    */
   private static final long serialVersionUID = 2L;
   // True when RemoteRef supports the method-based invoke protocol; otherwise the operation-index protocol is used
   private static boolean useNewInvoke;
   /**
    * Reflective handles for the interface methods, one per operation. They are assigned only in
    * the static initializer and read only when useNewInvoke is true, so on the fallback protocol
    * they may stay null and are never touched.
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
    * Leaves the inherited ref unset. Every remote method dereferences ref, so an instance made
    * this way needs a reference before it is used.
    */
   public InstrumentService_Stub() {
   }

   /**
    * Binds the stub to the remote reference that all methods below route their calls through.
    */
   public InstrumentService_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Takes one primitive argument, so the two paths differ in how it travels: the reflective path
    * boxes it, and the index path writes it raw at operation index 0.
    */
   public SensorDataPacket acquireSample(boolean logSample) throws RemoteException, NoDataException {
      try {
         if (useNewInvoke) {
            // For logSample true, the argument array holds one Boolean true. The long is this
            // method's hash, which together with the Method handle identifies the call to the
            // receiving end.
            return (SensorDataPacket)this.ref.invoke(this, acquireSampleMethod, 
               new Object[]{new Boolean(logSample)}, -2423408789780253162L);
         } else {
            // Opens the call at index 0, matching the acquireSample entry in operations, and sends
            // interfaceHash with it.
            RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               // writeBoolean sends a single byte. The receiving end reads arguments in declared
               // order, so they must be written in that same order.
               out.writeBoolean(logSample);
            } catch (IOException e) {
               // MarshalException is a RemoteException, so the outer handler rethrows it unchanged
               // rather than wrapping it.
               throw new MarshalException("error marshalling arguments", e);
            }

            // Sends the request and waits for the reply. An exception raised by the remote method,
            // such as NoDataException, surfaces from here and skips result reading.
            this.ref.invoke(call);

            SensorDataPacket result;
            try {
               ObjectInput in = call.getInputStream();
               // The return arrives as a serialized object. If the reply holds another type, the
               // cast throws ClassCastException, which passes through the RuntimeException
               // handler.
               result = (SensorDataPacket)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               // Runs in finally so the call is released whether reading the result succeeds or
               // fails.
               this.ref.done(call);
            }

            return result;
         }
      } catch (RuntimeException e) {
         // Handler order matters: RuntimeException and RemoteException are rethrown first, then
         // the declared NoDataException, and only the remaining checked exceptions reach the
         // generic clause.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (NoDataException e) {
         throw e;
      } catch (Exception e) {
         // Any checked exception that acquireSample does not declare, which invoke may throw as
         // plain Exception, is wrapped here so the method keeps its throws clause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses index 1. The byte array is sent as an object, so a null note goes over as a null
    * reference and an empty array as an empty array.
    */
   public void annotate(byte[] note) throws RemoteException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, annotateMethod, new Object[]{note}, -134135144826564809L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(note);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            // With no return value, the call is released right after invoke and nothing is read
            // back.
            this.ref.done(call);
         }

      } catch (RuntimeException e) {
         // Only RemoteException and unchecked exceptions leave this method as they are; everything
         // else becomes UnexpectedException.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments. The reflective path passes null for the argument array, and the index
    * path opens call 2 and invokes it at once without touching the output stream.
    */
   public Device[] getChildren() throws NoChildrenException, RemoteException {
      try {
         if (useNewInvoke) {
            return (Device[])this.ref.invoke(this, getChildrenMethod, 
               null, 2299867862229199096L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
            this.ref.invoke(call);

            Device[] result;
            try {
               ObjectInput in = call.getInputStream();
               // The whole Device array arrives as one serialized object and is cast as a unit.
               result = (Device[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (NoChildrenException e) {
         // NoChildrenException raised by the remote side is rethrown as declared, not wrapped.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses index 3 and returns the port name as raw bytes; no decoding is done here.
    */
   public byte[] getCommPortName() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (byte[])this.ref.invoke(this, getCommPortNameMethod, 
               null, 809681401800932439L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
            this.ref.invoke(call);

            byte[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (byte[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 4, with the same no-argument shape as getChildren; NoDataException is the declared
    * pass-through.
    */
   public SensorDataPacket getData() throws RemoteException, NoDataException {
      try {
         if (useNewInvoke) {
            return (SensorDataPacket)this.ref.invoke(this, getDataMethod, null, 1252777265891690982L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
            this.ref.invoke(call);

            SensorDataPacket result;
            try {
               ObjectInput in = call.getInputStream();
               result = (SensorDataPacket)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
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
    * Primitive return, which the two paths unpack differently: as a boxed Long from the reflective
    * invoke, or as eight raw bytes read by readLong on the index path.
    */
   public long getId() throws RemoteException {
      try {
         if (useNewInvoke) {
            // invoke returns Object, and the cast to Long plus auto-unboxing turns it back into a
            // long; a returned Long 42, for example, yields 42.
            return (Long)this.ref.invoke(this, getIdMethod, null, -6040770469254561000L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
            this.ref.invoke(call);

            long result;
            try {
               ObjectInput in = call.getInputStream();
               // readLong reads a primitive, so unlike object returns there is no
               // ClassNotFoundException to catch.
               result = in.readLong();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 6; UnknownLocationException from the remote side is passed through unchanged.
    */
   public Location getLocation() throws RemoteException, UnknownLocationException {
      try {
         if (useNewInvoke) {
            return (Location)this.ref.invoke(this, getLocationMethod, null, -4621299641812715925L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
            this.ref.invoke(call);

            Location result;
            try {
               ObjectInput in = call.getInputStream();
               result = (Location)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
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
    * Uses index 7; the metadata comes back as an opaque byte array and is returned as is.
    */
   public byte[] getMetadata() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (byte[])this.ref.invoke(this, getMetadataMethod, 
               null, 8883491882127988730L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
            this.ref.invoke(call);

            byte[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (byte[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 8; the name is returned as bytes, not a String, and handed back unchanged.
    */
   public byte[] getName() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (byte[])this.ref.invoke(this, getNameMethod, null, 2757423418357906291L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
            this.ref.invoke(call);

            byte[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (byte[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Sends two long arguments at index 9. For getPackets(100, 200), the reflective path sends an
    * array of two Longs, 100 then 200, and the index path writes the same two values as 16 bytes.
    */
   public DevicePacketSet getPackets(long startTime, long stopTime) throws RemoteException, NoDataException {
      try {
         if (useNewInvoke) {
            return (DevicePacketSet)this.ref.invoke(this, getPacketsMethod, 
               new Object[]{new Long(startTime), new Long(stopTime)}, -7375184748974599365L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               // startTime must be written before stopTime; swapping them would make the receiving
               // end read the range reversed.
               out.writeLong(startTime);
               out.writeLong(stopTime);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            DevicePacketSet result;
            try {
               ObjectInput in = call.getInputStream();
               result = (DevicePacketSet)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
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
    * Uses index 10; a NoParentException from the remote side is the declared pass-through.
    */
   public Device getParent() throws NoParentException, RemoteException {
      try {
         if (useNewInvoke) {
            return (Device)this.ref.invoke(this, getParentMethod, null, 7101518005165790896L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);
            this.ref.invoke(call);

            Device result;
            try {
               ObjectInput in = call.getInputStream();
               result = (Device)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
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
    * Uses index 11 and returns a raw Vector, cast without checking element types, so callers must
    * know what it holds.
    */
   public Vector getProperties() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (Vector)this.ref.invoke(this, getPropertiesMethod, null, 5320630761360318182L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);
            this.ref.invoke(call);

            Vector result;
            try {
               ObjectInput in = call.getInputStream();
               result = (Vector)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 12. The key byte array goes out as an object and the value comes back the same
    * way; MissingPropertyException passes through.
    */
   public byte[] getProperty(byte[] key) throws RemoteException, MissingPropertyException {
      try {
         if (useNewInvoke) {
            return (byte[])this.ref.invoke(this, getPropertyMethod, 
               new Object[]{key}, -752304278514634634L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(key);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            byte[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (byte[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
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
    * Uses index 13, with the same no-argument, byte-array-return shape as getMetadata.
    */
   public byte[] getScheduleByteArray() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (byte[])this.ref.invoke(this, getScheduleByteArrayMethod, 
               null, 920740436553831837L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);
            this.ref.invoke(call);

            byte[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (byte[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 14 and returns an int: boxed as Integer on the reflective path, read as four bytes
    * with readInt on the index path.
    */
   public int getStatus() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (Integer)this.ref.invoke(this, getStatusMethod, null, 5311013277333051704L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
            this.ref.invoke(call);

            int result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 15 and returns the remote host's address as a serialized InetAddress.
    */
   public InetAddress host() throws RemoteException, UnknownHostException {
      try {
         if (useNewInvoke) {
            return (InetAddress)this.ref.invoke(this, hostMethod, null, 1265774151550070704L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);
            this.ref.invoke(call);

            InetAddress result;
            try {
               ObjectInput in = call.getInputStream();
               result = (InetAddress)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (UnknownHostException e) {
         // UnknownHostException extends IOException, not RemoteException, so it needs its own
         // clause here; otherwise the generic handler would wrap it.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses index 16. With no arguments and no return, the index path is just newCall, invoke and
    * done; InitializeException passes through.
    */
   public void initialize() throws RemoteException, InitializeException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, initializeMethod, null, -2436598305033942517L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);
            this.ref.invoke(call);
            this.ref.done(call);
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
    * Uses index 17 and unpacks its int result the same way as getStatus.
    */
   public int powerOff() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (Integer)this.ref.invoke(this, powerOffMethod, null, 961847586404248871L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 17, interfaceHash);
            this.ref.invoke(call);

            int result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 18; identical in shape to powerOff, differing only in index and hash.
    */
   public int powerOn() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (Integer)this.ref.invoke(this, powerOnMethod, null, -1182743187246873825L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 18, interfaceHash);
            this.ref.invoke(call);

            int result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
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
    * Uses index 19; it takes no arguments, returns no result and declares only RemoteException.
    */
   public void resume() throws RemoteException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, resumeMethod, null, 4126995468303716546L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 19, interfaceHash);
            this.ref.invoke(call);
            this.ref.done(call);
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
    * Uses index 20. time is boxed as a Long for the reflective path and written raw with writeLong
    * for the index path.
    */
   public void setClock(long time) throws RemoteException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, setClockMethod, new Object[]{new Long(time)}, 7649814030360721463L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 20, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeLong(time);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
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
    * Uses index 21. key is written before value, and the receiving end reads them in that order;
    * InvalidPropertyException passes through.
    */
   public void setProperty(byte[] key, byte[] value) throws RemoteException, InvalidPropertyException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, setPropertyMethod, new Object[]{key, value}, 6099761155560817609L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 21, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(key);
               out.writeObject(value);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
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

   /**
    * Uses index 22, with the same shape as resume.
    */
   public void suspend() throws RemoteException {
      try {
         if (useNewInvoke) {
            this.ref.invoke(this, suspendMethod, null, -943470860560931607L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 22, interfaceHash);
            this.ref.invoke(call);
            this.ref.done(call);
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
    * Uses index 23, the last entry in operations, and unpacks its int result as powerOff does.
    */
   public int test() throws RemoteException {
      try {
         if (useNewInvoke) {
            return (Integer)this.ref.invoke(this, testMethod, null, -2573187530137427641L);
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 23, interfaceHash);
            this.ref.invoke(call);

            int result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      try {
         // Probes RemoteRef for the four-argument invoke(Remote, Method, Object[], long). If that
         // method is absent, the lookup throws and the stub falls back to the index protocol.
         RemoteRef.class.getMethod("invoke", Remote.class, Method.class, Object[].class, Long.TYPE);
         // Set before the Method lookups, so the catch below must reset it if any later lookup
         // fails.
         useNewInvoke = true;
         // Each handle is looked up on Instrument or Device as listed, with the exact parameter
         // types; getPackets, for example, uses two Long.TYPE.
         acquireSampleMethod = Instrument.class.getMethod("acquireSample", Boolean.TYPE);
         annotateMethod = Instrument.class.getMethod("annotate", byte[].class);
         getChildrenMethod = Device.class.getMethod("getChildren");
         getCommPortNameMethod = Device.class.getMethod("getCommPortName");
         getDataMethod = Instrument.class.getMethod("getData");
         getIdMethod = Device.class.getMethod("getId");
         getLocationMethod = Device.class.getMethod("getLocation");
         getMetadataMethod = Device.class.getMethod("getMetadata");
         getNameMethod = Device.class.getMethod("getName");
         getPacketsMethod = Instrument.class.getMethod("getPackets", Long.TYPE, Long.TYPE);
         getParentMethod = Device.class.getMethod("getParent");
         getPropertiesMethod = Instrument.class.getMethod("getProperties");
         getPropertyMethod = Instrument.class.getMethod("getProperty", byte[].class);
         getScheduleByteArrayMethod = Instrument.class.getMethod("getScheduleByteArray");
         getStatusMethod = Device.class.getMethod("getStatus");
         hostMethod = Device.class.getMethod("host");
         initializeMethod = Device.class.getMethod("initialize");
         powerOffMethod = Device.class.getMethod("powerOff");
         powerOnMethod = Device.class.getMethod("powerOn");
         resumeMethod = Device.class.getMethod("resume");
         setClockMethod = Instrument.class.getMethod("setClock", Long.TYPE);
         setPropertyMethod = Instrument.class.getMethod("setProperty", byte[].class, byte[].class);
         suspendMethod = Device.class.getMethod("suspend");
         testMethod = Device.class.getMethod("test");
      } catch (NoSuchMethodException e) {
         // Any NoSuchMethodException, whether from the probe or from a missing interface method,
         // leaves the stub on the index protocol for every call.
         useNewInvoke = false;
      }

   }
}
