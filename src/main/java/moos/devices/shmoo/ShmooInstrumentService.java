/*
 * Declares the test instrument service by passing InstrumentService the name, the code SHMOO and
 * the single entry value; everything else is inherited.
 */
package moos.devices.shmoo;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the Shmoo test instrument.
 */
public class ShmooInstrumentService extends InstrumentService implements Instrument
{
    public ShmooInstrumentService() throws RemoteException
    {
        super("Shmoo test instrument", "SHMOO", "value");
    }
}
