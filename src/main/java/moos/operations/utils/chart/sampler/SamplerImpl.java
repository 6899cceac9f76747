package moos.operations.utils.chart.sampler;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;
import java.util.Vector;

import moos.deployed.NodeService;
import moos.operations.utils.nodeview.monitor.NodeProxyImpl;

import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.Port;

/**
 * The chart sampler: samples of its data item from a node or portal, through a NodeProxyImpl.
 * Device ID 0 means its own device: the one set by setDeviceID, else the one on the port set by setPort.
 */
public class SamplerImpl implements Sampler
{
    private NodeProxyImpl _proxy;
    private String _node = null;
    private String _portal = null;
    private String _port = null;
    private String _dataItem = null;
    private long _deviceID = 0;
    private boolean _applet = false;

    /** The authentication is what it shows a portal. */
    public SamplerImpl(Authentication authentication)
    {
        _proxy = new NodeProxyImpl(authentication);
    }

    private long device(long deviceID) throws RemoteException
    {
        if (deviceID != 0)
            return deviceID;
        if (_deviceID != 0 || _port == null)
            return _deviceID;
        Port[] ports = _proxy.getPorts(_node);
        for (int i = 0; i < ports.length; i++)
        {
            if (ports[i].getName().equals(_port))
                return ports[i].getDeviceID();
        }
        return 0;
    }

    public double getNodeSample(long deviceID, String node) throws RemoteException
    {
        return _proxy.getNodeSample(node, device(deviceID), _dataItem);
    }

    public double getPortalSample(long deviceID, String portal) throws RemoteException
    {
        return _proxy.getPortalSample(portal, device(deviceID), _dataItem);
    }

    /** The parsed latest packet: from the portal in applet mode, else from the node. */
    public Vector getParsedPacket(long deviceID) throws RemoteException
    {
        return _proxy.getParsedPacket(_applet ? _portal : _node, device(deviceID));
    }

    public double pickANumber()
    {
        return _proxy.pickANumber();
    }

    public void setApplet(boolean applet)
    {
        _applet = applet;
    }

    public void setDataItem(String dataItem)
    {
        _dataItem = dataItem;
    }

    public void setDeviceID(long deviceID)
    {
        _deviceID = deviceID;
    }

    public void setNode(String node)
    {
        _node = node;
    }

    public void setPort(String port)
    {
        _port = port;
    }

    public void setPortal(String portal)
    {
        _portal = portal;
    }

    /** Exports the sampler under sampler.name of the settings file args[0]. */
    public static void main(String[] args) throws Exception
    {
        Properties settings = NodeService.readSettings(args);
        SamplerImpl sampler = new SamplerImpl(new Authentication(settings.getProperty("portal.password")));
        UnicastRemoteObject.exportObject(sampler, 0);
        NodeService.rebind(settings.getProperty("sampler.name"), sampler);
    }
}
