package org.mbari.isi.interfaces;

import java.io.Serializable;

/**
 * Where a device is: latitude, longitude and depth.
 */
public class Location implements Serializable
{
    private double _latitude;
    private double _longitude;
    private double _depth;

    /**
     * Values are kept as given, with no range check. InstrumentService passes them in this order.
     */
    public Location(double latitude, double longitude, double depth)
    {
        _latitude = latitude;
        _longitude = longitude;
        _depth = depth;
    }
}
