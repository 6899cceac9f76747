/*
 * Checks SamplerImpl, exported over RMI in one test and called directly in the other. It reads the
 * t and s fields of samples from the node and from the portal, and the parsed packet of a device.
 * It also checks how device 0 resolves to the sampler's port or to its set device ID.
 */
package moos.operations.utils.chart.sampler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.rmi.Naming;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

import moos.deployed.InstrumentLine;
import moos.operations.portal.PortalServer;
import moos.operations.portal.PortalServerTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mbari.isi.interfaces.Node;

class SamplerImplTest
{
    @Test
    void samplerGivesNodeAndPortalSamplesAndTheParsedPacketOfItsMode(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            String node = PortalServerTest.node(dir, line);
            String portalName = node.replace("/node", "/portal");
            PortalServer portal = PortalServerTest.portal(node);
            Naming.rebind(portalName, portal);
            Node nodeService = (Node)Naming.lookup(node);
            nodeService.doPortOperation("acquireSample", "port1");
            nodeService.doPortOperation("acquireSample", "port2");
            portal.connect();
            // This sample is taken after the connection and is not logged, so only the node holds
            // the dummy's third sample.
            nodeService.getPorts()[1].getService().acquireSample(false);
            String name = node.replace("/node", "/sampler");
            // The sampler is exported on an anonymous port, and the lookup must return its stub.
            Naming.rebind(name, UnicastRemoteObject.exportObject(new SamplerImpl(PortalServerTest.PASSWORD), 0));
            Sampler sampler = (Sampler)Naming.lookup(name);
            assertEquals(SamplerImpl_Stub.class, sampler.getClass());

            sampler.setNode(node);
            sampler.setPortal(portalName);
            // s is the second of the CTD's fields t,s, so the reply 1.5,2.5 gives 2.5 from both
            // node and portal.
            sampler.setDataItem("s");
            assertEquals(2.5, sampler.getNodeSample(5, node));
            assertEquals(2.5, sampler.getPortalSample(5, portalName));

            // the dummy's samples count: 1 at initialize, 2 logged and sent to the portal, 3 on the node only
            assertEquals(3.0, sampler.getParsedPacket(6).get(0));
            // The expected values show that applet mode reads the parsed packet through the portal
            // instead of the node.
            sampler.setApplet(true);
            assertEquals(2.0, sampler.getParsedPacket(6).get(0));
        }
    }

    @Test
    void deviceZeroIsTheSamplersOwnDeviceElseTheDeviceOnItsPort(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5,2.5"))
        {
            String node = PortalServerTest.node(dir, line);
            ((Node)Naming.lookup(node)).doPortOperation("acquireSample", "port1");
            ((Node)Naming.lookup(node)).doPortOperation("acquireSample", "port2");
            SamplerImpl sampler = new SamplerImpl(PortalServerTest.PASSWORD);
            sampler.setNode(node);
            sampler.setDataItem("t");
            // With neither a port nor a device ID set, device 0 yields NaN.
            assertEquals(Double.NaN, sampler.getNodeSample(0, node));

            sampler.setPort("port1");
            assertEquals(1.5, sampler.getNodeSample(0, node));
            // Device 0 now means port1's device, the CTD, whose packet parses into both fields.
            assertEquals(List.of(1.5, 2.5), sampler.getParsedPacket(0));

            sampler.setDeviceID(6);
            // A set device ID takes over device 0, giving the dummy's second sample when the one
            // taken at initialize is counted.
            assertEquals(2.0, sampler.getParsedPacket(0).get(0));
        }
    }
}
