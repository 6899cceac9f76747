/*
 * A NodeEvent that carries an int state-change code such as INSTALLED, REMOVED or
 * REQUEST_COMPLETE; the constructor stores any int without checking it.
 */
package moos.deployed;

/**
 * A service was installed, removed, or completed a request.
 */
public class ServiceEvent extends NodeEvent
{
    public static final int INSTALLED = 1;
    public static final int REMOVED = 2;
    public static final int REQUEST_COMPLETE = 3;

    private int _stateChange;

    public ServiceEvent(Object source, int stateChange)
    {
        super(source);
        _stateChange = stateChange;
    }

    public int getStateChange()
    {
        return _stateChange;
    }
}
