/*
 * Declares the operations a client can call on one device over Java RMI: identity, name, metadata,
 * place in a parent and child tree, status, power and run control. Because it extends Remote,
 * every method declares RemoteException, which a caller must handle for any network or server
 * failure. A device with no parent, children or known location is reported by a checked exception,
 * not a null return.
 */
package org.mbari.isi.interfaces;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A device of the node, reached over RMI, with its status constants.
 */
public interface Device extends Remote
{
    /**
     * Status codes share one int range from 0 to 5, and each value is distinct.
     */
    public static final int UNKNOWN = 0;
    public static final int OK = 1;
    public static final int ERROR = 2;
    public static final int INITIAL = 3;
    public static final int SUSPENDED = 4;
    public static final int OFF = 5;

    public Device[] getChildren() throws NoChildrenException, RemoteException;

    public byte[] getCommPortName() throws RemoteException;

    public long getId() throws RemoteException;

    public Location getLocation() throws RemoteException, UnknownLocationException;

    public byte[] getMetadata() throws RemoteException;

    public byte[] getName() throws RemoteException;

    public Device getParent() throws NoParentException, RemoteException;

    public int getStatus() throws RemoteException;

    public InetAddress host() throws RemoteException, UnknownHostException;

    public void initialize() throws RemoteException, InitializeException;

    public int powerOff() throws RemoteException;

    public int powerOn() throws RemoteException;

    public void resume() throws RemoteException;

    public void suspend() throws RemoteException;

    public int test() throws RemoteException;
}
