package org.mbari.isi.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The node: its ports and the operations run on them.
 */
public interface Node extends Remote
{
    public Port[] getPorts() throws RemoteException;

    public void doPortOperation(String operation, String portName) throws RemoteException;
}
