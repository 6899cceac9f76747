package moos.operations.utils.nodeview.monitor;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;
import java.util.Vector;

import moos.deployed.NodeService;
import moos.interfaces.portal.PortalProxy;
import moos.interfaces.portal.UnknownConfiguration;

import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.AuthenticationException;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacket;
import org.mbari.isi.interfaces.DevicePacketStream;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;
import org.mbari.isi.interfaces.SensorDataPacket;

/**
 * The node-view monitor's proxy: reaches nodes and portals by their RMI names for the
 * status of their ports, port operations and parsed samples.
 */
public class NodeProxyImpl implements NodeProxy
{
    private static final String[] STATUS_WORDS = {"UNKNOWN", "OK", "ERROR", "INITIAL", "SUSPENDED", "OFF"};

    private Authentication _authentication;

    /** The authentication is what it shows a portal. */
    public NodeProxyImpl(Authentication authentication)
    {
        _authentication = authentication;
    }

    private Remote lookup(String name) throws RemoteException
    {
        try
        {
            return Naming.lookup(name);
        }
        catch (NotBoundException | MalformedURLException e)
        {
            throw new RemoteException("cannot look up " + name, e);
        }
    }

    public Node getNodeService(String node) throws RemoteException
    {
        return (Node)lookup(node);
    }

    public Port[] getPorts(String node) throws RemoteException
    {
        return getNodeService(node).getPorts();
    }

    /** For each port: its name, its service's name and its status word. */
    public String[][] getPortStatusStrings(String node) throws RemoteException
    {
        Port[] ports = getPorts(node);
        String[][] strings = new String[ports.length][];
        for (int i = 0; i < ports.length; i++)
        {
            strings[i] = new String[] {ports[i].getName(), new String(ports[i].getService().getName()),
                STATUS_WORDS[ports[i].getService().getStatus()]};
        }
        return strings;
    }

    /** Runs the event's action command on each named port. */
    public void doPortOperation(ActionEvent e, String node, String[] portNames) throws RemoteException
    {
        Node nodeService = getNodeService(node);
        for (int i = 0; i < portNames.length; i++)
            nodeService.doPortOperation(e.getActionCommand(), portNames[i]);
    }

    /**
     * The device's latest packet, parsed with its field names: from the node's getData(),
     * or the last sensor packet of the portal's stream when the name is a portal's; null when there is none.
     */
    private PacketParser parseLatestPacket(String name, long deviceID) throws RemoteException
    {
        Remote remote = lookup(name);
        DevicePacket packet = null;
        try
        {
            Port[] ports;
            if (remote instanceof PortalProxy)
            {
                ports = ((PortalProxy)remote).getPortConfiguration();
                DevicePacketStream stream = ((PortalProxy)remote).getDevicePacketStream(deviceID, _authentication);
                for (DevicePacket next = stream.read(); next != null; next = stream.read())
                {
                    if (next instanceof SensorDataPacket)
                        packet = next;
                }
            }
            else
                ports = ((Node)remote).getPorts();
            for (int i = 0; i < ports.length; i++)
            {
                if (ports[i].getDeviceID() != deviceID)
                    continue;
                if (!(remote instanceof PortalProxy))
                    packet = ports[i].getService().getData();
                if (packet == null)
                    return null;
                PacketParser parser = new PacketParser(new String(ports[i].getService().getMetadata()));
                parser.parse(packet);
                return parser;
            }
            return null;
        }
        catch (NoDataException | DeviceNotFound | UnknownConfiguration e)
        {
            return null;
        }
        catch (AuthenticationException e)
        {
            throw new RemoteException(name + " refused the password", e);
        }
    }

    /** The parsed latest packet of the device of a node (or portal); empty when there is none. */
    public Vector getParsedPacket(String node, long deviceID) throws RemoteException
    {
        PacketParser parser = parseLatestPacket(node, deviceID);
        return parser == null ? new Vector() : parser.getAll();
    }

    private double sample(String name, long deviceID, String dataItem) throws RemoteException
    {
        PacketParser parser = parseLatestPacket(name, deviceID);
        Object value = parser == null ? null : parser.get(dataItem);
        return value instanceof Double ? ((Double)value).doubleValue() : Double.NaN;
    }

    public double getNodeSample(String node, long deviceID, String dataItem) throws RemoteException
    {
        return sample(node, deviceID, dataItem);
    }

    public double getPortalSample(String portal, long deviceID, String dataItem) throws RemoteException
    {
        return sample(portal, deviceID, dataItem);
    }

    public double pickANumber()
    {
        return Math.random();
    }

    /** Exports the monitor proxy under monitor.name of the settings file args[0]. */
    public static void main(String[] args) throws Exception
    {
        Properties settings = NodeService.readSettings(args);
        NodeProxyImpl proxy = new NodeProxyImpl(new Authentication(settings.getProperty("portal.password")));
        UnicastRemoteObject.exportObject(proxy, 0);
        NodeService.rebind(settings.getProperty("monitor.name"), proxy);
    }
}
