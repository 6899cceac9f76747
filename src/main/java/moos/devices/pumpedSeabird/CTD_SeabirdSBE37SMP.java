/*
 * Declares the pumped CTD service; it passes the same code TS and list
 * temperature,conductivity,pressure as the SBE37-SM service and differs only in name.
 */
package moos.devices.pumpedSeabird;

import java.rmi.RemoteException;

import moos.deployed.InstrumentService;

import org.mbari.isi.interfaces.Instrument;

/**
 * The service of the pumped Seabird SBE37-SMP CTD.
 */
public class CTD_SeabirdSBE37SMP extends InstrumentService implements Instrument
{
    public CTD_SeabirdSBE37SMP() throws RemoteException
    {
        super("Seabird SBE37-SMP CTD", "TS", "temperature,conductivity,pressure");
    }
}
