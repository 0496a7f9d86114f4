/*
 * An Op for a run of raw input bytes starting at start, written as escape 31 and a length header,
 * then each byte in 8 bits.
 */
package compression;

import com.google.zxing.common.BitArray;

public final class LiteralRun extends Op
{
	public final short start;
	public final short length;

	public LiteralRun(Op prev, int start, int length) {
		super(prev);
		this.start = (short) start;
		this.length = (short) length;
	}

	@Override
	public final String toString() {
		return "<" + start + "::" + (start + length - 1) + ">";
	}

	@Override
	public final void write(BitArray outStream, byte[] input) {
		for (int p=0; p < length; p++) {
			// Length 40 writes 31 and 31 before byte 0, then 31 and 9 before byte 31; length 100
			// writes 31 and a 16-bit 69 only once, at byte 0.
			if ((p == 0) || (p == 31 && length <= 62)) {
				outStream.appendBits(31, 5);
				if (length > 62) {
					outStream.appendBits(length-31, 16);
				} else if (p == 0) {
					outStream.appendBits(Math.min(length, 31), 5);
				} else {
					outStream.appendBits(length-31, 5);
				}
			}
			outStream.appendBits(input[start + p], 8);
		}
	}
}
