/*
 * Holds an int value, a range array and two ResultPoints marking a start and an end on one row.
 * Equality and hashing use only value, so two instances at different positions count as equal.
 */
package app.detector;

import com.google.zxing.ResultPoint;

public final class Version {

    public final int value;

    public final int[] range;

    public final ResultPoint[] points;

    public Version(int value, int start, int end, int row, int[] range) {
        this.value = value;
        this.range = range;
        // Both points take row as their y coordinate. Start and end are the x coordinates.
        this.points = new ResultPoint[]{new ResultPoint(start, (float) row), new ResultPoint(end, (float) row)};
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Version) {
            return this.value == ((Version) obj).value;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value;
    }
}
