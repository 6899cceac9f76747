package moos.deployed;

/**
 * A device's power changed.
 */
public class PowerEvent extends NodeEvent
{
    public PowerEvent(Object source)
    {
        super(source);
    }
}
