/*
 * Serves one instrument over a TCP connection to the host:port in its commPort property, taking
 * each sample by writing the sampleCommand and a carriage return and reading one reply line.
 * powerOn opens the connection and powerOff closes it, and both post a PowerEvent and a CommEvent
 * through the EventManager. A sample becomes a SensorDataPacket stamped by the offset clock, kept
 * as the latest and optionally appended to a log that getPackets filters by time. A daemon Timer
 * samples into the log every sampleInterval seconds, and setProperty only changes keys that
 * already exist.
 */
package moos.deployed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.mbari.isi.interfaces.Device;
import org.mbari.isi.interfaces.DevicePacket;
import org.mbari.isi.interfaces.DevicePacketSet;
import org.mbari.isi.interfaces.InitializeException;
import org.mbari.isi.interfaces.Instrument;
import org.mbari.isi.interfaces.InvalidPropertyException;
import org.mbari.isi.interfaces.Location;
import org.mbari.isi.interfaces.MissingPropertyException;
import org.mbari.isi.interfaces.NoChildrenException;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.NoParentException;
import org.mbari.isi.interfaces.SensorDataPacket;
import org.mbari.isi.interfaces.UnknownLocationException;

/**
 * The generic service of an instrument on a serial line (a TCP port of a terminal server):
 * one exchange of its sample command per sample, a packet log and a sampling schedule.
 * All its settings are its properties.
 */
public class InstrumentService extends UnicastRemoteObject implements Instrument
{
    /**
     * The constructors put id and sampleInterval in first, because getId, startSchedule and
     * getScheduleByteArray parse them with no null check.
     */
    protected Properties _properties = new Properties();
    protected int _status = Device.INITIAL;

    /**
     * _socket and _reader are set together and cleared together by closeLine; a null socket makes
     * exchange return null, so acquireSample, test and initialize see no sample.
     */
    private Socket _socket = null;
    private BufferedReader _reader = null;
    private SensorDataPacket _latestSample = null;
    /**
     * Written by the timer thread and by annotate while getPackets reads it, so getPackets locks
     * it for its whole scan.
     */
    private Vector _packetLog = new Vector();
    /**
     * Milliseconds added to System.currentTimeMillis so that clock() reports the time last given
     * to setClock.
     */
    private long _clockOffset = 0;
    /**
     * Null whenever no schedule is running; stopSchedule cancels it and sets it back to null.
     */
    private Timer _timer = null;

    public InstrumentService() throws RemoteException
    {
        super();
        // A sampleInterval of 0 means no schedule, so a new service samples only on request.
        _properties.setProperty("id", "0");
        _properties.setProperty("sampleInterval", "0");
    }

    /** Presets the instrument's name, sample command and fields. */
    protected InstrumentService(String name, String sampleCommand, String fields) throws RemoteException
    {
        this();
        _properties.setProperty("name", name);
        _properties.setProperty("sampleCommand", sampleCommand);
        _properties.setProperty("fields", fields);
    }

    public synchronized int powerOn()
    {
        // Closing any earlier connection first lets a repeated powerOn reconnect instead of
        // keeping a second socket open.
        closeLine();
        // Read before the status is set to OK, because only a power-on from OFF restarts the
        // schedule.
        boolean wasOff = _status == Device.OFF;
        String commPort = _properties.getProperty("commPort");
        _status = Device.OK;
        if (commPort != null)
        {
            try
            {
                // Splits at the last colon, so "ts1:4001" gives host "ts1" and port 4001; with no
                // colon, substring(0, -1) throws and the catch below sets ERROR.
                int colon = commPort.lastIndexOf(':');
                _socket = new Socket(commPort.substring(0, colon), Integer.parseInt(commPort.substring(colon + 1)));
                // After 5 s without a reply, readLine throws a SocketTimeoutException, an
                // IOException, so exchange returns null instead of blocking while it holds the
                // lock.
                _socket.setSoTimeout(5000);
                _reader = new BufferedReader(new InputStreamReader(_socket.getInputStream()));
            }
            catch (Exception e)
            {
                // Drops a socket that connected but could not give its input stream.
                closeLine();
                _status = Device.ERROR;
            }
        }
        // With no commPort the status stays OK with no connection; from INITIAL the schedule is
        // left to initialize or resume.
        if (wasOff && _status == Device.OK)
            startSchedule();
        postPowerEvents();
        return _status;
    }

    public synchronized int powerOff()
    {
        closeLine();
        stopSchedule();
        _status = Device.OFF;
        postPowerEvents();
        // The return value reports success, while the status itself is now OFF.
        return Device.OK;
    }

    private void postPowerEvents()
    {
        EventManager.getInstance().postEvent(new PowerEvent(this));
        EventManager.getInstance().postEvent(new CommEvent(this));
    }

    private void closeLine()
    {
        try
        {
            // A failed close is ignored, and both fields are cleared either way.
            if (_socket != null)
                _socket.close();
        }
        catch (IOException e)
        {
        }
        _socket = null;
        _reader = null;
    }

    /**
     * One exchange with the device: writes the sample command and reads one line.
     * Returns null for no sample (no line, no connection, or a line starting with '?').
     */
    protected synchronized String exchange()
    {
        // Synchronized on the service, like powerOn and powerOff, so an exchange cannot run while
        // the socket is being replaced or closed.
        if (_socket == null)
            return null;
        try
        {
            OutputStream out = _socket.getOutputStream();
            out.write((_properties.getProperty("sampleCommand", "") + "\r").getBytes());
            out.flush();
            String line = _reader.readLine();
            // A null line means the device closed its end; a reply starting with '?' also counts
            // as no sample.
            if (line == null || line.startsWith("?"))
                return null;
            return line;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    private long clock()
    {
        return System.currentTimeMillis() + _clockOffset;
    }

    public SensorDataPacket acquireSample(boolean logSample) throws NoDataException
    {
        String line = exchange();
        if (line == null)
            throw new NoDataException("no sample from " + _properties.getProperty("name"));
        SensorDataPacket sample = new SensorDataPacket(getId(), clock(), line.getBytes());
        // The latest sample is updated whether or not it is logged, so getData reflects on-request
        // samples as well as scheduled ones.
        _latestSample = sample;
        if (logSample)
            _packetLog.addElement(sample);
        // Posted only on success; a missing sample has already thrown.
        EventManager.getInstance().postEvent(new ServiceEvent(this, ServiceEvent.REQUEST_COMPLETE));
        return sample;
    }

    public void annotate(byte[] note)
    {
        // Notes go into the same log as plain DevicePackets, so getPackets returns them mixed with
        // the samples.
        _packetLog.addElement(new DevicePacket(getId(), clock(), note));
    }

    public SensorDataPacket getData() throws NoDataException
    {
        if (_latestSample == null)
            throw new NoDataException("no sample yet");
        return _latestSample;
    }

    public DevicePacketSet getPackets(long startTime, long stopTime) throws NoDataException
    {
        Vector packets = new Vector();
        synchronized (_packetLog)
        {
            for (int i = 0; i < _packetLog.size(); i++)
            {
                DevicePacket packet = (DevicePacket)_packetLog.elementAt(i);
                // Both bounds are inclusive: for start 1000 and stop 2000, packets stamped 1000
                // and 2000 are both returned.
                if (packet.getSystemTime() >= startTime && packet.getSystemTime() <= stopTime)
                    packets.addElement(packet);
            }
        }
        // An empty range throws instead of returning an empty set.
        if (packets.isEmpty())
            throw new NoDataException("no packets between " + startTime + " and " + stopTime);
        return new DevicePacketSet(packets);
    }

    public void initialize() throws InitializeException
    {
        // If the service was OFF, powerOn has already started a schedule; startSchedule below
        // cancels it before starting again, so only one timer runs.
        powerOn();
        if (exchange() == null)
        {
            // Only initialize turns a missing sample into ERROR; test reports it without changing
            // the status.
            _status = Device.ERROR;
            throw new InitializeException(_properties.getProperty("name") + " gave no sample");
        }
        _status = Device.OK;
        startSchedule();
    }

    public int test()
    {
        return exchange() == null ? Device.ERROR : Device.OK;
    }

    public synchronized void suspend()
    {
        stopSchedule();
        _status = Device.SUSPENDED;
    }

    public synchronized void resume()
    {
        // Sets OK without checking the connection; a dead line only shows up as failed samples.
        _status = Device.OK;
        startSchedule();
    }

    private synchronized void stopSchedule()
    {
        if (_timer != null)
            _timer.cancel();
        _timer = null;
    }

    private synchronized void startSchedule()
    {
        stopSchedule();
        // Seconds to milliseconds: "30" gives 30000, so the first sample comes 30 s after start
        // and then one every 30 s.
        long interval = Long.parseLong(_properties.getProperty("sampleInterval")) * 1000;
        if (interval <= 0)
            return;
        // A daemon timer does not keep the JVM running after the other threads end.
        _timer = new Timer(true);
        _timer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                // Posted before the attempt, so a SchedulerEvent appears even when the sample
                // fails.
                EventManager.getInstance().postEvent(new SchedulerEvent(InstrumentService.this));
                try
                {
                    // NoDataException is caught so that a missed sample leaves the timer running.
                    acquireSample(true);
                }
                catch (NoDataException e)
                {
                }
            }
        }, interval, interval);
    }

    public synchronized byte[] getScheduleByteArray()
    {
        String interval = _properties.getProperty("sampleInterval");
        if (Long.parseLong(interval) <= 0)
            return "no schedule".getBytes();
        // For example "sample every 30 s (suspended)"; the text reports the configured interval,
        // not whether a timer is running.
        return ("sample every " + interval + " s" + (_status == Device.SUSPENDED ? " (suspended)" : "")).getBytes();
    }

    public Vector getProperties()
    {
        Vector properties = new Vector();
        for (Enumeration keys = _properties.propertyNames(); keys.hasMoreElements(); )
        {
            String key = (String)keys.nextElement();
            // Each entry is "key=value", such as "sampleInterval=30".
            properties.addElement(key + "=" + _properties.getProperty(key));
        }
        return properties;
    }

    public byte[] getProperty(byte[] key) throws MissingPropertyException
    {
        String value = _properties.getProperty(new String(key));
        if (value == null)
            throw new MissingPropertyException(new String(key));
        return value.getBytes();
    }

    public synchronized void setProperty(byte[] key, byte[] value) throws InvalidPropertyException
    {
        String name = new String(key);
        String text = new String(value);
        // Unknown keys are refused, so setProperty cannot add new settings.
        if (_properties.getProperty(name) == null)
            throw new InvalidPropertyException("no property " + name);
        if (name.equals("id") || name.equals("sampleInterval"))
        {
            try
            {
                // Rejects text that getId or startSchedule could not parse later.
                Long.parseLong(text);
            }
            catch (NumberFormatException e)
            {
                throw new InvalidPropertyException(name + " must be a number: " + text);
            }
        }
        _properties.setProperty(name, text);
        // The schedule restarts only while the status is OK; when the service is suspended or off,
        // the new interval takes effect on resume or on a power-on from OFF.
        if (name.equals("sampleInterval") && _status == Device.OK)
            startSchedule();
    }

    public byte[] getName()
    {
        return _properties.getProperty("name", "").getBytes();
    }

    public long getId()
    {
        return Long.parseLong(_properties.getProperty("id"));
    }

    public byte[] getCommPortName()
    {
        return _properties.getProperty("commPort", "").getBytes();
    }

    public byte[] getMetadata()
    {
        return _properties.getProperty("fields", "").getBytes();
    }

    public int getStatus()
    {
        return _status;
    }

    public void setClock(long time)
    {
        // If time is 1000 ms ahead of the system clock, the offset is 1000, and every later packet
        // is stamped 1000 ms later.
        _clockOffset = time - System.currentTimeMillis();
    }

    public Location getLocation() throws UnknownLocationException
    {
        String location = _properties.getProperty("location");
        try
        {
            // Expects "latitude,longitude,depth"; a missing property, too few values or a bad
            // number each throw a RuntimeException, which becomes an UnknownLocationException.
            String[] values = location.split(",");
            return new Location(Double.parseDouble(values[0]), Double.parseDouble(values[1]), Double.parseDouble(values[2]));
        }
        catch (RuntimeException e)
        {
            throw new UnknownLocationException("location: " + location);
        }
    }

    public InetAddress host() throws UnknownHostException
    {
        return InetAddress.getLocalHost();
    }

    public Device getParent() throws NoParentException
    {
        throw new NoParentException("an instrument has no parent");
    }

    public Device[] getChildren() throws NoChildrenException
    {
        throw new NoChildrenException("an instrument has no children");
    }
}
