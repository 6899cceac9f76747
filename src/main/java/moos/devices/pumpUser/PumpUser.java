package moos.devices.pumpUser;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of an instrument that uses the pump.
 */
public class PumpUser extends InstrumentService implements Instrument
{
    public PumpUser() throws RemoteException
    {
        super("Pump user", "U", "flow");
    }
}
