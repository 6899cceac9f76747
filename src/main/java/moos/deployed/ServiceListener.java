package moos.deployed;

import java.util.EventListener;

/**
 * Hears the service events that the EventManager dispatches.
 */
public interface ServiceListener extends EventListener
{
    public void serviceInstalled(ServiceEvent event);

    public void serviceRemoved(ServiceEvent event);

    public void serviceRequestComplete(ServiceEvent event);
}
