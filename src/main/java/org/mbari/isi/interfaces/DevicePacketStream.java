package org.mbari.isi.interfaces;

import java.io.Serializable;
import java.util.Vector;

/**
 * Device packets read one after the other.
 */
public class DevicePacketStream implements Serializable
{
    private Vector _packets;
    private int _next = 0;

    public DevicePacketStream(Vector packets)
    {
        _packets = packets;
    }

    /** The next packet in order, null when none is left. */
    public DevicePacket read()
    {
        if (_next >= _packets.size())
            return null;
        return (DevicePacket)_packets.elementAt(_next++);
    }
}
