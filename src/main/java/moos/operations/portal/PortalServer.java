/*
 * Runs the shore side that polls a node over RMI: a daemon Timer calls connect once every
 * portal.connectInterval seconds, starting one interval after construction. Each connection looks
 * up portal.node and appends every port's packets newer than the last cached system time to one
 * shared cache. It then sends the queued commands in order as doPortOperation calls and stores the
 * port list. Remote clients read the cache, the port list and the command lists through the
 * PortalProxy methods between connections. main binds the portal and turns each non-blank line of
 * standard input into a queued command.
 */
package moos.operations.portal;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import moos.deployed.NodeService;
import moos.interfaces.portal.PortalProxy;
import moos.interfaces.portal.UnknownConfiguration;

import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.AuthenticationException;
import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacket;
import org.mbari.isi.interfaces.DevicePacketStream;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

/**
 * The shore portal: connects to the node every interval, keeps its port configuration
 * and a cache of its ports' logged packets, and sends it the queued commands.
 */
public class PortalServer extends UnicastRemoteObject implements PortalProxy
{
    private Properties _settings;
    /**
     * Milliseconds between connections: portal.connectInterval seconds times 1000, so 60 becomes
     * 60000.
     */
    private long _interval;
    /**
     * Port list from the last successful connection; getPortConfiguration and
     * getDevicePacketStream treat null as no connection yet.
     */
    private Port[] _ports = null;
    /**
     * Every packet read so far, in read order, for all devices; entries are only ever appended.
     */
    private Vector _packets = new Vector();
    /**
     * Keyed by device ID as a Long: the largest packet system time cached for that device.
     */
    private Hashtable _lastTimes = new Hashtable();
    private Vector _queuedCommands = new Vector();
    private Vector _sentCommands = new Vector();
    /**
     * INITIAL until the first connect attempt, then OK or ERROR after each attempt.
     */
    private int _status = Device.INITIAL;
    private boolean _connected = false;
    private long _nextConnectTime;

    public PortalServer(Properties settings) throws RemoteException
    {
        super();
        _settings = settings;
        // A missing or non-numeric interval throws here; a zero interval makes scheduleAtFixedRate
        // throw, because its period must be positive.
        _interval = Long.parseLong(settings.getProperty("portal.connectInterval")) * 1000;
        _nextConnectTime = System.currentTimeMillis() + _interval;
        // Timer(true) runs on a daemon thread, so this thread alone does not keep the JVM running.
        new Timer(true).scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                connect();
            }
        }, _interval, _interval);
    }

    /**
     * One connection to the node: its ports, their new logged packets, and the queued commands.
     */
    public synchronized void connect()
    {
        // Any exception from the lookup, a remote call or an unexpected error lands in the catch
        // below, and _ports keeps its old value.
        try
        {
            Node node = (Node)Naming.lookup(_settings.getProperty("portal.node"));
            Port[] ports = node.getPorts();
            for (int i = 0; i < ports.length; i++)
                readNewPackets(ports[i]);
            // A command leaves the queue only after its call returns, so a remote failure partway
            // through leaves that command and the ones after it for the next connection.
            while (!_queuedCommands.isEmpty())
            {
                String command = (String)_queuedCommands.firstElement();
                // Splits on the first run of whitespace: "powerOn port2" gives powerOn and port2.
                // A lone word sends an empty port name, and NodeService names no port that way.
                String[] words = command.trim().split("\\s+", 2);
                try
                {
                    node.doPortOperation(words[0], words.length > 1 ? words[1] : "");
                }
                catch (IllegalArgumentException e)
                {
                    // A rejected command is printed here and still moves to the sent list below.
                    System.out.println(command + ": " + e.getMessage());
                }
                _queuedCommands.removeElementAt(0);
                _sentCommands.addElement(command);
            }
            // Replaced only after all packets and commands are handled, so a failed connection
            // keeps the previous configuration.
            _ports = ports;
            _connected = true;
            _status = Device.OK;
        }
        catch (Exception e)
        {
            System.out.println("No connection to " + _settings.getProperty("portal.node") + ": " + e);
            _connected = false;
            _status = Device.ERROR;
        }
        // Set after every attempt, whether it failed or not.
        _nextConnectTime = System.currentTimeMillis() + _interval;
    }

    private void readNewPackets(Port port) throws RemoteException
    {
        Long deviceID = Long.valueOf(port.getDeviceID());
        // -1 for a device not seen before, so its first request starts at system time 0.
        long lastTime = _lastTimes.containsKey(deviceID) ? ((Long)_lastTimes.get(deviceID)).longValue() : -1;
        try
        {
            // The range starts one past the last cached time: after a packet at 5000, the next
            // request starts at 5001.
            Vector packets = port.getService().getPackets(lastTime + 1, Long.MAX_VALUE).getPackets();
            for (int i = 0; i < packets.size(); i++)
            {
                DevicePacket packet = (DevicePacket)packets.elementAt(i);
                _packets.addElement(packet);
                // Keeps the largest time, so the packets need not come back in order.
                lastTime = Math.max(lastTime, packet.getSystemTime());
            }
            // Skipped on NoDataException, so the device's previous time stays.
            _lastTimes.put(deviceID, Long.valueOf(lastTime));
        }
        catch (NoDataException e)
        {
            // nothing new on this port
        }
    }

    public void queueCommand(String command)
    {
        // The command is not sent now; the next connect sends it.
        _queuedCommands.addElement(command);
    }

    public boolean connected()
    {
        return _connected;
    }

    private void checkPassword(Authentication a) throws AuthenticationException
    {
        // Refuses a null Authentication or a password that differs from portal.password.
        if (a == null || !a.getPassword().equals(_settings.getProperty("portal.password")))
            throw new AuthenticationException("wrong password");
    }

    public DevicePacketStream getDevicePacketStream(long deviceID, Authentication a)
        throws AuthenticationException, DeviceNotFound
    {
        checkPassword(a);
        boolean found = false;
        // While _ports is null, found stays false, so every device ID is reported as not found.
        for (int i = 0; _ports != null && i < _ports.length; i++)
            found |= _ports[i].getDeviceID() == deviceID;
        if (!found)
            throw new DeviceNotFound("no device " + deviceID);
        Vector packets = new Vector();
        // Vector locks on itself, so holding its lock stops connect from appending while the scan
        // runs.
        synchronized (_packets)
        {
            for (int i = 0; i < _packets.size(); i++)
            {
                // Filters by source ID and keeps the order in which packets were cached.
                if (((DevicePacket)_packets.elementAt(i)).getSourceID() == deviceID)
                    packets.addElement(_packets.elementAt(i));
            }
        }
        return new DevicePacketStream(packets);
    }

    public DevicePacketStream getDevicePacketStream(Authentication a) throws AuthenticationException
    {
        checkPassword(a);
        // A copy of the whole cache, packets of all devices together.
        return new DevicePacketStream(new Vector(_packets));
    }

    public long getId()
    {
        // Parsed on each call; a missing or non-numeric portal.id throws NumberFormatException.
        return Long.parseLong(_settings.getProperty("portal.id"));
    }

    public String getName()
    {
        return _settings.getProperty("portal.name");
    }

    public Port[] getPortConfiguration() throws UnknownConfiguration
    {
        if (_ports == null)
            throw new UnknownConfiguration("no connection to the node yet");
        return _ports;
    }

    public String getPortalHostName() throws RemoteException
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            // The remote caller sees a RemoteException when the local host name cannot be
            // resolved.
            throw new RemoteException("no host name", e);
        }
    }

    public Vector getQueuedCommands()
    {
        // Returns a copy, so the caller holds a snapshot that later changes do not touch.
        return new Vector(_queuedCommands);
    }

    public Vector getSentCommands()
    {
        return new Vector(_sentCommands);
    }

    public int getStatus()
    {
        return _status;
    }

    public long nextConnectTime()
    {
        return _nextConnectTime;
    }

    /** Starts the portal from the settings file args[0] and queues each line typed on standard input as a command. */
    public static void main(String[] args) throws Exception
    {
        Properties settings = NodeService.readSettings(args);
        PortalServer portal = new PortalServer(settings);
        NodeService.rebind(settings.getProperty("portal.name"), portal);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads until standard input ends, and each line is trimmed before it is queued.
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            if (!line.trim().isEmpty())
            {
                portal.queueCommand(line.trim());
                System.out.println("Queued: " + line.trim());
            }
        }
    }
}
