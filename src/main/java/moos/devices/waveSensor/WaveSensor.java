/*
 * Declares the wave sensor service by passing InstrumentService the name, the code W and the
 * entries height,period.
 */
package moos.devices.waveSensor;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the wave sensor.
 */
public class WaveSensor extends InstrumentService implements Instrument
{
    public WaveSensor() throws RemoteException
    {
        super("Wave sensor", "W", "height,period");
    }
}
