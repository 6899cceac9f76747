/*
 * Declares the sensor board service by passing InstrumentService the name, the code A and the four
 * entries channel0 to channel3.
 */
package moos.devices.msp430;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the MSP430 sensor board.
 */
public class MSP430 extends InstrumentService implements Instrument
{
    public MSP430() throws RemoteException
    {
        super("MSP430 sensor board", "A", "channel0,channel1,channel2,channel3");
    }
}
