package moos.operations.utils.nodeview.monitor;

import java.util.Vector;

import org.mbari.isi.interfaces.DevicePacket;

/**
 * Reads a packet's text as comma-separated values, named by the device's field names.
 */
public class PacketParser implements Parser
{
    private String[] _fieldNames;
    private Vector _values = new Vector();

    /** The field names, comma-separated as a device's metadata gives them. */
    public PacketParser(String fieldNames)
    {
        _fieldNames = fieldNames.split(",");
    }

    /** Splits the packet's text at commas: a Double for each number, else the text. */
    public Vector parse(Object packet)
    {
        _values = new Vector();
        String[] texts = new String(((DevicePacket)packet).getData()).split(",");
        for (int i = 0; i < texts.length; i++)
        {
            String text = texts[i].trim();
            try
            {
                _values.addElement(Double.valueOf(text));
            }
            catch (NumberFormatException e)
            {
                _values.addElement(text);
            }
        }
        return _values;
    }

    public Vector getAll()
    {
        return _values;
    }

    public Object get(int i)
    {
        return _values.elementAt(i);
    }

    /** The value of that field, null for a name it lacks. */
    public Object get(String fieldName)
    {
        for (int i = 0; i < _fieldNames.length && i < _values.size(); i++)
        {
            if (_fieldNames[i].equals(fieldName))
                return _values.elementAt(i);
        }
        return null;
    }
}
