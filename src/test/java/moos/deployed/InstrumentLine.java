/*
 * Serves a fake instrument line on a free local TCP port. One daemon thread accepts connections
 * and hands each to its own daemon thread, which reads commands line by line. Each command gets
 * the configured answer, or '?' followed by the command, always ending in CR LF. Closing the
 * server socket ends the accept loop.
 */
package moos.deployed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * A test's instrument line: answers each command it knows with its answer, anything else with '?'.
 */
public class InstrumentLine implements AutoCloseable
{
    private final ServerSocket _server = new ServerSocket(0);
    private final Map<String, String> _answers = new HashMap<>();

    /** Pairs of command and answer. */
    public InstrumentLine(String... commandsAndAnswers) throws IOException
    {
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException; the
        // map is filled before the accept thread starts and is only read afterwards.
        for (int i = 0; i < commandsAndAnswers.length; i += 2)
            _answers.put(commandsAndAnswers[i], commandsAndAnswers[i + 1]);
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    public String commPort()
    {
        // Services under test use this value as their commPort setting, in the form
        // localhost:PORT.
        return "localhost:" + _server.getLocalPort();
    }

    private void serve()
    {
        try
        {
            // The loop runs until close() makes accept throw; that exception ends the thread
            // without a trace.
            while (true)
            {
                Socket socket = _server.accept();
                Thread thread = new Thread(() -> answer(socket));
                thread.setDaemon(true);
                thread.start();
            }
        }
        catch (IOException e)
        {
        }
    }

    private void answer(Socket socket)
    {
        try (socket)
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            OutputStream out = socket.getOutputStream();
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                // Blank lines get no answer, and an unknown command X gets ?X.
                if (!line.isEmpty())
                    out.write((_answers.getOrDefault(line, "?" + line) + "\r\n").getBytes());
            }
        }
        catch (IOException e)
        {
        }
    }

    public void close() throws IOException
    {
        _server.close();
    }
}
