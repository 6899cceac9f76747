/*
 * Remote interface of the shore portal, implemented by PortalServer. Clients ask whether the last
 * connection to the node succeeded. They can also read cached packets of one device or of all
 * devices once they pass an Authentication, read the port list of the last connection, and see
 * which commands are queued and which were sent.
 */
package moos.interfaces.portal;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.AuthenticationException;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacketStream;
import org.mbari.isi.interfaces.Port;

/**
 * The shore portal: relays the node's port configuration, data packets and commands.
 */
public interface PortalProxy extends Remote
{
    public boolean connected() throws RemoteException;

    public DevicePacketStream getDevicePacketStream(long deviceID, Authentication a)
        throws RemoteException, AuthenticationException, DeviceNotFound;

    public DevicePacketStream getDevicePacketStream(Authentication a)
        throws RemoteException, AuthenticationException;

    public long getId() throws RemoteException;

    public String getName() throws RemoteException;

    /**
     * Throws UnknownConfiguration until the portal has reached the node at least once.
     */
    public Port[] getPortConfiguration() throws RemoteException, UnknownConfiguration;

    public String getPortalHostName() throws RemoteException;

    public Vector getQueuedCommands() throws RemoteException;

    public Vector getSentCommands() throws RemoteException;

    public int getStatus() throws RemoteException;

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis in PortalServer.
     */
    public long nextConnectTime() throws RemoteException;
}
