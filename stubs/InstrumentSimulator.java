/*
 * Stand-in for the mooring's instruments on their serial lines (the devices cannot be had here).
 * Run as: java stubs/InstrumentSimulator.java port:command:fields ...
 * For each argument it listens on that TCP port, answers the command with one line of
 * that many comma-separated readings that drift from sample to sample, and answers
 * anything else with '?' and the line.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.Random;

public class InstrumentSimulator
{
    public static void main(String[] args) throws Exception
    {
        for (String arg : args)
        {
            String[] parts = arg.split(":");
            ServerSocket server = new ServerSocket(Integer.parseInt(parts[0]));
            double[] readings = new double[Integer.parseInt(parts[2])];
            System.out.println("Instrument on port " + parts[0] + " answers " + parts[1] + " with " + readings.length + " readings");
            new Thread(() -> serve(server, parts[1], readings)).start();
        }
    }

    private static void serve(ServerSocket server, String command, double[] readings)
    {
        while (true)
        {
            try
            {
                Socket socket = server.accept();
                new Thread(() -> answer(socket, command, readings)).start();
            }
            catch (Exception e)
            {
                System.out.println(e);
            }
        }
    }

    private static void answer(Socket socket, String command, double[] readings)
    {
        Random random = new Random();
        try (socket)
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                if (line.isEmpty())
                    continue;
                if (!line.equals(command))
                {
                    out.print("?" + line + "\r\n");
                    out.flush();
                    continue;
                }
                StringBuilder sample = new StringBuilder();
                synchronized (readings)
                {
                    for (int i = 0; i < readings.length; i++)
                    {
                        readings[i] += random.nextGaussian();
                        sample.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT, "%.3f", 10 * (i + 1) + readings[i]));
                    }
                }
                out.print(sample + "\r\n");
                out.flush();
            }
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }
}
