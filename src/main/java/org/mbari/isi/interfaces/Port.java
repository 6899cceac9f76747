package org.mbari.isi.interfaces;

import java.io.Serializable;

/**
 * A port of the node: its name, the device ID and the instrument service on it.
 */
public class Port implements Serializable
{
    private String _name;
    private long _deviceID;
    private Instrument _service;

    public Port(String name, long deviceID, Instrument service)
    {
        _name = name;
        _deviceID = deviceID;
        _service = service;
    }

    public String getName()
    {
        return _name;
    }

    public long getDeviceID()
    {
        return _deviceID;
    }

    public Instrument getService()
    {
        return _service;
    }
}
