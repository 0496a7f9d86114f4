package compression;

/* State of a path through the input: the chain of operations (ending in prev)
 * that produced it, the current mode, the number of literal bytes still
 * pending, and the total cost of that path (in bits). */

public final class Node
{
	public final static Node EMPTY = new Node(Op.ZERO, 0, 0, 0);

	public final Op prev;
	public final int mode;
	public final int bytes;
	public final int bits;

	public Node(Op prev, int new_mode, int new_bytes, int new_bits) {
		this.prev = prev;
		mode = new_mode;
		bytes = new_bytes;
		bits = new_bits;
	}

	/** Adds one byte to the pending literal run. Modes 2 and 4 are left for
	 * mode 0 first. A run that reaches 2078 bytes is flushed at once. */
	public final Node extendLiteral(int pos) {
		Op p = prev;
		int old_bits = bits;
		int old_mode = mode;

		if (old_mode == 4 || old_mode == 2) {
			// COST packs the switch code in the low 16 bits and its width in the high bits.
			final int cost = ModeTables.COST[old_mode][0];
			p = new BitsOp(p, cost & 0xffff, cost >> 16);
			old_bits += cost >> 16;
			old_mode = 0;
		}
		final int old_bytes = bytes;
		// Bytes 0 and 31 also pay for a 10-bit length header; byte 62 pays
		// the one extra bit of a long run's header.
		final int c = (old_bytes == 0 || old_bytes == 31)
			? 18 :
			(old_bytes == 62)
				? 9
				: 8;
		final Node n = new Node(p, old_mode, old_bytes+1, old_bits + c);
		// The byte at pos is already in the run, so the run ends before pos+1.
		if (n.bytes == 2078) {
			return n.flushLiteral(pos+1);
		}
		return n;
	}

	/** Writes the pending literal bytes, which end just before pos, out as a
	 * LiteralRun. */
	public final Node flushLiteral(int pos) {
		final int b = bytes;
		if (b == 0) return this;
		// pos-b is the first pending byte. For example, 5 bytes pending at pos 12 cover bytes 7 to
		// 11.
		final Op newOp = new LiteralRun(prev, pos-b, b);
		return new Node(newOp, mode, 0, bits);
	}

	/** True if this state, after switching to other's mode, costs no more
	 * than other. 10 bits (a literal header) are added when other has pending
	 * literals and this state has none or more than other. */
	public final boolean isBetterThan(Node other) {
		// Only the width of the mode switch counts toward the comparison.
		int our_cost = bits + (ModeTables.COST[mode][other.mode] >> 16);

		int b = other.bytes;
		if (b > 0 && (bytes == 0 || bytes > b)) {
			our_cost += 10;
		}
		return our_cost <= other.bits;
	}

	/** Use this state as the basis for a new state in which we switch modes
	 * (if needed) and then emit value as a 4-bit (mode 2) or 5-bit token. */
	public final Node withBits(int new_mode, int value) {
		int old_bits = bits;
		Op p = prev;
		final int old_mode = mode;
		if (new_mode != old_mode) {
			final int cost = ModeTables.COST[old_mode][new_mode];
			p = new BitsOp(p, cost & 0xffff, cost >> 16);
			old_bits += cost >> 16;
		}
		final int bits_needed = (new_mode == 2)
			? 4
			: 5;
		p = new BitsOp(p, value, bits_needed);
		// The new state has no pending literals, so any in this state must be flushed before this
		// call or they never reach the op chain.
		return new Node(p, new_mode, 0, old_bits + bits_needed);
	}

	/** Emits the current mode's code for length, followed by a 5-bit
	 * offset. */
	public final Node withOffset(int length, int offset) {
		Op p = prev;
		final int bits_needed = (mode == 2)
			? 4
			: 5;
		p = new BitsOp(p,
			ModeTables.CODE[mode][length],
			bits_needed);
		p = new BitsOp(p, offset, 5);
		// The mode is kept unchanged. As in withBits, any pending literal bytes are not carried
		// over.
		return new Node(p, mode, 0, bits + bits_needed +
			5);
	}

	@Override
	public final String toString() {
		return String.format("%s bits=%d bytes=%d",
			ModeTables.NAME[mode], bits, bytes);
	}
}
