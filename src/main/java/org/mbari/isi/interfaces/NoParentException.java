package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class NoParentException extends Exception
{
    public NoParentException()
    {
        super();
    }

    public NoParentException(String message)
    {
        super(message);
    }
}
