package moos.deployed;

/**
 * Takes the objects that a Queue hands on.
 */
public interface QueueDispatcher
{
    public void dispatch(Object event);
}
