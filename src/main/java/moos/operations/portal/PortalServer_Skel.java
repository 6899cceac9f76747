/*
 * Server-side RMI dispatcher for a PortalServer object. dispatch turns an incoming call into one
 * of eleven operation numbers, reads any arguments from the call's input stream, calls the
 * matching PortalServer method and writes its result to the result stream. A call names its method
 * in one of two ways: a non-negative index into the operations table, checked against the
 * interface hash, or a negative number plus a per-method hash. The table order, the hash-to-index
 * mapping and the argument read order must agree with PortalServer_Stub.
 */
package moos.operations.portal;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.server.Skeleton;
import java.util.Vector;

import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.DevicePacketStream;
import org.mbari.isi.interfaces.Port;

public final class PortalServer_Skel implements Skeleton {
	/**
	 * The index in this table is the operation number used by dispatch and by the stub's
	 * index-based calls. Reordering entries without changing both the switch and the stub would
	 * route calls to the wrong method.
	 */
	private static final java.rmi.server.Operation[] operations = { 
		new java.rmi.server.Operation("boolean connected()"), 
		new java.rmi.server.Operation("org.mbari.isi.interfaces.DevicePacketStream getDevicePacketStream(long, org.mbari.isi.interfaces.Authentication)"), 
		new java.rmi.server.Operation("org.mbari.isi.interfaces.DevicePacketStream getDevicePacketStream(org.mbari.isi.interfaces.Authentication)"), 
		new java.rmi.server.Operation("long getId()"), 
		new java.rmi.server.Operation("java.lang.String getName()"), 
		new java.rmi.server.Operation("org.mbari.isi.interfaces.Port getPortConfiguration()[]"), 
		new java.rmi.server.Operation("java.lang.String getPortalHostName()"), 
		new java.rmi.server.Operation("java.util.Vector getQueuedCommands()"), 
		new java.rmi.server.Operation("java.util.Vector getSentCommands()"), 
		new java.rmi.server.Operation("int getStatus()"), 
		new java.rmi.server.Operation("long nextConnectTime()") 
		};
	/**
	 * Identifies the whole operation set. A caller using table indexes must send this same value
	 * or dispatch rejects the call.
	 */
	private static final long interfaceHash = -756204335226926860L;
	
	/**
	 * In every case the input stream is released before the server method runs, and the result is
	 * written only after it returns. An exception thrown by the server method is not caught here
	 * and leaves dispatch unchanged.
	 */
	public void dispatch(Remote remote, java.rmi.server.RemoteCall call, int opnum, long hash) throws java.lang.Exception {
		// A negative operation number means the method is identified by its hash
		if (opnum < 0) {
			
			// Maps each per-method hash to its table index. For example, the hash the stub sends
			// for getId gives opnum 3. An unknown hash is rejected rather than falling through to
			// the switch.
			if (hash == 3921517666318163420L)
				opnum = 0;
			else if (hash == 1293393529110947786L)
				opnum = 1;
			else if (hash == 2899237687446638553L)
				opnum = 2;
			else if (hash == -6040770469254561000L)
				opnum = 3;
			else if (hash == 6317137956467216454L)
				opnum = 4;
			else if (hash == -5448607541921486082L)
				opnum = 5;
			else if (hash == -4006470493803766630L)
				opnum = 6;
			else if (hash == 2276876033094201184L)
				opnum = 7;
			else if (hash == -7915560517973415278L)
				opnum = 8;
			else if (hash == 5311013277333051704L)
				opnum = 9;
			else if (hash == 7429691721735875851L)
				opnum = 10;
			else 
				throw new java.rmi.UnmarshalException("invalid method hash");
		} else {
			// Index-based calls carry the interface hash instead, so a mismatch means the caller
			// expects a different operation set.
			if (hash != interfaceHash)
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
		}
		
		// The remote object must be a PortalServer; any other Remote fails here with a
		// ClassCastException before an operation runs.
		PortalServer portalServer = (PortalServer) remote;
		switch (opnum) {
		case 0: 
			{
				// There are no arguments to read, so the input stream is released at once.
				call.releaseInputStream();
				boolean connected = portalServer.connected();
				try {
					// Passing true asks for a normal-return stream, so the caller reads the
					// boolean as the method's result.
					ObjectOutput out = call.getResultStream(true);
					out.writeBoolean(connected);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return",e);
				}
				
				break;
			}
		case 1: {
			DevicePacketStream devicePacketStream;
			long devId;
			Authentication authentication;
			try {
				ObjectInput in = call.getInputStream();
				// Arguments are read in the order the stub writes them: the long id first, then
				// the Authentication object.
				devId = in.readLong();
				authentication = (org.mbari.isi.interfaces.Authentication) in.readObject();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				// Released in finally so the input is freed whether or not reading succeeded.
				call.releaseInputStream();
			}
			// Any exception from the server method propagates out of dispatch unchanged; only
			// marshalling errors are wrapped here.
			devicePacketStream = portalServer.getDevicePacketStream(devId, authentication);
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(devicePacketStream);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			break;
		}
		
		case 2: {
			DevicePacketStream devicePacketStream;
			Authentication authentication;
			try {
				ObjectInput in = call.getInputStream();
				authentication = (org.mbari.isi.interfaces.Authentication) in.readObject();
			} catch (IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments",e);
			} catch (ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			devicePacketStream = portalServer.getDevicePacketStream(authentication);
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(devicePacketStream);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		case 3: {
			call.releaseInputStream();
			long id = portalServer.getId();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(id);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		
		case 4: {
			call.releaseInputStream();
			String name = portalServer.getName();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(name);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		
		case 5: {
			call.releaseInputStream();
			Port[] ports = portalServer.getPortConfiguration();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				// The whole Port array is written as a single object, so a null or empty array
				// reaches the caller as it is.
				out.writeObject(ports);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		
		case 6: {
			call.releaseInputStream();
			String hostName = portalServer.getPortalHostName();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(hostName);
			} catch (IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		
		case 7: {
			call.releaseInputStream();
			Vector vector = portalServer.getQueuedCommands();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				// The Vector is serialized with its elements, so each element must be serializable
				// or writing fails with a MarshalException.
				out.writeObject(vector);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		
		case 8: {
			call.releaseInputStream();
			Vector vector = portalServer.getSentCommands();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(vector);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}
		
		case 9: {
			call.releaseInputStream();
			int status = portalServer.getStatus();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeInt(status);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}
			
			break;
		}      
		
		case 10: {
			call.releaseInputStream();
			long nextConnectTime = portalServer.nextConnectTime();
			
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeLong(nextConnectTime);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",e);
			}      
			break;
		}      
		
		default: 
			// Reached for a non-negative index past the table, for example 11, even when the
			// interface hash matched.
			throw new java.rmi.UnmarshalException("invalid method number");
		}      
	}
	
	/**
	 * Returns a copy so callers cannot alter the shared operations table.
	 */
	public java.rmi.server.Operation[] getOperations() {
		try { 
			return operations.clone();
		} catch (Throwable e) { 
			throw rethrow(e); 
		}
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { 
		// At the call site T is inferred as RuntimeException, so the cast is unchecked and the
		// original throwable, checked or not, is thrown as it is. The declared return type lets
		// callers write throw rethrow(e).
		throw (T) e; 
	}
}
