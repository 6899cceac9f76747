/*
 * Exercises InstrumentService against an InstrumentLine. It covers the log of samples and
 * annotations with its time-range queries, byte-array properties, and the schedule text under
 * suspend and resume. It also covers scheduled sampling, power-off and a failed initialization.
 * Most tests build a ready service through one helper, which sets the sample command and comm port
 * before calling initialize.
 */
package moos.deployed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DevicePacket;
import org.mbari.isi.interfaces.InitializeException;
import org.mbari.isi.interfaces.InvalidPropertyException;
import org.mbari.isi.interfaces.MissingPropertyException;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.SensorDataPacket;

class InstrumentServiceTest
{
    private static InstrumentService service(InstrumentLine line) throws Exception
    {
        InstrumentService service = new InstrumentService();
        // Both properties are set before initialize, so the service starts against this line with
        // S as its sample command.
        service._properties.setProperty("sampleCommand", "S");
        service._properties.setProperty("commPort", line.commPort());
        service.initialize();
        return service;
    }

    @Test
    void onlyLoggedSamplesAndAnnotationsAreInTheLogWithinTheirTimeRange() throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5"))
        {
            InstrumentService service = service(line);
            // The test relies on setClock to fix packet times: the logged sample is at 5000, the
            // annotation at 100000 and the unlogged sample at 200000.
            service.setClock(5000);
            SensorDataPacket logged = service.acquireSample(true);
            service.setClock(100000);
            service.annotate("cleaned".getBytes());
            service.setClock(200000);
            SensorDataPacket unlogged = service.acquireSample(false);

            // getData returns the latest sample whether or not it was logged, while the log holds
            // only the logged sample and the annotation, in time order.
            assertEquals(unlogged, service.getData());
            Vector all = service.getPackets(0, Long.MAX_VALUE).getPackets();
            assertEquals(2, all.size());
            assertEquals(logged, all.get(0));
            DevicePacket note = (DevicePacket)all.get(1);
            // The annotation comes back as a plain DevicePacket carrying the annotation bytes.
            assertFalse(note instanceof SensorDataPacket);
            assertArrayEquals("cleaned".getBytes(), note.getData());
            // Range 0 to 50000 holds only the sample at 5000. Range 150000 to 300000 holds nothing
            // logged, because the sample at 200000 was unlogged, and an empty range throws rather
            // than yielding an empty stream.
            assertEquals(1, service.getPackets(0, 50000).getPackets().size());
            assertThrows(NoDataException.class, () -> service.getPackets(150000, 300000));
        }
    }

    @Test
    void propertiesRejectUnknownKeysAndNonNumericNumbers() throws Exception
    {
        InstrumentService service = new InstrumentService();
        // Properties work without initialize; id is read as the number 42.
        service.setProperty("id".getBytes(), "42".getBytes());

        assertEquals(42, service.getId());
        assertThrows(MissingPropertyException.class, () -> service.getProperty("colour".getBytes()));
        assertThrows(InvalidPropertyException.class, () -> service.setProperty("colour".getBytes(), "red".getBytes()));
        // Unknown keys fail on both get and set, and a numeric key rejects text.
        assertThrows(InvalidPropertyException.class, () -> service.setProperty("sampleInterval".getBytes(), "often".getBytes()));
    }

    @Test
    void scheduleFollowsSampleIntervalSuspendAndResume() throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5"))
        {
            InstrumentService service = service(line);
            // The schedule reads "no schedule" until sampleInterval is set, then gives the
            // interval in seconds, with a suffix while suspended.
            assertEquals("no schedule", new String(service.getScheduleByteArray()));

            service.setProperty("sampleInterval".getBytes(), "30".getBytes());
            assertEquals("sample every 30 s", new String(service.getScheduleByteArray()));

            service.suspend();
            assertEquals(Device.SUSPENDED, service.getStatus());
            assertEquals("sample every 30 s (suspended)", new String(service.getScheduleByteArray()));

            service.resume();
            assertEquals(Device.OK, service.getStatus());
            assertEquals("sample every 30 s", new String(service.getScheduleByteArray()));
        }
    }

    @Test
    void scheduledSamplesGoIntoTheLog() throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5"))
        {
            InstrumentService service = service(line);
            service.setProperty("sampleInterval".getBytes(), "1".getBytes());
            // With a one-second interval, 2.5 s leaves room for at least one scheduled sample to
            // be logged.
            Thread.sleep(2500);

            assertFalse(service.getPackets(0, Long.MAX_VALUE).getPackets().isEmpty());
        }
    }

    @Test
    void noSampleAfterPowerOff() throws Exception
    {
        try (InstrumentLine line = new InstrumentLine("S", "1.5"))
        {
            InstrumentService service = service(line);
            assertEquals(Device.OK, service.powerOff());

            assertEquals(Device.OFF, service.getStatus());
            // Once the service is off, a sample request throws NoDataException and test() reports
            // ERROR, even though powerOff itself returned OK.
            assertThrows(NoDataException.class, () -> service.acquireSample(true));
            assertEquals(Device.ERROR, service.test());
        }
    }

    @Test
    void initializeFailsOnALineThatDoesNotKnowTheCommand() throws Exception
    {
        // The line answers S with text that begins with '?', as it does for unknown commands;
        // initialize must throw and leave the status at ERROR.
        try (InstrumentLine line = new InstrumentLine("S", "?S ERROR"))
        {
            InstrumentService service = new InstrumentService();
            service._properties.setProperty("sampleCommand", "S");
            service._properties.setProperty("commPort", line.commPort());

            assertThrows(InitializeException.class, service::initialize);
            assertEquals(Device.ERROR, service.getStatus());
        }
    }
}
