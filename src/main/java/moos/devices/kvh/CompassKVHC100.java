/*
 * Declares the compass service by passing InstrumentService the name, the code H and the single
 * entry heading; everything else is inherited.
 */
package moos.devices.kvh;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the KVH C100 compass.
 */
public class CompassKVHC100 extends InstrumentService implements Instrument
{
    public CompassKVHC100() throws RemoteException
    {
        super("KVH C100 compass", "H", "heading");
    }
}
