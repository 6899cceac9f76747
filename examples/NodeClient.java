/*
 * Prints each port of the node with its service name, status and a fresh sample.
 * Run as: java -cp target/classes examples/NodeClient.java [//localhost/node]
 */
import java.rmi.Naming;

import org.mbari.isi.interfaces.Instrument;
import org.mbari.isi.interfaces.NoDataException;
import org.mbari.isi.interfaces.Node;
import org.mbari.isi.interfaces.Port;

public class NodeClient
{
    public static void main(String[] args) throws Exception
    {
        Node node = (Node)Naming.lookup(args.length > 0 ? args[0] : "//localhost/node");
        for (Port port : node.getPorts())
        {
            Instrument service = port.getService();
            String sample;
            try
            {
                sample = new String(service.acquireSample(false).getData());
            }
            catch (NoDataException e)
            {
                sample = "no sample";
            }
            System.out.println(port.getName() + "  " + new String(service.getName()) + "  status " + service.getStatus()
                + "  " + sample);
        }
    }
}
