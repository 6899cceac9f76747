package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class UnknownLocationException extends Exception
{
    public UnknownLocationException()
    {
        super();
    }

    public UnknownLocationException(String message)
    {
        super(message);
    }
}
