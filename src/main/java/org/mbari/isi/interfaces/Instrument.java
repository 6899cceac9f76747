/*
 * Adds sampling, a timestamped packet log, notes, clock setting and properties to the remote
 * device contract. When there is no sample or no packet, the sampling and log reads can throw
 * NoDataException.
 */
package org.mbari.isi.interfaces;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * A device that takes samples, keeps a packet log and has properties.
 */
public interface Instrument extends Device
{
    public SensorDataPacket acquireSample(boolean logSample) throws RemoteException, NoDataException;

    public void annotate(byte[] note) throws RemoteException;

    public SensorDataPacket getData() throws RemoteException, NoDataException;

    public DevicePacketSet getPackets(long startTime, long stopTime) throws RemoteException, NoDataException;

    public Vector getProperties() throws RemoteException;

    /**
     * Property keys and values are raw bytes; an unknown key can raise MissingPropertyException.
     */
    public byte[] getProperty(byte[] key) throws RemoteException, MissingPropertyException;

    public byte[] getScheduleByteArray() throws RemoteException;

    public void setClock(long time) throws RemoteException;

    public void setProperty(byte[] key, byte[] value) throws RemoteException, InvalidPropertyException;
}
