/*
 * Represents polynomials over a GaloisField as coefficient arrays ordered highest degree first,
 * and implements evaluation, addition, multiplication and scaling; arrays built here pass through
 * the constructor, which strips leading zeros so each polynomial has one normal form.
 */
package reedsolomon;

public final class GaloisPoly {
	public final GaloisField field;
	public final int[] coefficients;

	public GaloisPoly(GaloisField field, int[] coefficients) {
		if (coefficients.length == 0) {
			throw new IllegalArgumentException();
		}
		this.field = field;
		int coefficientsLength = coefficients.length;
		// Leading zeros are dropped, e.g. {0,0,4,1} becomes {4,1}; an all-zero array becomes {0};
		// otherwise the caller's array is kept without copying.
		if (coefficientsLength > 1 && coefficients[0] == 0) {
			int firstNonZero = 1;
			while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
				firstNonZero++;
			}
			if (firstNonZero == coefficientsLength) {
				this.coefficients = new int[]{0};
			} else {
				this.coefficients = new int[coefficientsLength - firstNonZero];
				System.arraycopy(coefficients,
						firstNonZero,
						this.coefficients,
						0,
						this.coefficients.length);
			}
		} else {
			this.coefficients = coefficients;
		}
	}

	public final boolean isZero() {
		// Given the constructor's normalization, only the zero polynomial keeps a leading 0.
		return coefficients[0] == 0;
	}

	public final int getCoefficient(int degree) {
		// Degree counts from the end: for {3,0,7}, degree 0 gives 7 and degree 2 gives 3.
		return coefficients[coefficients.length - 1 - degree];
	}

	public final int evaluateAt(int a) {
		if (a == 0) {
			return getCoefficient(0);
		}
		// Every power of 1 is 1 and field addition is XOR, so the value is the XOR of all
		// coefficients.
		if (a == 1) {
			int result = 0;
			for (int coefficient : coefficients) {
				result ^= coefficient;
			}
			return result;
		}
		// Horner's rule: multiply the running value by a, then XOR in the next lower coefficient.
		int result = coefficients[0];
		int size = coefficients.length;
		for (int i = 1; i < size; i++) {
			result = field.multiply(a, result) ^ coefficients[i];
		}
		return result;
	}

	public final GaloisPoly addOrSubtract(GaloisPoly other) {
		if (!field.equals(other.field)) {
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		// Addition and subtraction are both XOR in this field, so one method serves for both.
		if (isZero()) {
			return other;
		}
		if (other.isZero()) {
			return this;
		}

		int[] smallerCoefficients = coefficients;
		int[] largerCoefficients = other.coefficients;
		if (smallerCoefficients.length > largerCoefficients.length) {
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		int[] sumDiff = new int[largerCoefficients.length];
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		// The arrays are aligned at their low-degree ends and the top lengthDiff terms of the
		// longer one are copied, e.g. {1,2,3} plus {4,5} gives {1,6,6}.
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

		for (int i = lengthDiff; i < largerCoefficients.length; i++) {
			sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
		}

		return new GaloisPoly(field, sumDiff);
	}

	public final GaloisPoly multiply(GaloisPoly other) {
		if (!field.equals(other.field)) {
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		if (isZero() || other.isZero()) {
			return field.zero;
		}
		int[] aCoefficients = this.coefficients;
		int aLength = aCoefficients.length;
		int[] bCoefficients = other.coefficients;
		int bLength = bCoefficients.length;
		// Term i of this times term j of other lands at index i+j, with products XORed into place.
		int[] product = new int[aLength + bLength - 1];
		for (int i = 0; i < aLength; i++) {
			int aCoeff = aCoefficients[i];
			for (int j = 0; j < bLength; j++) {
				product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
			}
		}
		return new GaloisPoly(field, product);
	}

	public final GaloisPoly scale(int scalar) {
		if (scalar == 0) {
			return field.zero;
		}
		if (scalar == 1) {
			return this;
		}
		int size = coefficients.length;
		int[] product = new int[size];
		for (int i = 0; i < size; i++) {
			product[i] = field.multiply(coefficients[i], scalar);
		}
		return new GaloisPoly(field, product);
	}

	public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
		if (degree < 0) {
			throw new IllegalArgumentException();
		}
		if (coefficient == 0) {
			return field.zero;
		}
		int size = coefficients.length;
		// The degree extra trailing slots stay 0, which shifts every term up by degree.
		int[] product = new int[size + degree];
		for (int i = 0; i < size; i++) {
			product[i] = field.multiply(coefficients[i], coefficient);
		}
		return new GaloisPoly(field, product);
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
		// Nonzero coefficients print as powers of a via logTable, and 1 is omitted before x except
		// at degree 0, e.g. a^3x^2 + x + 1.
		for (int degree = coefficients.length - 1; degree >= 0; degree--) {
			int coefficient = getCoefficient(degree);
			if (coefficient != 0) {
				if (coefficient < 0) {
					result.append(" - ");
					coefficient = -coefficient;
				} else if (result.length() > 0) {
					result.append(" + ");
				}
				if (degree == 0 || coefficient != 1) {
					if (coefficient == 0) {
						throw new IllegalArgumentException();
					}
					int alphaPower = field.logTable[coefficient];
					if (alphaPower == 0) {
						result.append('1');
					} else if (alphaPower == 1) {
						result.append('a');
					} else {
						result.append("a^");
						result.append(alphaPower);
					}
				}
				if (degree != 0) {
					if (degree == 1) {
						result.append('x');
					} else {
						result.append("x^");
						result.append(degree);
					}
				}
			}
		}
		return result.toString();
	}
}
