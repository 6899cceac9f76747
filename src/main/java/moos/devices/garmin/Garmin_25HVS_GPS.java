package moos.devices.garmin;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the Garmin 25HVS GPS receiver.
 */
public class Garmin_25HVS_GPS extends InstrumentService implements Instrument
{
    public Garmin_25HVS_GPS() throws RemoteException
    {
        super("Garmin 25HVS GPS", "POS", "latitude,longitude");
    }
}
