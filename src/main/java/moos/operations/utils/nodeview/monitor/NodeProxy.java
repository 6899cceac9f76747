/*
 * Remote interface of the node-view monitor, implemented by NodeProxyImpl. Each method takes the
 * RMI name of a node, or of a portal for getPortalSample, so one proxy can serve any number of
 * nodes. It covers port lists and status strings, port operations, parsed packets and single
 * numeric samples.
 */
package moos.operations.utils.nodeview.monitor;

import java.awt.event.ActionEvent;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

/**
 * The node-view monitor: the ports of a node, their status, operations on them and samples.
 */
public interface NodeProxy extends Remote
{
    /**
     * The event's action command is the operation word, run in turn on each named port of the
     * node.
     */
    public void doPortOperation(ActionEvent e, String node, String[] portNames) throws RemoteException;

    public double getNodeSample(String node, long deviceID, String dataItem) throws RemoteException;

    public Node getNodeService(String node) throws RemoteException;

    public Vector getParsedPacket(String node, long deviceID) throws RemoteException;

    public String[][] getPortStatusStrings(String node) throws RemoteException;

    public double getPortalSample(String portal, long deviceID, String dataItem) throws RemoteException;

    public Port[] getPorts(String node) throws RemoteException;

    public double pickANumber() throws RemoteException;
}
