package moos.interfaces.portal;

/**
 * Thrown by a portal asked for the node's port configuration before it has one.
 */
public class UnknownConfiguration extends Exception
{
    public UnknownConfiguration()
    {
        super();
    }

    public UnknownConfiguration(String message)
    {
        super(message);
    }
}
