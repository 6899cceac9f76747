package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class InvalidPropertyException extends Exception
{
    public InvalidPropertyException()
    {
        super();
    }

    public InvalidPropertyException(String message)
    {
        super(message);
    }
}
