/*
 * Builds one node holding every listed device class, each on its own numbered port, with an
 * InstrumentLine when it has a sample command. Each device must reach the client as its own RMI
 * stub, report OK, and return the sample its line gives. A second test checks that a device whose
 * line rejects its command ends in ERROR and yields no sample.
 */
package moos.devices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.List;

import moos.deployed.InstrumentLine;
import moos.deployed.NodeServiceTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.Instrument;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

class DevicesTest
{
    /** Each device class with its sample command, or null for none. */
    private static final String[][] DEVICES = {
        {"asimet.WhoiAsimet", "DS"}, {"dummy.DummyInstrument", null}, {"environmental.Environmental", "E"},
        {"garmin.Garmin_25HVS_GPS", "POS"}, {"kvh.CompassKVHC100", "H"}, {"msp430.MSP430", "A"}, {"pump.Pump", "P"},
        {"pumpUser.PumpUser", "U"}, {"pumpedSeabird.CTD_SeabirdSBE37SMP", "TS"}, {"seabird.CTD_SeabirdSBE37SM", "TS"},
        {"shmoo.ShmooInstrumentService", "SHMOO"}, {"smartstar.SmartStar", "SS"}, {"waveSensor.WaveSensor", "W"}};

    @Test
    void eachDeviceReachesTheClientAsItsOwnStubWithASampleForItsCommand(@TempDir Path dir) throws Exception
    {
        List<InstrumentLine> lines = new ArrayList<>();
        StringBuilder settings = new StringBuilder();
        for (int i = 0; i < DEVICES.length; i++)
        {
            // Ports are numbered from 1, so DEVICES[0] goes on port 1. Each line's answer names
            // its port, for example "DS from port 1", so a sample read from the wrong line would
            // fail.
            int n = i + 1;
            settings.append("port." + n + ".service=moos.devices." + DEVICES[i][0] + "\nport." + n + ".id=" + n + "\n");
            // The dummy device gets neither a line nor a commPort.
            if (DEVICES[i][1] != null)
            {
                InstrumentLine line = new InstrumentLine(DEVICES[i][1], DEVICES[i][1] + " from port " + n);
                lines.add(line);
                settings.append("port." + n + ".commPort=" + line.commPort() + "\n");
            }
        }
        Node node = (Node)Naming.lookup(NodeServiceTest.startNode(dir, settings.toString()));
        Port[] ports = node.getPorts();

        assertEquals(DEVICES.length, ports.length);
        // ports[i] is expected to match DEVICES[i], so getPorts must list all 13 ports in numeric
        // order: index 9 is port 10.
        for (int i = 0; i < DEVICES.length; i++)
        {
            Instrument service = ports[i].getService();
            assertEquals("moos.devices." + DEVICES[i][0] + "_Stub", service.getClass().getName());
            assertEquals(Device.OK, service.getStatus());
            String sample = new String(service.acquireSample(false).getData());
            // The dummy's sample must be a whole number, a comma, then a number that may be signed
            // or in E notation.
            if (DEVICES[i][1] != null)
                assertEquals(DEVICES[i][1] + " from port " + (i + 1), sample);
            else
                assertTrue(sample.matches("\\d+,[-0-9.E]+"), sample);
        }
        for (InstrumentLine line : lines)
            line.close();
    }

    @Test
    void aDeviceWhoseLineDoesNotKnowItsCommandYieldsNoSample(@TempDir Path dir) throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5"))
        {
            // Pump sends P, which this line answers with ?P, so the service is expected to end in
            // ERROR and refuse samples.
            Node node = (Node)Naming.lookup(NodeServiceTest.startNode(dir,
                "port.1.service=moos.devices.pump.Pump\nport.1.commPort=" + line.commPort() + "\n"));
            Instrument pump = node.getPorts()[0].getService();

            assertEquals(Device.ERROR, pump.getStatus());
            assertThrows(NoDataException.class, () -> pump.acquireSample(true));
        }
    }
}
