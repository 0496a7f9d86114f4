/*
 * Provides shared scratch arrays and static helpers for a one-dimensional barcode reader built on
 * ZXing's OneDReader. Subclasses are expected to fill the counter arrays while scanning a row. The
 * helpers then work on a set of counts: isFinderPattern tests whether four run widths have
 * acceptable proportions, and decrementLowest and incrementHighest shift a single count by one,
 * choosing it by its error value.
 */
package app.detector;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternScanner extends OneDReader {

    public final int[] patternCounters = new int[4];

    public final int[] characterCounters = new int[8];

    public final float[] firstErrors = new float[4];

    public final float[] secondErrors = new float[4];

    /**
     * Sized from characterCounters, so this and secondCounts each hold 4 entries.
     */
    public final int[] firstCounts = new int[characterCounters.length / 2];

    public final int[] secondCounts = new int[characterCounters.length / 2];

    // Decrements the count whose error is the lowest.
    public static void decrementLowest(float[] errors, int[] counts) {
        // Reads only the first counts.length errors, so errors must be at least that long. On a
        // tie the earliest index wins because the comparison is strict.
        int index = 0;
        float lowest = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error < lowest) {
                lowest = error;
                index = i;
            }
        }
        counts[index] = counts[index] - 1;
    }

    // Increments the count whose error is the highest.
    public static void incrementHighest(float[] errors, int[] counts) {
        // Mirrors decrementLowest: ties keep the earliest index, and only errors up to
        // counts.length are compared.
        int index = 0;
        float highest = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error > highest) {
                highest = error;
                index = i;
            }
        }
        counts[index] = counts[index] + 1;
    }

    // The first two counts must make up a fixed share of the total, and no count may reach ten times the smallest.
    public static boolean isFinderPattern(int[] counts) {
        int first = counts[0];
        int second = counts[1];
        int firstTwo = first + second;
        // For counts {10,9,2,2} the sum firstTwo is 19, the total is 23 and the ratio is about
        // 0.826, which is inside the range. If all counts are 0, the ratio is NaN and both
        // comparisons fail, so the method returns false.
        float ratio = (float) firstTwo / (counts[2] + firstTwo + counts[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            // Continuing {10,9,2,2}: max 10 < min 2 * 10 = 20, so the result is true. A zero count
            // makes min 0, so the result is always false.
            return max < min * 10;
        }
        return false;
    }
}
