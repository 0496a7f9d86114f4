/*
 * An Initializable whose init does nothing; its constructor keeps the context and copies the
 * options' config into a newly built PipelineOptions.
 */
package barcode.mlkit;

import android.content.Context;

import formats.PipelineOptions;

import options.ScannerOptions;

public final class DefaultInitializer implements Initializable {

    public final Context context;

    public DefaultInitializer(Context context, ScannerOptions options) {

        PipelineOptions basePipelineOptions = new PipelineOptions();
        this.context = context;
        // options must be non-null; reading config from null throws NullPointerException.
        basePipelineOptions.config = options.config;
    }

    @Override
    public final void init() {}
}
