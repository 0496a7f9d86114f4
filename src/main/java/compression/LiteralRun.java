package compression;

import bitstream.BitWriter;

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
	public final void write(BitWriter outStream, byte[] input) {
		for (int p=0; p < length; p++) {
			// A header goes before byte 0, and before byte 31 of a run of 32 to 62 bytes. Longer
			// runs have one 16-bit length. For example, 40 bytes are written as 31,31, then 31
			// bytes, then 31,9, then 9 bytes.
			if ((p == 0) || (p == 31 && length <= 62)) {
				outStream.writeBits(31, 5);
				if (length > 62) {
					outStream.writeBits(length-31, 16);
				} else if (p == 0) {
					outStream.writeBits(Math.min(length, 31), 5);
				} else {
					outStream.writeBits(length-31, 5);
				}
			}
			outStream.writeBits(input[start + p], 8);
		}
	}
}
