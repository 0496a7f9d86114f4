/*
 * An encoding step linked to the step before it; ZERO is a zero-width start.
 */
package compression;

import com.google.zxing.common.BitArray;

public abstract class Op
{
	public static final BitsOp ZERO = new BitsOp(null, 0, 0);

	public final Op prev;

	public Op(final Op prev) {
		this.prev = prev;
	}

	public abstract void write(BitArray outStream, byte[] input);
}
