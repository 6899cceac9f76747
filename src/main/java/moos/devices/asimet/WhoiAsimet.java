package moos.devices.asimet;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the WHOI ASIMET meteorological sensors.
 */
public class WhoiAsimet extends InstrumentService implements Instrument
{
    public WhoiAsimet() throws RemoteException
    {
        super("WHOI ASIMET", "DS", "windSpeed,windDirection,airTemperature,humidity");
    }
}
