/*
 * Parses an object into a Vector and retrieves parsed items by index or string.
 */
package moos.operations.utils.nodeview.monitor;

import java.util.Vector;

public interface Parser {
	public Vector parse( Object object );

	public Vector getAll();

	public Object get(int i);

	public Object get( String string );
}
