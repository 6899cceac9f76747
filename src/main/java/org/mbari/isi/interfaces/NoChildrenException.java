package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class NoChildrenException extends Exception
{
    public NoChildrenException()
    {
        super();
    }

    public NoChildrenException(String message)
    {
        super(message);
    }
}
