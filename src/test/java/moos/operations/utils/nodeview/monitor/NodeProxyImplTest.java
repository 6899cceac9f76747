/*
 * Checks the monitor's NodeProxyImpl, both over RMI and directly. It covers per-port name, display
 * name and status strings, and port operations carried by an ActionEvent's command. It also covers
 * samples by device and field from node and portal, and the PacketParser that splits
 * comma-separated packet data by index or field name.
 */
package moos.operations.utils.nodeview.monitor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.rmi.Naming;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

import moos.deployed.InstrumentLine;
import moos.operations.portal.PortalServer;
import moos.operations.portal.PortalServerTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mbari.isi.interfaces.DevicePacket;

class NodeProxyImplTest
{
    @Test
    void monitorShowsPortStatusRunsPortOperationsAndReadsSamples(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            String node = PortalServerTest.node(dir, line);
            NodeProxyImpl impl = new NodeProxyImpl(PortalServerTest.PASSWORD);
            String name = node.replace("/node", "/monitor");
            Naming.rebind(name, UnicastRemoteObject.exportObject(impl, 0));
            NodeProxy monitor = (NodeProxy)Naming.lookup(name);

            // Each row holds the port name, then the port.name setting or the service's own name,
            // then the status text.
            assertArrayEquals(new String[][] {{"port1", "CTD", "OK"}, {"port2", "Dummy instrument", "OK"}},
                monitor.getPortStatusStrings(node));

            // The ActionEvent's command is the operation name, and it runs on every listed port.
            monitor.doPortOperation(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "suspend"), node, new String[] {"port1"});
            assertEquals("SUSPENDED", monitor.getPortStatusStrings(node)[0][2]);

            monitor.doPortOperation(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "acquireSample"), node, new String[] {"port1"});
            // s is the second field of the line's 1.5,2.5; the test expects a sample even though
            // port1 was just suspended.
            assertEquals(2.5, monitor.getNodeSample(node, 5, "s"));
        }
    }

    @Test
    void noSampleForAnUnknownFieldOrADeviceWithoutData(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            String node = PortalServerTest.node(dir, line);
            NodeProxyImpl monitor = new NodeProxyImpl(PortalServerTest.PASSWORD);
            PortalServer portal = PortalServerTest.portal(node);
            String portalName = node.replace("/node", "/portal");
            Naming.rebind(portalName, portal);
            portal.connect();

            // No CTD sample has been acquired yet, device 77 does not exist, and the portal has
            // nothing to relay, so all three give NaN and the parsed packet is empty.
            assertEquals(Double.NaN, monitor.getNodeSample(node, 5, "t"));
            assertEquals(Double.NaN, monitor.getNodeSample(node, 77, "t"));
            assertEquals(Double.NaN, monitor.getPortalSample(portalName, 5, "t"));
            assertEquals(List.of(), monitor.getParsedPacket(node, 5));

            monitor.getNodeService(node).doPortOperation("acquireSample", "port1");
            // Even once data exists, a field outside t,s gives NaN.
            assertEquals(Double.NaN, monitor.getNodeSample(node, 5, "depth"));
        }
    }

    @Test
    void parserReadsNumbersAndTextByIndexAndFieldName()
    {
        PacketParser parser = new PacketParser("temperature,pump,pressure");
        // Values are trimmed and parsed as numbers where possible, so " on" stays the text on and
        // -3e2 becomes -300.0.
        parser.parse(new DevicePacket(1, 0, "12.5, on,-3e2".getBytes()));

        assertEquals(List.of(12.5, "on", -300.0), parser.getAll());
        assertEquals("on", parser.get(1));
        assertEquals(-300.0, parser.get("pressure"));
        // An unknown field name gives null.
        assertNull(parser.get("salinity"));
    }
}
