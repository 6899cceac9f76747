/*
 * Lazily builds one shared event manager and hands it to a static queue as that queue's
 * dispatcher; events given to postEvent are enqueued, and dispatch handles each one by running a
 * DispatchThread body on the calling thread. Only ServiceEvents reach listeners; power, comm and
 * scheduler events are just printed.
 */
package moos.deployed;

import java.util.EventListener;

import javax.swing.event.EventListenerList;

public class EventManager implements QueueDispatcher
{
    private static EventManager _theEventManager = null;
    protected static Queue _eventQueue = new Queue();

    protected EventListenerList _listenerList = new EventListenerList();
    
    /**
     * Synchronized, so concurrent first calls create one manager and start the queue once.
     */
    public static synchronized EventManager getInstance()
    {
        if ( _theEventManager == null )
        {
	  // Instantiate the event manager
	  _theEventManager = new EventManager();
	  // The dispatcher is set before the queue is started.
	  _eventQueue.setDispatcher(_theEventManager);
	  // Start the event queue
	  
	  _eventQueue.startQueue();
        }

        return _theEventManager;
    }
    
    public void addListener(Class type, java.util.EventListener listener )
    {
        _listenerList.add(type, listener);
    }

  static class DispatchThread extends Thread
    {
      Object _event = null;
      private final EventManager manager;
      
      DispatchThread(EventManager manager, Object event)
      {
	this.manager = manager;
	_event = event;
      }

      public void run()
      {
	EventListener [] listeners = null;

	// Handle service state change
	if(_event instanceof ServiceEvent)
	  {
	    ServiceEvent se = (ServiceEvent)_event;

	    // Listeners are looked up when each event is handled, so ones added after posting still
	    // receive it.
	    listeners = manager._listenerList.getListeners(ServiceListener.class);

	    for(int i=0 ; i<listeners.length ; ++i)
	      {
		ServiceListener sl = (ServiceListener)listeners[i];
		// Each ServiceListener gets at most the one callback matching the state change; other
		// states call nothing.
		if(se.getStateChange() == ServiceEvent.INSTALLED)
		  sl.serviceInstalled(se);
		
		if(se.getStateChange() == ServiceEvent.REMOVED)
		  sl.serviceRemoved(se);

		if(se.getStateChange() == ServiceEvent.REQUEST_COMPLETE)
		  sl.serviceRequestComplete(se);
	      }
	  }
	// Process power events
	if(_event instanceof PowerEvent)
	  {
	    System.out.println("Dispatcher (" + getName() + ") recieved PowerEvent ");
	  }

	// Process CommEvents
	if(_event instanceof CommEvent)
	  {
	    System.out.println("Dispatcher (" + getName() + ") recieved CommEvent ");
	  }

	if(_event instanceof SchedulerEvent)
	  {
	    System.out.println("Dispatcher (" + getName() + ") recieved SchedulerEvent ");
	  }
      }
    }
    
    public void dispatch(Object event)
    {
        // dispatch on the queue's thread, so listeners get the events in order
      DispatchThread t = new DispatchThread(this, event);
        // run() instead of start() means no new thread is created, and the caller waits for every
        // listener.
        t.run();  // blocks
    }

    void postEvent( NodeEvent event )
    {
      _eventQueue.enqueue(event);
    }
}
