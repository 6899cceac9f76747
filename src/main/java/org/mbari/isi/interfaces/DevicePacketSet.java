/*
 * Bundles a Vector of device packets as one Serializable value, keeping the caller's Vector
 * itself, not a copy.
 */
package org.mbari.isi.interfaces;

import java.io.Serializable;
import java.util.Vector;

/**
 * A set of device packets.
 */
public class DevicePacketSet implements Serializable
{
    private Vector _packets;

    public DevicePacketSet(Vector packets)
    {
        _packets = packets;
    }

    public Vector getPackets()
    {
        return _packets;
    }
}
