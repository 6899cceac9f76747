/*
 * Declares the pump service by passing InstrumentService the name Pump, the code P and the single
 * entry current.
 */
package moos.devices.pump;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the mooring's pump.
 */
public class Pump extends InstrumentService implements Instrument
{
    public Pump() throws RemoteException
    {
        super("Pump", "P", "current");
    }
}
