/*
 * Client-side proxy that forwards each Instrument and Device call to a remote server object
 * through a java.rmi RemoteRef and returns the server's reply. The static initializer picks one of
 * two call protocols once, for all instances. One is the reflective RemoteRef.invoke, which takes
 * a Method, an argument array and a per-method hash. The other is the older newCall,
 * getOutputStream, invoke, getInputStream, done sequence, which selects an entry of the operations
 * table by index. Every method follows the same shape: marshal the arguments, invoke, unmarshal
 * the result, then sort exceptions so that runtime, remote and declared ones pass through while
 * any other checked exception becomes an UnexpectedException.
 */
package moos.devices.msp430;

/**
* RMI stub for the MSP430 device.
* Used in RMI communication between a client and the server instance.
*/
public final class MSP430_Stub
    extends java.rmi.server.RemoteStub
    implements org.mbari.isi.interfaces.Instrument, org.mbari.isi.interfaces.Device, java.rmi.Remote
{
    /**
     * Operation descriptors for the older protocol, sorted by method name so that index 0 is
     * acquireSample and index 23 is test. Each method passes its own fixed index to newCall.
     * Inserting, removing or reordering an entry shifts every later index, so those indexes would
     * then name different operations.
     */
    private static final java.rmi.server.Operation[] operations =
    {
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
     * Passed to every newCall on the older protocol as the interface hash. It is the same for all
     * 24 operations, unlike the per-method long constants passed to the reflective invoke.
     */
    private static final long interfaceHash = -8720734920924713152L;
    
    
    /**
     * Leaves ref unset until one is supplied, for instance when RemoteObject reads a serialized
     * stub back. The methods below dereference ref without a check, so a stub built this way is
     * usable only after that.
     */
    public MSP430_Stub()
    {
        super();
    }
    
    /**
     * Wraps an existing remote reference. Every remote method in this class routes through this
     * ref, so it has to point at a server object that exports the same operations.
     */
    public MSP430_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Asks the server for a sample. The flag is sent as a boxed Boolean on the reflective path, or
     * as a raw boolean written with writeBoolean under operation 0 on the older path. A
     * NoDataException raised on the server reaches the caller unchanged. A reply that is not a
     * SensorDataPacket fails the cast with ClassCastException, which the RuntimeException catch
     * also lets through as is.
     */
    public org.mbari.isi.interfaces.SensorDataPacket acquireSample(boolean logSample)
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.NoDataException
    {
        try {
            if (useNewInvoke) {
                // invoke accepts only objects, so the primitive is boxed. The long literal is the
                // opnum argument of RemoteRef.invoke, which identifies this method; every method
                // in the class passes a different one.
                Object $result = ref.invoke(this, acquireSampleMethod, 
                    new Object[] {
                        new Boolean(logSample)
                    }, -2423408789780253162L);
                return ((org.mbari.isi.interfaces.SensorDataPacket) $result);
            }
            // Older protocol: open a call for operation 0, write the arguments, invoke, read the
            // reply, then release the call with done.
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeBoolean(logSample);
            } catch (java.io.IOException e) {
                // Only argument-writing failures are wrapped here. MarshalException is itself a
                // RemoteException, so the outer catch rethrows it unchanged rather than turning it
                // into an UnexpectedException.
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Besides IOException, readObject can throw ClassNotFoundException when the
                // reply's class cannot be loaded locally; both surface as UnmarshalException.
                Object $result = (org.mbari.isi.interfaces.SensorDataPacket) in.readObject();
                return ((org.mbari.isi.interfaces.SensorDataPacket) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                // done sits in finally, so the call is released whether the reply was returned or
                // failed to unmarshal.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            // Catch order matters. RuntimeException, RemoteException and the declared exception
            // are tested before the general Exception; otherwise they would be rewrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.NoDataException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception is one the signature does not declare, so it is wrapped
            // in UnexpectedException to be throwable from here.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the annotation bytes to the server as one serialized object under operation 1. No
     * reply is expected, so neither path reads a return value.
     */
    public void annotate(byte[] annotation)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The byte array is the only element of the argument array; it is passed as a
                // single object, not spread into elements.
                ref.invoke(this, annotateMethod, new Object[] { annotation }, -134135144826564809L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(annotation);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                // With no result to read, the call is released right after invoke returns.
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no arguments, so the reflective path passes null for the argument array. The older
     * path opens operation 2 and goes straight to invoke without writing anything. The reply is
     * read as a Device array. A NoChildrenException from the server is rethrown unchanged ahead of
     * the generic wrapping.
     */
    public org.mbari.isi.interfaces.Device[] getChildren()
        throws org.mbari.isi.interfaces.NoChildrenException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getChildrenMethod, null, 2299867862229199096L);
                return ((org.mbari.isi.interfaces.Device[]) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            // Nothing is written before invoke because the operation has no parameters.
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (org.mbari.isi.interfaces.Device[]) in.readObject();
                return ((org.mbari.isi.interfaces.Device[]) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.NoChildrenException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 3. Returns the port name as the raw byte array read from the reply; this stub does
     * no character decoding.
     */
    public byte[] getCommPortName()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getCommPortNameMethod, null, 809681401800932439L);
                return ((byte[]) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (byte[]) in.readObject();
                return ((byte[]) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as acquireSample but with no argument and operation 4. A NoDataException passes
     * through to the caller.
     */
    public org.mbari.isi.interfaces.SensorDataPacket getData()
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.NoDataException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getDataMethod, null, 1252777265891690982L);
                return ((org.mbari.isi.interfaces.SensorDataPacket) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (org.mbari.isi.interfaces.SensorDataPacket) in.readObject();
                return ((org.mbari.isi.interfaces.SensorDataPacket) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.NoDataException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * On the reflective path the long comes back boxed as a Long and is unboxed. On the older
     * path, under operation 5, it is read with readLong. readLong cannot throw
     * ClassNotFoundException, so only IOException is mapped to UnmarshalException.
     */
    public long getId()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getIdMethod, null, -6040770469254561000L);
                return ((((Long) $result).longValue()));
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The primitive is read directly, matching how the primitive was written on the
                // reply side.
                long $result = in.readLong();
                return $result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 6. UnknownLocationException is declared, so it is rethrown as is rather than
     * wrapped.
     */
    public org.mbari.isi.interfaces.Location getLocation()
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.UnknownLocationException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getLocationMethod, null, -4621299641812715925L);
                return ((org.mbari.isi.interfaces.Location) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (org.mbari.isi.interfaces.Location) in.readObject();
                return ((org.mbari.isi.interfaces.Location) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.UnknownLocationException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 7. No arguments are sent, and the reply is read as a byte array.
     */
    public byte[] getMetadata()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getMetadataMethod, null, 8883491882127988730L);
                return ((byte[]) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (byte[]) in.readObject();
                return ((byte[]) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 8. Like getMetadata and getCommPortName, it returns the reply's byte array
     * unchanged.
     */
    public byte[] getName()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getNameMethod, null, 2757423418357906291L);
                return ((byte[]) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (byte[]) in.readObject();
                return ((byte[]) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the two bounds in parameter order, start then end. The reflective path sends them as
     * two boxed Longs; the older path, under operation 9, writes them with two writeLong calls.
     * The write order is the parameter order, so the two must stay in step. No check that
     * startTime is at most endTime is made here. NoDataException passes through.
     */
    public org.mbari.isi.interfaces.DevicePacketSet getPackets(long startTime, long endTime)
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.NoDataException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getPacketsMethod, 
                    new Object[] {
                        new Long(startTime),
                        new Long(endTime)
                    }, -7375184748974599365L);
                return ((org.mbari.isi.interfaces.DevicePacketSet) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // startTime is written first and endTime second, the same order as the Object
                // array on the reflective path.
                out.writeLong(startTime);
                out.writeLong(endTime);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (org.mbari.isi.interfaces.DevicePacketSet) in.readObject();
                return ((org.mbari.isi.interfaces.DevicePacketSet) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.NoDataException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 10. The reply is cast to Device. NoParentException from the server is rethrown
     * unchanged.
     */
    public org.mbari.isi.interfaces.Device getParent()
        throws org.mbari.isi.interfaces.NoParentException, java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getParentMethod, null, 7101518005165790896L);
                return ((org.mbari.isi.interfaces.Device) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (org.mbari.isi.interfaces.Device) in.readObject();
                return ((org.mbari.isi.interfaces.Device) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.NoParentException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 11. Returns a raw Vector; the types of its elements are not checked here.
     */
    public java.util.Vector getProperties()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getPropertiesMethod, null, 5320630761360318182L);
                return ((java.util.Vector) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (java.util.Vector) in.readObject();
                return ((java.util.Vector) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the key as a serialized object under operation 12 and reads the value back as a byte
     * array. MissingPropertyException is rethrown unchanged.
     */
    public byte[] getProperty(byte[] key)
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.MissingPropertyException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getPropertyMethod, new Object[] { key }, -752304278514634634L);
                return ((byte[]) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // The key goes out as an object rather than element by element, mirroring the
                // reflective path's single-element argument array.
                out.writeObject(key);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (byte[]) in.readObject();
                return ((byte[]) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.MissingPropertyException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 13. No arguments are sent, and the reply is read as a byte array.
     */
    public byte[] getScheduleByteArray()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getScheduleByteArrayMethod, null, 920740436553831837L);
                return ((byte[]) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (byte[]) in.readObject();
                return ((byte[]) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 14. The int arrives boxed as an Integer on the reflective path and is read with
     * readInt on the older one.
     */
    public int getStatus()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getStatusMethod, null, 5311013277333051704L);
                return ((((Integer) $result).intValue()));
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Primitive reads need no ClassNotFoundException handler; only IOException is
                // mapped.
                int $result = in.readInt();
                return $result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 15. UnknownHostException is an IOException but not a RemoteException. Its own
     * catch therefore has to come before the Exception catch for it to reach the caller unwrapped.
     */
    public java.net.InetAddress host()
        throws java.rmi.RemoteException, java.net.UnknownHostException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, hostMethod, null, 1265774151550070704L);
                return ((java.net.InetAddress) $result);
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object $result = (java.net.InetAddress) in.readObject();
                return ((java.net.InetAddress) $result);
                
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.net.UnknownHostException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 16. Sends nothing and reads nothing. InitializeException from the server is
     * rethrown unchanged.
     */
    public void initialize()
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.InitializeException
    {
        try {
            if (useNewInvoke) {
                // A void method ignores the Object that invoke returns.
                ref.invoke(this, initializeMethod, null, -2436598305033942517L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
                // With no arguments there is no output stream to fill, and with no result there is
                // nothing to read before done.
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.InitializeException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 17. The int result is unboxed from an Integer or read with readInt, the same as
     * getStatus.
     */
    public int powerOff()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, powerOffMethod, null, 961847586404248871L);
                return ((((Integer) $result).intValue()));
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                int $result = in.readInt();
                return $result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 18. It has the same int-returning shape as powerOff.
     */
    public int powerOn()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, powerOnMethod, null, -1182743187246873825L);
                return ((((Integer) $result).intValue()));
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                int $result = in.readInt();
                return $result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 19. Sends nothing and reads nothing. Only runtime and remote exceptions are let
     * through; anything else is wrapped.
     */
    public void resume()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, resumeMethod, null, 4126995468303716546L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 20. Sends the time as a boxed Long on the reflective path or as one writeLong on
     * the older one, and expects no reply.
     */
    public void setClock(long newTime)
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The long must be boxed because the argument array holds only objects.
                ref.invoke(this, setClockMethod, new Object[] { new Long(newTime) }, 7649814030360721463L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeLong(newTime);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 21. Writes key then value, in parameter order, as two serialized objects, and
     * expects no reply. InvalidPropertyException is rethrown unchanged.
     */
    public void setProperty(byte[] key, byte[] value)
        throws java.rmi.RemoteException, org.mbari.isi.interfaces.InvalidPropertyException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setPropertyMethod, new Object[] { key, value }, 6099761155560817609L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    // Key before value, the same order as the reflective argument array.
                    out.writeObject(key);
                    out.writeObject(value);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (org.mbari.isi.interfaces.InvalidPropertyException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 22. Sends nothing and reads nothing, like resume.
     */
    public void suspend()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, suspendMethod, null, -943470860560931607L);
            } else {
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Operation 23, the last entry of the operations table. The int result is handled like
     * getStatus.
     */
    public int test()
        throws java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The result comes back boxed as an Integer and is unboxed before returning.
                Object $result = ref.invoke(this, testMethod, null, -2573187530137427641L);
                return ((((Integer) $result).intValue()));
            }
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                int $result = in.readInt();
                return $result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Set once in the static initializer and read first by every method to choose the protocol.
     * When it is false, every method takes the newCall path, so the Method fields below are not
     * read.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles passed to the reflective invoke, one per remote operation. Each is looked up
     * on Instrument or Device in the static initializer.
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
    
    static {
        try {
            // Probe for the reflective RemoteRef.invoke variant; fall back to the old call protocol if missing
            java.rmi.server.RemoteRef.class.getMethod("invoke", new Class[] {
            java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class });
            // useNewInvoke is set before the lookups. If any later getMethod fails, the catch
            // resets it to false and the whole class falls back, even though some Method fields
            // may already be set.
            useNewInvoke = true;
            // Each lookup names the interface and the exact parameter types. A mismatch in name or
            // types throws NoSuchMethodException and triggers the fallback.
            acquireSampleMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("acquireSample", new Class[] { boolean.class });
            annotateMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("annotate", new Class[] { byte[].class });
            getChildrenMethod = org.mbari.isi.interfaces.Device.class.getMethod("getChildren", new Class[] {  });
            getCommPortNameMethod = org.mbari.isi.interfaces.Device.class.getMethod("getCommPortName", new Class[] {  });
            getDataMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("getData", new Class[] {  });
            getIdMethod = org.mbari.isi.interfaces.Device.class.getMethod("getId", new Class[] {  });
            getLocationMethod = org.mbari.isi.interfaces.Device.class.getMethod("getLocation", new Class[] {  });
            getMetadataMethod = org.mbari.isi.interfaces.Device.class.getMethod("getMetadata", new Class[] {  });
            getNameMethod = org.mbari.isi.interfaces.Device.class.getMethod("getName", new Class[] {  });
            getPacketsMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("getPackets", new Class[] { long.class, long.class });
            getParentMethod = org.mbari.isi.interfaces.Device.class.getMethod("getParent", new Class[] {  });
            getPropertiesMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("getProperties", new Class[] {  });
            getPropertyMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("getProperty", new Class[] { byte[].class });
            getScheduleByteArrayMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("getScheduleByteArray", new Class[] {  });
            getStatusMethod = org.mbari.isi.interfaces.Device.class.getMethod("getStatus", new Class[] {  });
            hostMethod = org.mbari.isi.interfaces.Device.class.getMethod("host", new Class[] {  });
            initializeMethod = org.mbari.isi.interfaces.Device.class.getMethod("initialize", new Class[] {  });
            powerOffMethod = org.mbari.isi.interfaces.Device.class.getMethod("powerOff", new Class[] {  });
            powerOnMethod = org.mbari.isi.interfaces.Device.class.getMethod("powerOn", new Class[] {  });
            resumeMethod = org.mbari.isi.interfaces.Device.class.getMethod("resume", new Class[] {  });
            setClockMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("setClock", new Class[] { long.class });
            setPropertyMethod = org.mbari.isi.interfaces.Instrument.class.getMethod("setProperty", new Class[] { byte[].class, byte[].class });
            suspendMethod = org.mbari.isi.interfaces.Device.class.getMethod("suspend", new Class[] {  });
            testMethod = org.mbari.isi.interfaces.Device.class.getMethod("test", new Class[] {  });
        } catch (NoSuchMethodException e) {
            // Falling back routes every method through newCall with the operations table and
            // interfaceHash.
            useNewInvoke = false;
        }
    }
    
    /**
     * Fixed serialization version for the stub class. Java serialization rejects a stub whose
     * stored value differs from the loading class's value.
     */
    private static final long serialVersionUID = 2;
}
