/*
 * An Op holding a fixed bit pattern; write appends the low width bits of value to the output.
 */
package compression;

import com.google.zxing.common.BitArray;

public final class BitsOp extends Op
{
	public final short value;
	public final short width;

	public BitsOp(Op prev, int value, int width) {
		super(prev);
		this.value = (short) value;
		this.width = (short) width;
	}

	@Override
	public final String toString() {
		// OR-ing in bit width keeps leading zeros and substring(1) then drops it, so value 5 with
		// width 5 prints <00101>.
		return
			"<" + Integer.toBinaryString((1<<width)|(value & ((1<<width)-1))).substring(1) + ">";
	}

	@Override
	public final void write(BitArray outStream, byte[] input) {
		outStream.appendBits(value, width);
	}
}
