/*
 * Orders Nodes by ascending total bit cost.
 */
package compression;

import java.util.Comparator;

public final class CostComparator implements Comparator
{
	@Override
	public final int compare(Object a, Object b) {
		final int c = ((Node)a).bits - ((Node)b).bits;
		return c;
	}
}
