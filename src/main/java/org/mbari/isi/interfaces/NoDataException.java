package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class NoDataException extends Exception
{
    public NoDataException()
    {
        super();
    }

    public NoDataException(String message)
    {
        super(message);
    }
}
