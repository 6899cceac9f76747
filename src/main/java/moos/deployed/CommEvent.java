package moos.deployed;

/**
 * A device's communication line opened or closed.
 */
public class CommEvent extends NodeEvent
{
    public CommEvent(Object source)
    {
        super(source);
    }
}
