/*
 * Checks that the process-wide EventManager delivers each posted ServiceEvent to the listener
 * method that matches its state change. It also checks that delivery goes on after a listener
 * throws. The listener records only events from its own source object and counts them down on a
 * latch. The test waits on that latch before comparing the sorted record, so it depends neither on
 * delivery order nor on which thread delivers.
 */
package moos.deployed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class EventManagerTest
{
    @Test
    void eachServiceStateChangeReachesItsListenerMethodEvenAfterAListenerFails() throws Exception
    {
        // Events are told apart by source identity, because the singleton manager keeps this
        // listener and may also carry events posted by other tests.
        Object source = new Object();
        Object failing = new Object();
        List<String> heard = new CopyOnWriteArrayList<>();
        CountDownLatch latch = new CountDownLatch(3);
        EventManager manager = EventManager.getInstance();
        manager.addListener(ServiceListener.class, new ServiceListener()
        {
            public void serviceInstalled(ServiceEvent event)
            {
                record("installed", event);
            }

            public void serviceRemoved(ServiceEvent event)
            {
                record("removed", event);
            }

            public void serviceRequestComplete(ServiceEvent event)
            {
                record("complete", event);
            }

            private void record(String method, ServiceEvent event)
            {
                if (event.getSource() == failing)
                    throw new IllegalStateException("a listener fails on one event");
                if (event.getSource() == source)
                {
                    heard.add(method + " " + event.getStateChange());
                    latch.countDown();
                }
            }
        });

        // This event is posted first so that the listener fails before any counted event; the
        // latch of 3 opens only if all three later events still arrive.
        manager.postEvent(new ServiceEvent(failing, ServiceEvent.INSTALLED));
        manager.postEvent(new ServiceEvent(source, ServiceEvent.INSTALLED));
        manager.postEvent(new ServiceEvent(source, ServiceEvent.REMOVED));
        manager.postEvent(new ServiceEvent(source, ServiceEvent.REQUEST_COMPLETE));

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // The expected strings show state changes 1, 2 and 3 for installed, removed and request
        // complete; sorting keeps the check independent of delivery order.
        assertEquals(List.of("complete 3", "installed 1", "removed 2"), heard.stream().sorted().toList());
    }
}
