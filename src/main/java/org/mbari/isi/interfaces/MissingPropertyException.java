package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class MissingPropertyException extends Exception
{
    public MissingPropertyException()
    {
        super();
    }

    public MissingPropertyException(String message)
    {
        super(message);
    }
}
