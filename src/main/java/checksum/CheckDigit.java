/*
 * Computes the UPC-E check digit by expanding the body to UPC-A first.
 */
package checksum;

/** The UPC-E check digit, computed on the code's UPC-A expansion. */
public final class CheckDigit {
    private CheckDigit() {
    }

    /** upce: the number system and the six UPC-E digits (seven characters). */
    public static int calculate(String upce) {
        return BarcodeChecksum.checkDigit(toUpcA(upce));
    }

    /** The eleven-digit UPC-A body that a seven-character UPC-E body stands for. */
    static String toUpcA(String upce) {
        String ns = upce.substring(0, 1);
        String d = upce.substring(1, 7);
        char last = d.charAt(5);
        // The sixth UPC-E digit decides where the zeros are inserted; every branch yields eleven
        // characters, and input shorter than seven characters makes substring throw.
        switch (last) {
            case '0':
            case '1':
            case '2':
                // Example: 0425261 ends in 1, giving 0 + 42 + 1 + 0000 + 526 = 04210000526.
                return ns + d.substring(0, 2) + last + "0000" + d.substring(2, 5);
            case '3':
                return ns + d.substring(0, 3) + "00000" + d.substring(3, 5);
            case '4':
                return ns + d.substring(0, 4) + "00000" + d.charAt(4);
            default:
                return ns + d.substring(0, 5) + "0000" + last;
        }
    }
}
