package moos.deployed;

import java.util.EventObject;

/**
 * An event of the node, posted through the EventManager.
 */
public class NodeEvent extends EventObject
{
    public NodeEvent(Object source)
    {
        super(source);
    }
}
