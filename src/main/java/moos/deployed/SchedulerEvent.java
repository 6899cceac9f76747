package moos.deployed;

/**
 * A service's schedule took a sample.
 */
public class SchedulerEvent extends NodeEvent
{
    public SchedulerEvent(Object source)
    {
        super(source);
    }
}
