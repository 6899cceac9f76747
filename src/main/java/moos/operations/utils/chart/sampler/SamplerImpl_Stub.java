/*
 * Client-side proxy for the Sampler interface: each method sends its arguments to a remote
 * SamplerImpl through the inherited RemoteRef and returns the decoded reply. A static initializer
 * checks once whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long) form.
 * If it does, every call goes through that form with a Method and a per-method hash. Otherwise
 * calls fall back to the newCall, invoke, done sequence, which uses an operation number and the
 * interface hash. The argument order, types, operation numbers and hashes must match what
 * SamplerImpl_Skel reads. Runtime and remote exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package moos.operations.utils.chart.sampler;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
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

/**
 * Stub class for remote object SamplerImpl.
 */
public final class SamplerImpl_Stub
        extends RemoteStub
        implements Sampler, Remote {
    /**
     * Operation table passed to newCall on the fallback path. The index given there, from 0 for
     * getNodeSample to 9 for setPortal, must equal the case number that the skeleton's switch
     * handles for that method.
     */
    private static final Operation[] operations = {
		new Operation("double getNodeSample(long, java.lang.String)"),
		new Operation("java.util.Vector getParsedPacket(long)"),
		new Operation("double getPortalSample(long, java.lang.String)"),
		new Operation("double pickANumber()"),
		new Operation("void setApplet(boolean)"),
		new Operation("void setDataItem(java.lang.String)"),
		new Operation("void setDeviceID(long)"),
		new Operation("void setNode(java.lang.String)"),
		new Operation("void setPort(java.lang.String)"),
		new Operation("void setPortal(java.lang.String)")
    };

    /**
     * Sent with every fallback call. The skeleton compares it against its own copy and throws
     * SkeletonMismatchException if they differ.
     */
    private static final long interfaceHash = -2853234181362448062L;
    /**
     * Serialization version of stub instances. Changing it makes previously serialized stubs
     * incompatible with this class.
     */
    private static final long serialVersionUID = 2;

    /**
     * Set once in the static block. When true, every method uses the reflective invoke and the
     * Method fields below are filled in. When false, some of those fields may be unset and only
     * the fallback path is taken.
     */
    private static boolean useNewInvoke;
    private static java.lang.reflect.Method getNodeSampleMethod;
    private static java.lang.reflect.Method getParsedPacketMethod;
    private static java.lang.reflect.Method getPortalSampleMethod;
    private static java.lang.reflect.Method pickANumberMethod;
    private static java.lang.reflect.Method setAppletMethod;
    private static java.lang.reflect.Method setDataItemMethod;
    private static java.lang.reflect.Method setDeviceIDMethod;
    private static java.lang.reflect.Method setNodeMethod;
    private static java.lang.reflect.Method setPortMethod;
    private static java.lang.reflect.Method setPortalMethod;

    static {
        try {
            // Probes for the reflective invoke. If it is absent, NoSuchMethodException jumps to
            // the catch and the flag is left false.
            RemoteRef.class.getMethod("invoke", new Class[]{Remote.class, Method.class, Object[].class, Long.TYPE});
            // Set before the Sampler lookups, so if any of those lookups throws
            // NoSuchMethodException, the catch resets the flag to false and the whole stub uses
            // the fallback path.
            useNewInvoke = true;
            getNodeSampleMethod = Sampler.class.getMethod("getNodeSample", new Class[]{Long.TYPE, String.class});
            getParsedPacketMethod = Sampler.class.getMethod("getParsedPacket", new Class[]{Long.TYPE});
            getPortalSampleMethod = Sampler.class.getMethod("getPortalSample", new Class[]{Long.TYPE, String.class});
            pickANumberMethod = Sampler.class.getMethod("pickANumber", new Class[]{});
            setAppletMethod = Sampler.class.getMethod("setApplet", new Class[]{Boolean.TYPE});
            setDataItemMethod = Sampler.class.getMethod("setDataItem", new Class[]{String.class});
            setDeviceIDMethod = Sampler.class.getMethod("setDeviceID", new Class[]{Long.TYPE});
            setNodeMethod = Sampler.class.getMethod("setNode", new Class[]{String.class});
            setPortMethod = Sampler.class.getMethod("setPort", new Class[]{String.class});
            setPortalMethod = Sampler.class.getMethod("setPortal", new Class[]{String.class});
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    /**
     * Initialize a remote stub reference.
     */
    public SamplerImpl_Stub() {
    }

    /**
     * Initialize a remote stub reference.
     */
    public SamplerImpl_Stub(RemoteRef ref) {
        // The given ref becomes the inherited field through which every method below sends its
        // calls.
        super(ref);
    }


    /**
     * Sends deviceID and then node. On the reflective path the long is boxed into the argument
     * array and the reply comes back as a Double, which is unboxed here.
     */
    public double getNodeSample(long deviceID, String node)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, getNodeSampleMethod, new Object[]{new Long(deviceID), node}, -7494283781561567719L);
                return ((Double) $result).doubleValue();
            } else {
                // Fallback path, which must run in this order: newCall, write the arguments,
                // invoke, read the result, then done. Calling done in the finally releases the
                // call even when reading the result fails.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(deviceID);
                    // node is serialized as an object after the long, in the same order that the
                    // skeleton's case 0 reads them. A null node is sent as null.
                    out.writeObject(node);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the call and waits for the reply. If the server method threw, that
                // exception is raised here before any result is read.
                ref.invoke(call);
                double $result;
                try {
                    $result = call.getInputStream().readDouble();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            // Runtime and remote exceptions pass through unchanged. Only other checked exceptions,
            // which Sampler does not declare, are wrapped below.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Vector getParsedPacket(long deviceID) throws RemoteException {
        try {
            if (useNewInvoke) {
                // This hash identifies getParsedPacket on the server, where the skeleton maps the
                // same value to operation 1. The untyped result is cast straight to Vector.
                Object $result = ref.invoke(this, getParsedPacketMethod, new Object[]{new Long(deviceID)}, 6425588679199993815L);
                return ((Vector) $result);
            } else {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(deviceID);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                Vector $result;
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply is deserialized as an object. If the Vector holds an element whose
                    // class cannot be found locally, the resulting ClassNotFoundException is
                    // wrapped in UnmarshalException.
                    $result = (Vector) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    public double getPortalSample(long deviceID, String portalID)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                // portalID follows deviceID, in the same order as in getNodeSample, but the call
                // goes to its own hash and to operation 2 on the fallback path.
                Object $result = ref.invoke(this, getPortalSampleMethod, new Object[]{new Long(deviceID), portalID}, -4320737080412707743L);
                return ((Double) $result).doubleValue();
            } else {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(deviceID);
                    out.writeObject(portalID);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                double $result;
                try {
                    $result = call.getInputStream().readDouble();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public double pickANumber() throws RemoteException {
        try {
            if (useNewInvoke) {
                // Passes null instead of an empty array because the method takes no arguments.
                Object $result = ref.invoke(this, pickANumberMethod, null, 1585500970243928001L);
                return ((Double) $result).doubleValue();
            } else {
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                // No arguments are written, so invoke follows newCall directly. The skeleton's
                // case 3 likewise reads nothing before calling pickANumber.
                ref.invoke(call);
                double $result;
                try {
                    $result = call.getInputStream().readDouble();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setApplet(boolean bool) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Void methods discard the value that invoke returns.
                ref.invoke(this, setAppletMethod, new Object[]{new Boolean(bool)}, -8259042579972234875L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeBoolean(bool);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                // No result is read for a void method, so done follows invoke directly to release
                // the call.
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

    public void setDataItem(String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                // name goes directly into the argument array, so a null name reaches the server as
                // null.
                ref.invoke(this, setDataItemMethod, new Object[]{name}, 2240101362472997793L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(name);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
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

    public void setDeviceID(long deviceID) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setDeviceIDMethod, new Object[]{new Long(deviceID)}, 5358443873278747791L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Written with writeLong to match the readLong in the skeleton's case 6. The
                    // long is boxed only on the reflective path.
                    out.writeLong(deviceID);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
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

    public void setNode(String node) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setNodeMethod, new Object[]{node}, 2562403755191576865L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Serialized as an object, just as the skeleton's case 7 reads it with
                    // readObject and a cast to String.
                    out.writeObject(node);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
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

    public void setPort(String port) throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setPortMethod, new Object[]{port}, -2870761531924588811L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Operation 8 on the fallback path. The port string is the only argument
                    // written.
                    out.writeObject(port);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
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

    public void setPortal(String name) throws RemoteException {
        try {
            if (useNewInvoke) {
                // This hash must match the value that the skeleton maps to operation 9. Changing
                // one without the other makes dispatch reject the call as an invalid method hash.
                ref.invoke(this, setPortalMethod, new Object[]{name}, 4493285962174726911L);
            } else {
                RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(name);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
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
}
