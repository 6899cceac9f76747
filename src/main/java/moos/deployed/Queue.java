/*
 * Hands each enqueued object to one dispatcher, in enqueue order, on a single daemon thread, so
 * callers of enqueue never wait for dispatch. enqueue appends and wakes that thread, which waits
 * in dequeue while the queue is empty. setDispatcher must come before the thread takes its first
 * item.
 */
package moos.deployed;

import java.util.Vector;

/**
 * A queue whose daemon thread hands each enqueued object, in order, to its dispatcher.
 */
public class Queue
{
    private Vector _items = new Vector();
    private QueueDispatcher _dispatcher = null;

    public void setDispatcher(QueueDispatcher dispatcher)
    {
        _dispatcher = dispatcher;
    }

    public synchronized void enqueue(Object item)
    {
        _items.addElement(item);
        notifyAll();
    }

    private synchronized Object dequeue() throws InterruptedException
    {
        // A loop rather than an if, so the emptiness is checked again after every wakeup.
        while (_items.isEmpty())
            wait();
        Object item = _items.firstElement();
        _items.removeElementAt(0);
        return item;
    }

    public void startQueue()
    {
        Thread thread = new Thread("event queue")
        {
            public void run()
            {
                try
                {
                    while (true)
                    {
                        Object item = dequeue();
                        try
                        {
                            _dispatcher.dispatch(item);
                        }
                        catch (RuntimeException e)
                        {
                            // A RuntimeException from one item is printed and the thread goes on
                            // to the next item.
                            e.printStackTrace();
                        }
                    }
                }
                catch (InterruptedException e)
                {
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }
}
