/*
 * Bundles two points and a version as an immutable triple whose equality, hash and text form are
 * built from all three fields, any of which may be null.
 */
package app.collections;

import app.detector.Point;
import app.detector.Version;

public final class ValuePair {
    public final Point first;
    public final Point second;
    public final Version value;

    public ValuePair(Point p1, Point p2, Version slope) {
        this.first = p1;
        this.second = p2;
        this.value = slope;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair vp = (ValuePair) other;
        Point point = this.first;
        Point point2 = vp.first;
        // Null-safe comparison: two nulls count as equal, while a null against a non-null does
        // not.
        if (!(point == null ? point2 == null : point.equals(point2))) {
            return false;
        }
        Point point3 = this.second;
        Point point4 = vp.second;
        if (!(point3 == null ? point4 == null : point3.equals(point4))) {
            return false;
        }
        Version version = this.value;
        Version version2 = vp.value;
        return version == null ? version2 == null : version.equals(version2);
    }

    @Override
    public final int hashCode() {
        Point point = this.first;
        int hashCode = point == null ? 0 : point.hashCode();
        Point point2 = this.second;
        // XOR makes the hash symmetric in first and second, so pairs with swapped points hash
        // alike even though equals still tells them apart.
        int hashCode2 = hashCode ^ (point2 == null ? 0 : point2.hashCode());
        Version version = this.value;
        return hashCode2 ^ (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only the version's value field is printed, or "null" when the version is absent.
        return "[ " + this.first + " , " + this.second + " : " + (this.value == null ? "null" : Integer.valueOf(this.value.value)) + " ]";
    }
}
