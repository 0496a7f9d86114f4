/*
 * Builds a detector from a scanner context. It rejects a null context, keeps the given
 * Initializable as its delegate, and creates a logging client for the context's application, with
 * logging options under the API name "mlkit:vision".
 */
package barcode.mlkit;

import android.content.Context;

import common.DetectorBase;
import common.ScannerContext;

import imaging.ImageHelper;
import imaging.ImageUtils;

import logging.LoggingOptions;

import options.ScannerOptions;

import telemetry.LoggingClient;

import java.util.concurrent.atomic.AtomicLong;

public final class BarcodeScannerRegistrar extends DetectorBase {

    public final Initializable delegate;

    static {

        // Reading ImageUtils.INSTANCE forces ImageUtils to be initialized as soon as this class
        // is.
        ImageUtils component = ImageUtils.INSTANCE;
    }

    public BarcodeScannerRegistrar(ScannerContext mlKitContext, ScannerOptions options, Initializable delegate) {
        new ImageHelper();

        // The check comes before applicationContext is read, so a missing context fails with this
        // message rather than a bare dereference.
        if (mlKitContext == null) {
            throw new NullPointerException("MlKitContext can not be null");
        }
        this.delegate = delegate;

        Context applicationContext = mlKitContext.applicationContext();
        AtomicLong atomicLong = new AtomicLong(-1L);

        LoggingOptions defaultOptions = LoggingOptions.DEFAULT;

        LoggingOptions.Builder builder = new LoggingOptions.Builder();
        builder.api = "mlkit:vision";
        LoggingOptions loggingOptions = new LoggingOptions(builder.api);

        LoggingClient loggingClient = new LoggingClient(applicationContext, loggingOptions);
    }
}
