/*
 * Runs a PortalServer against a node built by NodeServiceTest and checks what the portal relays.
 * This covers port configuration, status, the node's logged packets as streams for all devices or
 * for one, password checks, queued commands run at connection, and the result when no node is
 * bound. The static helpers and the shared password are also used by the sampler and monitor
 * tests. Each test calls connect() directly, and the hour-long interval keeps scheduled
 * connections out of the way.
 */
package moos.operations.portal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.rmi.Naming;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import moos.deployed.InstrumentLine;
import moos.deployed.NodeServiceTest;
import moos.interfaces.portal.PortalProxy;
import moos.interfaces.portal.UnknownConfiguration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mbari.isi.interfaces.Authentication;
import org.mbari.isi.interfaces.AuthenticationException;
import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DeviceNotFound;
import org.mbari.isi.interfaces.DevicePacket;
import org.mbari.isi.interfaces.DevicePacketStream;
import org.mbari.isi.interfaces.Node;

public class PortalServerTest
{
    public static final Authentication PASSWORD = new Authentication("secret");

    /** A portal of the node with that RMI name, connecting once an hour unless told to. */
    public static PortalServer portal(String node) throws Exception
    {
        Properties settings = new Properties();
        settings.setProperty("portal.id", "9");
        settings.setProperty("portal.node", node);
        // The interval is in seconds, as the nextConnectTime check after a failed connect shows.
        settings.setProperty("portal.connectInterval", "3600");
        settings.setProperty("portal.password", PASSWORD.getPassword());
        return new PortalServer(settings);
    }

    /** A node with one instrument (CTD, device 5, answering "1.5,2.5") and a dummy (device 6); returns its RMI name. */
    public static String node(Path dir, InstrumentLine line) throws Exception
    {
        // Port 2's dummy has no commPort, and its display name comes from the service itself
        // ("Dummy instrument" in the monitor test).
        return NodeServiceTest.startNode(dir, "port.1.service=moos.deployed.InstrumentService\nport.1.id=5\nport.1.name=CTD\n"
            + "port.1.sampleCommand=S\nport.1.fields=t,s\nport.1.commPort=" + line.commPort() + "\n"
            + "port.2.service=moos.devices.dummy.DummyInstrument\nport.2.id=6\n");
    }

    @Test
    void portalRelaysTheNodesPortsAndLoggedPackets(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            String nodeName = node(dir, line);
            Node node = (Node)Naming.lookup(nodeName);
            // One sample is logged before the portal exists and another after the first
            // connection; the second connect must also bring the newer packet.
            node.doPortOperation("acquireSample", "port1");
            PortalServer server = portal(nodeName);
            String name = nodeName.replace("/node", "/portal");
            Naming.rebind(name, server);
            PortalProxy portal = (PortalProxy)Naming.lookup(name);
            assertEquals(PortalServer_Stub.class, portal.getClass());

            server.connect();
            // The pause puts the second sample at a later millisecond than the first connection.
            Thread.sleep(5);
            node.doPortOperation("acquireSample", "port1");
            server.connect();

            assertTrue(portal.connected());
            assertEquals(Device.OK, portal.getStatus());
            assertEquals(2, portal.getPortConfiguration().length);
            assertEquals("port1", portal.getPortConfiguration()[0].getName());
            Vector logged = node.getPorts()[0].getService().getPackets(0, Long.MAX_VALUE).getPackets();
            DevicePacketStream stream = portal.getDevicePacketStream(PASSWORD);
            // The portal's full stream must match the node's log for port1 packet by packet and in
            // order, then end with null.
            for (Object packet : logged)
                assertArrayEquals(((DevicePacket)packet).getData(), stream.read().getData());
            assertNull(stream.read());
            // Device 5 is the CTD; the dummy, device 6, logged nothing here, so its stream is
            // empty from the start.
            assertEquals(5, portal.getDevicePacketStream(5, PASSWORD).read().getSourceID());
            assertNull(portal.getDevicePacketStream(6, PASSWORD).read());
        }
    }

    @Test
    void packetStreamsNeedThePasswordAndAKnownDevice(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            PortalServer portal = portal(node(dir, line));
            portal.connect();

            // A wrong password, a null one, and a wrong one with a known device are all refused;
            // the right password with an unknown device gives DeviceNotFound.
            assertThrows(AuthenticationException.class, () -> portal.getDevicePacketStream(new Authentication("guess")));
            assertThrows(AuthenticationException.class, () -> portal.getDevicePacketStream(null));
            assertThrows(AuthenticationException.class, () -> portal.getDevicePacketStream(5, new Authentication("guess")));
            assertThrows(DeviceNotFound.class, () -> portal.getDevicePacketStream(77, PASSWORD));
        }
    }

    @Test
    void queuedCommandIsCarriedOutAtTheNextConnectionThenListedAsSent(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            String nodeName = node(dir, line);
            PortalServer portal = portal(nodeName);
            // A queued command is an operation and a port name, and it waits until connect runs it
            // on the node.
            portal.queueCommand("suspend port1");
            assertEquals(List.of("suspend port1"), portal.getQueuedCommands());

            portal.connect();

            Node node = (Node)Naming.lookup(nodeName);
            assertEquals(Device.SUSPENDED, node.getPorts()[0].getService().getStatus());
            assertTrue(portal.getQueuedCommands().isEmpty());
            assertEquals(List.of("suspend port1"), portal.getSentCommands());
        }
    }

    @Test
    void noConfigurationBeforeTheFirstConnectionAndErrorWhenTheNodeIsNotThere() throws Exception
    {
        // This is a fresh registry with nothing bound, so connecting to /node fails.
        PortalServer portal = portal("//localhost:" + NodeServiceTest.startRegistry() + "/node");
        assertEquals(Device.INITIAL, portal.getStatus());
        assertThrows(UnknownConfiguration.class, portal::getPortConfiguration);
        long before = System.currentTimeMillis();

        portal.connect();

        assertFalse(portal.connected());
        assertEquals(Device.ERROR, portal.getStatus());
        // Even a failed connection schedules the next one a full interval later: 3600 s is
        // 3,600,000 ms.
        assertTrue(portal.nextConnectTime() >= before + 3600 * 1000);
        assertThrows(UnknownConfiguration.class, portal::getPortConfiguration);
    }
}
