/*
 * Declares the SmartStar service by passing InstrumentService the name SmartStar, the code SS and
 * the single entry value.
 */
package moos.devices.smartstar;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the SmartStar instrument.
 */
public class SmartStar extends InstrumentService implements Instrument
{
    public SmartStar() throws RemoteException
    {
        super("SmartStar", "SS", "value");
    }
}
