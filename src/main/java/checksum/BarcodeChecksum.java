/*
 * Static GS1 check-digit routines in a class with a private constructor.
 */
package checksum;

/** GS1 (EAN/UPC) check digits of the barcode forms. */
public final class BarcodeChecksum {
    private BarcodeChecksum() {
    }

    /** The check digit of an EAN-8 body (its first seven digits). */
    public static int calculate(String digits) {
        return checkDigit(digits);
    }

    /**
     * The GS1 modulo-10 check digit of the digits given (an EAN-8, UPC-A or EAN-13 body): from the
     * right, digits are weighted 3, 1, 3, …; the check digit brings the sum to a multiple of ten.
     */
    public static int checkDigit(String digits) {
        int sum = 0;
        // The weight flips between 3 and 1 through 4 - weight. Example: the EAN-8 body 9638507,
        // read from the right, sums to 21+0+15+8+9+6+27 = 86.
        for (int i = digits.length() - 1, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += Character.digit(digits.charAt(i), 10) * weight;
        }
        // For 86 this gives (10 - 6) % 10 = 4; the outer % 10 maps a sum ending in 0 to 0, not 10.
        return (10 - sum % 10) % 10;
    }
}
