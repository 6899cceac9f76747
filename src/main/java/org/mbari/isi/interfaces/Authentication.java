package org.mbari.isi.interfaces;

import java.io.Serializable;

/**
 * What a client shows a portal: its password.
 */
public class Authentication implements Serializable
{
    private String _password;

    public Authentication(String password)
    {
        _password = password;
    }

    public String getPassword()
    {
        return _password;
    }
}
