/*
 * Declares the node's environmental sensor service by passing InstrumentService the name, the code
 * E and the list temperature,humidity,pressure.
 */
package moos.devices.environmental;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the node's environmental sensors.
 */
public class Environmental extends InstrumentService implements Instrument
{
    public Environmental() throws RemoteException
    {
        super("Node environmental sensors", "E", "temperature,humidity,pressure");
    }
}
