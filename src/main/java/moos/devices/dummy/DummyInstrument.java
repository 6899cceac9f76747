package moos.devices.dummy;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * An instrument without a serial line: it makes its own samples, the sample number and a value computed from it.
 */
public class DummyInstrument extends InstrumentService implements Instrument
{
    private long _count = 0;

    public DummyInstrument() throws RemoteException
    {
        _properties.setProperty("name", "Dummy instrument");
        _properties.setProperty("fields", "count,value");
    }

    protected synchronized String exchange()
    {
        _count++;
        return _count + "," + Math.sin(_count / 10.0);
    }
}
