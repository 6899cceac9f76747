package org.mbari.isi.interfaces;

import java.io.Serializable;

/**
 * A packet of a device's log: source ID, system time and data; an annotation is a plain one.
 */
public class DevicePacket implements Serializable
{
    private long _sourceID;
    private long _systemTime;
    private byte[] _data;

    public DevicePacket(long sourceID, long systemTime, byte[] data)
    {
        _sourceID = sourceID;
        _systemTime = systemTime;
        _data = data;
    }

    public long getSourceID()
    {
        return _sourceID;
    }

    public long getSystemTime()
    {
        return _systemTime;
    }

    public byte[] getData()
    {
        return _data;
    }
}
