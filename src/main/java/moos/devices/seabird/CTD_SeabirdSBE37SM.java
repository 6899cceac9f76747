/*
 * Declares the SBE37-SM CTD service; it passes the same code TS and list
 * temperature,conductivity,pressure as the pumped SBE37-SMP service and differs only in name.
 */
package moos.devices.seabird;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the Seabird SBE37-SM CTD.
 */
public class CTD_SeabirdSBE37SM extends InstrumentService implements Instrument
{
    public CTD_SeabirdSBE37SM() throws RemoteException
    {
        super("Seabird SBE37-SM CTD", "TS", "temperature,conductivity,pressure");
    }
}
