/*
 * Starts real RMI registries and NodeService instances from settings files. Through a client
 * lookup, it checks the ports, device IDs, instrument stubs and a sample read from an
 * InstrumentLine. Its static helpers are shared by the device, portal, sampler and monitor tests.
 */
package moos.deployed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mbari.isi.interfaces.Instrument;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

public class NodeServiceTest
{
    /** Starts an RMI registry on a free port and returns the port. */
    public static int startRegistry() throws Exception
    {
        // A free port is found by opening and closing a server socket on port 0, and the registry
        // is then created on it; each call gives a new registry, so tests share no bindings.
        int port;
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        LocateRegistry.createRegistry(port);
        return port;
    }

    /** Builds a node from a settings file as NodeService.main does and binds it in a registry; returns its RMI name. */
    public static String startNode(Path dir, String settings) throws Exception
    {
        Path file = dir.resolve("moos.properties");
        Files.writeString(file, settings);
        // Other tests derive names such as //localhost:PORT/portal from this one by replacing
        // /node.
        String name = "//localhost:" + startRegistry() + "/node";
        Naming.rebind(name, new NodeService(NodeService.readSettings(new String[] {file.toString()})));
        return name;
    }

    @Test
    void clientGetsEachInstrumentThroughItsStubAndASampleFromItsLine(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "12.5,33.1"))
        {
            // Settings keys take the form port.N.setting, and port number 1 becomes the port name
            // port1.
            Node node = (Node)Naming.lookup(startNode(dir, "port.1.service=moos.deployed.InstrumentService\n"
                + "port.1.id=7\nport.1.sampleCommand=S\nport.1.fields=t,s\nport.1.commPort=" + line.commPort() + "\n"));
            Port[] ports = node.getPorts();

            assertEquals(1, ports.length);
            assertEquals("port1", ports[0].getName());
            assertEquals(7, ports[0].getDeviceID());
            Instrument service = ports[0].getService();
            // The service arrives as its RMI stub, so acquireSample runs on the node's object and
            // returns the line's raw reply.
            assertEquals(InstrumentService_Stub.class, service.getClass());
            assertEquals(Instrument.OK, service.getStatus());
            assertEquals("12.5,33.1", new String(service.acquireSample(false).getData()));

            // An unknown port name is expected to reach the client as IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> node.doPortOperation("test", "port9"));
        }
    }
}
