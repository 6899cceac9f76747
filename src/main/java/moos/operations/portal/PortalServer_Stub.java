/*
 * Client-side proxy for the portal's remote interface: each PortalProxy method forwards its call
 * through the inherited RemoteRef ref and returns the unmarshalled result. A static initializer
 * decides once per class load which of two call paths every method uses. One path is the
 * method-based ref.invoke with a reflected Method and a per-method hash. The other builds a
 * RemoteCall from the operations table and the interface hash, writes the arguments, invokes the
 * call, reads the result and then calls ref.done. Indexes, hashes, argument order and result types
 * must agree with PortalServer_Skel's dispatch.
 */
package moos.operations.portal;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

import moos.interfaces.portal.PortalProxy;
import moos.interfaces.portal.UnknownConfiguration;

import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.AuthenticationException;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacketStream;
import org.mbari.isi.interfaces.Port;

public final class PortalServer_Stub extends RemoteStub implements PortalProxy {
	/**
	 * Same order as the skeleton's table. The index each method passes to newCall points into this
	 * array, for example 5 for getPortConfiguration.
	 */
	private static final Operation[] operations = { 
		new Operation("boolean connected()"), 
		new Operation("org.mbari.isi.interfaces.DevicePacketStream getDevicePacketStream(long, org.mbari.isi.interfaces.Authentication)"), 
		new Operation("org.mbari.isi.interfaces.DevicePacketStream getDevicePacketStream(org.mbari.isi.interfaces.Authentication)"), 
		new Operation("long getId()"), 
		new Operation("java.lang.String getName()"), 
		new Operation("org.mbari.isi.interfaces.Port getPortConfiguration()[]"), 
		new Operation("java.lang.String getPortalHostName()"), 
		new Operation("java.util.Vector getQueuedCommands()"), 
		new Operation("java.util.Vector getSentCommands()"), 
		new Operation("int getStatus()"), 
		new Operation("long nextConnectTime()") 
		};
	
	/**
	 * Sent with every index-based call; it must equal the skeleton's value or the server rejects
	 * the call with a SkeletonMismatchException.
	 */
	private static final long interfaceHash = -756204335226926860L;
	/**
	 * Fixed version for serialized stubs; a serialized stub can only be read where this class has
	 * the same value.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Set once by the static initializer. True selects the method-based path in every method, and
	 * false selects the index-based path.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflected PortalProxy methods passed to the method-based invoke; they are only used while
	 * useNewInvoke is true.
	 */
	private static java.lang.reflect.Method connectedMethod;
	private static java.lang.reflect.Method getDevicePacketStreamWithIdMethod;
	private static java.lang.reflect.Method getDevicePacketStreamMethod;
	private static java.lang.reflect.Method getIdMethod;
	private static java.lang.reflect.Method getNameMethod;
	private static java.lang.reflect.Method getPortConfigurationMethod;
	private static java.lang.reflect.Method getPortalHostNameMethod;
	private static java.lang.reflect.Method getQueuedCommandsMethod;
	private static java.lang.reflect.Method getSentCommandsMethod;
	private static java.lang.reflect.Method getStatusMethod;
	private static java.lang.reflect.Method nextConnectTimeMethod;
	
	// Uses method-based invocation when RemoteRef.invoke(Remote, Method, Object[], long) is available
	static {
		// useNewInvoke is set to true before the PortalProxy lookups run. If any lookup fails, the
		// catch resets it and every method falls back to the index-based path.
		try{
			RemoteRef.class.getMethod("invoke", new Class[]{java.rmi.Remote.class, java.lang.reflect.Method.class, Object[].class, Long.TYPE});
			useNewInvoke = true;
			connectedMethod = PortalProxy.class.getMethod("connected", new Class[]{});
			getDevicePacketStreamWithIdMethod = PortalProxy.class.getMethod("getDevicePacketStream", new Class[]{Long.TYPE, Authentication.class});
			getDevicePacketStreamMethod = PortalProxy.class.getMethod("getDevicePacketStream", new Class[]{Authentication.class});
			getIdMethod = PortalProxy.class.getMethod("getId", new Class[]{});
			getNameMethod = PortalProxy.class.getMethod("getName", new Class[]{});
			getPortConfigurationMethod = PortalProxy.class.getMethod("getPortConfiguration", new Class[]{});
			getPortalHostNameMethod = PortalProxy.class.getMethod("getPortalHostName", new Class[]{});
			getQueuedCommandsMethod = PortalProxy.class.getMethod("getQueuedCommands", new Class[]{});
			getSentCommandsMethod = PortalProxy.class.getMethod("getSentCommands", new Class[]{});
			getStatusMethod = PortalProxy.class.getMethod("getStatus", new Class[]{});
			nextConnectTimeMethod = PortalProxy.class.getMethod("nextConnectTime", new Class[]{});
		} catch(NoSuchMethodException e){
			useNewInvoke = false;
		}
	} 
	
	/**
	 * Leaves ref unset; a stub made this way needs its reference in place before any remote method
	 * is called.
	 */
	public PortalServer_Stub() {
	}

	/**
	 * Wraps the given reference, through which every call in this class is sent.
	 */
	public PortalServer_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}
	
	public boolean connected() throws RemoteException {
		try{
			if (useNewInvoke) {
				// The method takes no arguments, so null is passed as the parameter array. The
				// result comes back boxed as a Boolean and is unboxed here.
				Object res = ref.invoke(this, connectedMethod, null, 3921517666318163420L);
				boolean connected = ((java.lang.Boolean) res).booleanValue();
				return connected;
			} 
			// Index 0 is connected() in the operations table. Nothing is written because the
			// method takes no arguments.
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			// Sends the call and waits for the reply; an exception returned by the server is
			// thrown from here.
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				boolean connected = in.readBoolean();
				return connected;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return",e);
			}finally{
				// done runs in finally so the call is released even when reading the result fails.
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	public DevicePacketStream getDevicePacketStream(long id,Authentication  authentication) throws RemoteException,AuthenticationException, DeviceNotFound {
		try {
			if (useNewInvoke){
				Object[] params = new Object[2];
				// The primitive id is boxed so it can sit in the Object parameter array.
				params[0] = new Long(id);
				params[1] = authentication;
				// This hash must match the one the skeleton maps to operation 1, the overload that
				// takes an id and an authentication.
				Object res = ref.invoke(this, getDevicePacketStreamWithIdMethod, params,1293393529110947786L);
				DevicePacketStream devicePacketStream = (DevicePacketStream) res;
				return devicePacketStream;
			} 
			RemoteCall remoteCall = ref.newCall(this, operations, 1,interfaceHash);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				// The write order, id then authentication, must match the order in which the
				// skeleton reads them.
				out.writeLong(id);
				out.writeObject(authentication);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments",e);
			}
			ref.invoke(remoteCall);
			try {
				ObjectInput in = remoteCall.getInputStream();
				Object obj = null;
				obj =  in.readObject(); 
				// A null result reads back as null. An object of another type fails the cast with
				// a ClassCastException, which passes out through the RuntimeException catch after
				// done runs.
				DevicePacketStream devicePacketStream = (org.mbari.isi.interfaces.DevicePacketStream) obj;
				return devicePacketStream;
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally{
				ref.done(remoteCall);
			}
		}  catch (RuntimeException e) { 
			throw e; 
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (AuthenticationException e) {
			throw e;
		} catch (DeviceNotFound e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/**
	 * Overload without a device id. It follows the same flow as the id variant, but with one
	 * argument, index 2 and its own hash.
	 */
	public DevicePacketStream getDevicePacketStream(Authentication authentication) throws RemoteException, AuthenticationException {
		try{ 
			if (useNewInvoke) {
				Object[] params = new Object[1];
				params[0] = authentication;
				Object res = ref.invoke(this, getDevicePacketStreamMethod, params,2899237687446638553L);
				DevicePacketStream dps = (DevicePacketStream) res;
				return dps;
			} 
			
			RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Only the Authentication object is sent, matching the skeleton's single
				// readObject for operation 2.
				out.writeObject(authentication);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling arguments",e);
			}
			
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = null;
				obj = in.readObject();
				DevicePacketStream devicePacketStream = (org.mbari.isi.interfaces.DevicePacketStream) obj;
				return devicePacketStream;
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		}  catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (AuthenticationException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	public long getId() throws RemoteException {
		try{
			if (useNewInvoke) {
				// Primitive results arrive boxed on the method-based path, here as a Long. On the
				// index-based path they are read with readLong.
				Object res = ref.invoke(this, getIdMethod, null,-6040770469254561000L);
				long id = ((java.lang.Long) res).longValue();
				return id;
			} 
			RemoteCall remoteCall = ref.newCall(this, operations, 3, interfaceHash);
			ref.invoke(remoteCall);
			try {
				ObjectInput in = remoteCall.getInputStream();
				long id = in.readLong();
				return id;
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally{
				ref.done(remoteCall);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new  UnexpectedException("undeclared checked exception",e);
		}
	}
	
	public String getName() throws RemoteException {
		try{
			if (useNewInvoke) {
				Object res = ref.invoke(this, getNameMethod, null,6317137956467216454L);
				java.lang.String str = (java.lang.String) res;
				return str;
			} 
			RemoteCall call = ref.newCall(this, operations, 4,interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = null;
				// The name is read as an Object and cast to String, so a null name is returned as
				// null.
				obj = in.readObject();
				String name = null;
				name = (java.lang.String)obj;
				return name;
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}
	
	/**
	 * UnknownConfiguration is declared, so it is rethrown unchanged below instead of being
	 * wrapped.
	 */
	public Port[] getPortConfiguration() throws RemoteException, UnknownConfiguration {
		try{
			if (useNewInvoke) {
				Object res = ref.invoke(this, getPortConfigurationMethod,null,
								-5448607541921486082L);
				Port[] ports = null;
				ports = (Port[]) res;
				return ports;
			} 
			RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The Port array comes back as a single object and is cast to Port[]; a null array
				// stays null.
				Object obj = in.readObject();
				Port[] ports = null;
				ports = (Port[])obj;
				return ports;
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e; 
		} catch (RemoteException e) {
			throw e;
		} catch (UnknownConfiguration e) {
			throw e;
		}  catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		} 
	}
	
	public String getPortalHostName() throws RemoteException {
		try{
			if (useNewInvoke) {
				Object res = ref.invoke(this, getPortalHostNameMethod,null,-4006470493803766630L);
				java.lang.String hostName = null;
				hostName = (java.lang.String)res;

				return hostName;
			}
			// Index 6 in the table; the result is read the same way as in getName.
			RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				java.lang.String hostName = null;
				hostName = (java.lang.String)obj;
				return hostName;
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e; 
		}  catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}     
	}
	
	/**
	 * The Vector and its elements are deserialized on the client, so each element's class must be
	 * loadable. Otherwise the ClassNotFoundException surfaces as an UnmarshalException.
	 */
	public Vector getQueuedCommands() throws RemoteException {
		try{
			if (useNewInvoke) {
				Object res = ref.invoke(this, getQueuedCommandsMethod,null,2276876033094201184L);
				Vector commands = null;
				commands = (java.util.Vector)res;
				return commands;
			} 
			RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				java.util.Vector commands = null;
				commands = (java.util.Vector)obj;
				return commands;
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception",e);
		}     
	}
	
	/**
	 * Same flow as getQueuedCommands, using index 8 and its own hash.
	 */
	public Vector getSentCommands() throws RemoteException {
		try{
			if (useNewInvoke) {
				Object res = ref.invoke(this, getSentCommandsMethod,null,-7915560517973415278L);
				java.util.Vector commands = null;
				commands = (java.util.Vector)res;
				return commands;
			} 
			RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				java.util.Vector commands = null;
				commands = (java.util.Vector)obj;
				return commands;
			} catch(java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} catch(java.lang.ClassNotFoundException e)  {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception",e);
		}     
	}
	
	/**
	 * The status int comes back as an Integer on the method-based path and as a raw int on the
	 * index-based path.
	 */
	public int getStatus() throws RemoteException  {
		try{
			if (useNewInvoke) {
				Object res = ref.invoke(this, getStatusMethod,null,5311013277333051704L);
				int status = 0;
				status = ((java.lang.Integer)res).intValue();
				return status;
			} 
			RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
			ref.invoke(call);
			try{
				ObjectInput in = call.getInputStream();
				int status = 0;
				status = in.readInt();
				return status;
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception",e);
		}     
	}
	
	/**
	 * Same two-path flow with index 10; the long is unboxed on one path and read with readLong on
	 * the other.
	 */
	public long nextConnectTime() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object res = ref.invoke(this, nextConnectTimeMethod,null,7429691721735875851L);
				long nextTime = ((java.lang.Long)res).longValue();
				return nextTime;
			} 
			RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				long nextTime = 0L;
				nextTime = in.readLong();
				return nextTime;
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling return",e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception",e);
		}     
	}
}
