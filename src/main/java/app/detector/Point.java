/*
 * Immutable pair of a value and a checksum that compares by both fields and prints as
 * "value(checksum)".
 */
package app.detector;

public class Point {

    public final int value;

    public final int checksum;

    public Point(int value, int checksum) {
        this.value = value;
        this.checksum = checksum;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Point) {
            Point point = (Point) obj;
            return this.value == point.value && this.checksum == point.checksum;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR lets swapped pairs collide: (3,5) and (5,3) both hash to 6, and equals still tells
        // them apart.
        return this.value ^ this.checksum;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value + "(" + this.checksum + ")";
    }
}
