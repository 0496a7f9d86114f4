/*
 * Supplies a WorkerFactory assembled from a context, the default ad executor, a worker executor
 * and version info. Each get draws fresh values from the modules given at construction.
 */
package ads.core;

import android.content.Context;

import ads.binding.ViewBindings;
import ads.info.VersionInfo;
import ads.util.CommonUtils;

public final class ContextualFactory implements ValueProvider {
  public final InstanceProvider contextSource;
  public final InstanceProvider executorSource;
  public final InstanceProvider bundleSource;
  public final InstanceProvider clock;

  public ContextualFactory(ContextModule contextModule, InstanceFactory workerModule, VersionInfoModule versionModule) {
    // clock is fixed to the shared ViewBindings clock rather than taken as a parameter.
    ClockProvider clock = ViewBindings.CLOCK;
    this.contextSource = contextModule;
    this.clock = clock;
    this.executorSource = workerModule;
    this.bundleSource = versionModule;
  }

  @Override
  public final WorkerFactory get() {
    // The sources are stored as InstanceProvider and cast back here to the module types the
    // constructor received.
    Context context = ((ContextModule) this.contextSource).context();
    AdExecutor executor = AdExecutors.DEFAULT;
    CommonUtils.checkNotNull(executor);
    WorkerExecutor worker = ((WorkerModule) this.executorSource).workerExecutor();
    VersionInfo versionInfo = ((VersionInfoModule) this.bundleSource).versionInfo();
    return new WorkerFactory(context, executor, worker, versionInfo);
  }
}
