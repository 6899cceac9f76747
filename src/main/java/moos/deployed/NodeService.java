/*
 * Builds the node from a settings Properties. For each numbered port it creates the named service
 * class by reflection, copies that port's keys into the service without their prefix, initializes
 * the service and records it as a Port. The constructor registers the node as a ServiceListener
 * with the EventManager before any port is installed, ahead of the INSTALLED events that
 * installing posts. doPortOperation finds a port by name and maps an operation word to one call on
 * its service. main reads the settings, builds the node and binds it under node.name, creating an
 * RMI registry when none is running.
 */
package moos.deployed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;
import java.util.Vector;

import org.mbari.isi.interfaces.InitializeException;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.Port;

/**
 * The node: installs one instrument service per port of its settings, publishes
 * itself over RMI and runs port operations; prints each service event it hears.
 */
public class NodeService extends UnicastRemoteObject implements Node, ServiceListener
{
    /**
     * Ports in install order, port1 first; getPorts and doPortOperation both read this list.
     */
    private Vector _ports = new Vector();

    /** Installs the services of port.1.*, port.2.*, ... until one is missing. */
    public NodeService(Properties settings) throws Exception
    {
        super();
        // Registering before the loop puts the listener in place before the first INSTALLED event
        // is posted.
        EventManager.getInstance().addListener(ServiceListener.class, this);
        // Port numbers must run on from 1 without a gap: with port.1.service and port.3.service
        // but no port.2.service, only port1 is installed.
        for (int n = 1; settings.getProperty("port." + n + ".service") != null; n++)
            install(settings, n);
    }

    private void install(Properties settings, int n) throws Exception
    {
        String prefix = "port." + n + ".";
        // The class named by port.n.service needs a no-argument constructor and must be an
        // InstrumentService, else the cast throws and the whole constructor fails.
        InstrumentService service = (InstrumentService)Class.forName(settings.getProperty(prefix + "service"))
            .getDeclaredConstructor().newInstance();
        // node.location is copied first, so a port's own port.n.location key, copied below,
        // overrides it.
        if (settings.getProperty("node.location") != null)
            service._properties.setProperty("location", settings.getProperty("node.location"));
        for (String key : settings.stringPropertyNames())
        {
            // Strips the prefix, so port.2.rate becomes rate for the service on port 2; the
            // service key itself is left out.
            if (key.startsWith(prefix) && !key.equals(prefix + "service"))
                service._properties.setProperty(key.substring(prefix.length()), settings.getProperty(key));
        }
        // A failed initialize only prints a message; the port is still added and listed.
        try
        {
            service.initialize();
        }
        catch (InitializeException e)
        {
            System.out.println("port" + n + ": initialize failed: " + e.getMessage());
        }
        _ports.addElement(new Port("port" + n, service.getId(), service));
        // Posted after the port is added, so by then getPorts already includes it.
        EventManager.getInstance().postEvent(new ServiceEvent(service, ServiceEvent.INSTALLED));
    }

    public Port[] getPorts()
    {
        // Copies into a new array, so callers cannot change the port list through the result.
        Port[] ports = new Port[_ports.size()];
        _ports.copyInto(ports);
        return ports;
    }

    public void doPortOperation(String operation, String portName)
    {
        InstrumentService service = null;
        // Scans every port without stopping, so if two ports share a name the last one wins.
        for (int i = 0; i < _ports.size(); i++)
        {
            Port port = (Port)_ports.elementAt(i);
            if (port.getName().equals(portName))
                service = (InstrumentService)port.getService();
        }
        // An unknown port, like an unknown operation below, throws IllegalArgumentException to the
        // caller.
        if (service == null)
            throw new IllegalArgumentException("no port " + portName);
        try
        {
            if (operation.equals("powerOn"))
                service.powerOn();
            else if (operation.equals("powerOff"))
                service.powerOff();
            else if (operation.equals("suspend"))
                service.suspend();
            else if (operation.equals("resume"))
                service.resume();
            else if (operation.equals("initialize"))
                service.initialize();
            else if (operation.equals("test"))
                service.test();
            else if (operation.equals("acquireSample"))
                service.acquireSample(true);
            else
                throw new IllegalArgumentException("no operation " + operation);
        }
        catch (InitializeException | NoDataException e)
        {
            // Only these two checked exceptions are caught and printed; any other exception
            // reaches the caller.
            System.out.println(portName + ": " + operation + " failed: " + e.getMessage());
        }
    }

    public void serviceInstalled(ServiceEvent event)
    {
        printEvent("installed", event);
    }

    public void serviceRemoved(ServiceEvent event)
    {
        printEvent("removed", event);
    }

    public void serviceRequestComplete(ServiceEvent event)
    {
        printEvent("request complete", event);
    }

    private void printEvent(String what, ServiceEvent event)
    {
        Object source = event.getSource();
        // A source that is not an InstrumentService is printed through its toString.
        if (source instanceof InstrumentService)
            source = new String(((InstrumentService)source).getName()) + " (status " + ((InstrumentService)source).getStatus() + ")";
        System.out.println("Service " + what + ": " + source);
    }

    /** Reads the settings file args[0], by default moos.properties. */
    public static Properties readSettings(String[] args) throws IOException
    {
        Properties settings = new Properties();
        // The stream is closed even when load fails; a missing file throws to the caller.
        try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "moos.properties"))
        {
            settings.load(in);
        }
        return settings;
    }

    /** Rebinds an object under an RMI name, creating the registry on port 1099 unless one is running. */
    public static void rebind(String name, Remote object) throws Exception
    {
        // Naming.rebind needs a registry, so this process starts one on 1099 when it can.
        try
        {
            LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        }
        catch (ExportException e)
        {
            // a registry is running already
        }
        // rebind replaces any object already bound under the name.
        Naming.rebind(name, object);
        System.out.println("Bound " + name);
    }

    public static void main(String[] args) throws Exception
    {
        Properties settings = readSettings(args);
        NodeService node = new NodeService(settings);
        // Binding comes last, so clients can look the node up only after all its ports are
        // installed.
        rebind(settings.getProperty("node.name"), node);
    }
}
