/*
 * Remote interface of the chart sampler, implemented by SamplerImpl. Setters choose the node,
 * portal, port, device ID, data item and applet mode. The getters then return one numeric sample,
 * or the parsed latest packet, of the device chosen by those settings.
 */
package moos.operations.utils.chart.sampler;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The chart sampler: samples of a node's or portal's device for a chart.
 */
public interface Sampler extends Remote
{
    public double getNodeSample(long deviceID, String node) throws RemoteException;

    public Vector getParsedPacket(long deviceID) throws RemoteException;

    public double getPortalSample(long deviceID, String portal) throws RemoteException;

    /**
     * Returns a number that depends on no device.
     */
    public double pickANumber() throws RemoteException;

    public void setApplet(boolean applet) throws RemoteException;

    public void setDataItem(String dataItem) throws RemoteException;

    public void setDeviceID(long deviceID) throws RemoteException;

    public void setNode(String node) throws RemoteException;

    public void setPort(String port) throws RemoteException;

    public void setPortal(String portal) throws RemoteException;
}
