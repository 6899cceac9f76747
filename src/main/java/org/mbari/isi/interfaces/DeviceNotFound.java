package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class DeviceNotFound extends Exception
{
    public DeviceNotFound()
    {
        super();
    }

    public DeviceNotFound(String message)
    {
        super(message);
    }
}
