package org.mbari.isi.interfaces;

/**
 * Thrown by a device service; the message says why.
 */
public class AuthenticationException extends Exception
{
    public AuthenticationException()
    {
        super();
    }

    public AuthenticationException(String message)
    {
        super(message);
    }
}
