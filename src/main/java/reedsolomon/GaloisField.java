/*
 * Builds exponent and log tables for a binary finite field so elements can be multiplied and
 * inverted by table lookup, and supplies the zero, one and monomial polynomials that GaloisPoly
 * works with.
 */
package reedsolomon;

public final class GaloisField {
	public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
	public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
	public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
	public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
	public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
	public static final GaloisField FIELD_256_ONE_BASE = new GaloisField(301, 256, 1);
	public static final GaloisField FIELD_256_DEFAULT = FIELD_256_ONE_BASE;
	public static final GaloisField FIELD_64_DEFAULT = FIELD_64;

	public final int[] expTable;
	public final int[] logTable;
	public final int primitive;
	public final int size;
	public final int generatorBase;
	public final GaloisPoly zero;
	public final GaloisPoly one;

	public GaloisField(int primitive, int size, int generatorBase) {
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;

		expTable = new int[size];
		logTable = new int[size];
		// Each step doubles x and, once x reaches size, XORs in primitive and masks to size-1
		// bits; for FIELD_16 the value after 8 is 16, which becomes 16^19 = 3.
		int x = 1;
		for (int i = 0; i < size; i++) {
			expTable[i] = x;
			x <<= 1;
			if (x >= size) {
				x ^= primitive;
				x &= size - 1;
			}
		}
		for (int i = 0; i < size - 1; i++) {
			logTable[expTable[i]] = i;
		}
		zero = new GaloisPoly(this, new int[]{0});
		one = new GaloisPoly(this, new int[]{1});
	}

	public final GaloisPoly buildMonomial(int degree, int coefficient) {
		if (degree < 0) {
			throw new IllegalArgumentException();
		}
		if (coefficient == 0) {
			return zero;
		}
		// Coefficients run highest degree first, so degree 2 with coefficient 5 gives {5,0,0}.
		int[] coefficients = new int[degree + 1];
		coefficients[0] = coefficient;
		return new GaloisPoly(this, coefficients);
	}

	public final int inverse(int a) {
		if (a == 0) {
			throw new ArithmeticException();
		}
		// multiply adds logs modulo size-1, so the inverse takes exponent size-1 minus log(a).
		return expTable[size - logTable[a] - 1];
	}

	public final int multiply(int a, int b) {
		// Zero has no logarithm, so it is answered before any table lookup.
		if (a == 0 || b == 0) {
			return 0;
		}
		return expTable[(logTable[a] + logTable[b]) % (size - 1)];
	}

	@Override
	public final String toString() {
		return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
	}
}
