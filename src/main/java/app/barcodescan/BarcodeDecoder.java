/*
 * Holds barcode recognition settings and builds a result object from a recognized barcode and its
 * text. The constructor copies one setting from the supplied options into its own
 * RecognitionOptions instance. buildResult is a static helper that copies seven values from the
 * barcode and adds one more value taken from the text with a regular expression.
 */
package app.barcodescan;

import android.content.Context;

import c8.b0_2;
import c8.j0_2;
import c8.n_2;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tc.p_2;

public final class BarcodeDecoder extends j0_2 {

  public static final int symbolSizes[] = {5, 7, 7, 7, 5, 5};
  public static final double ratioPairs[][] = {
    {0.075, 1},
    {0.1, 1},
    {0.125, 1},
    {0.2, 2},
    {0.2, 0.5},
    {0.15, 1},
    {0.2, 1},
    {0.25, 1},
    {0.35, 2},
    {0.35, 0.5},
    {0.35, 3},
    {0.35, 0.3333},
    {0.3, 1},
    {0.4, 1},
    {0.5, 1},
    {0.5, 2},
    {0.5, 0.5},
    {0.5, 3},
    {0.5, 0.3333},
    {0.6, 1},
    {0.8, 1},
    {1.0, 1},
    {0.65, 2},
    {0.65, 0.5},
    {0.65, 3},
    {0.65, 0.3333},
    {1.0, 1},
    {0.8, 2},
    {0.8, 0.5},
    {0.8, 3},
    {0.8, 0.3333},
    {1.0, 1},
    {0.95, 2},
    {0.95, 0.5},
    {0.95, 3},
    {0.95, 0.3333}
  };

  public BarhopperV3 detector;
  public final RecognitionOptions options = new RecognitionOptions();
  public final Context context;

  public BarcodeDecoder(Context context, b0_2 barcodeOptions) {
    this.context = context;
    // The options field is final and created at its declaration, so this call configures that
    // instance instead of replacing it.
    this.options.a(barcodeOptions.a);
  }

  // The last value is the first capture group of barcodeRegex found in text, if any.
  public static n_2 buildResult(
      p_2 barcode, String text, String barcodeRegex) {
    if (barcode != null && text != null) {
      // The pattern is compiled again on every call. barcodeRegex must be non-null. When it
      // matches, it must define at least one capture group, or group(1) throws
      // IndexOutOfBoundsException. Only the first match is used.
      Matcher matcher = Pattern.compile(barcodeRegex).matcher(text);
      return new n_2(
          barcode.p(),
          barcode.n(),
          barcode.k(),
          barcode.l(),
          barcode.m(),
          barcode.o(),
          barcode.s(),
          matcher.find() ? matcher.group(1) : null
      );
    }
    // A null barcode or a null text makes the result null, and the regex is never compiled in that
    // case.
    return null;
  }
}
