package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class InitializeException extends Exception
{
    public InitializeException()
    {
        super();
    }

    public InitializeException(String message)
    {
        super(message);
    }
}
