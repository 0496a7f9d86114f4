/*
 * Produces one value per get, chosen by kind. Kind 0 gives a device description built from the app
 * module's context and version name, and kind 1 a SignalTask on the background executor. Kind 2
 * gives the stored SignalState value, and any other kind the request's slot.
 */
package ads.core;

import ads.base.Services;
import ads.device.DeviceUtil;
import ads.info.VersionInfo;
import ads.util.CommonUtils;

public final class LazyValueProvider implements ValueProvider {
  public final int kind;
  public final Object source;

  public LazyValueProvider(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        AppInfoModule module = (AppInfoModule) this.source;
        VersionInfo versionInfo = module.versionInfo;
        module.getClass();
        DeviceUtil deviceUtil = Services.INSTANCE.deviceUtil;
        String description = deviceUtil.describe(module.appContext, versionInfo.versionName);
        // Both string results pass checkNotNull before they are returned.
        CommonUtils.checkNotNull(description);
        return description;
      case 1:
        ModuleHolder holder = (ModuleHolder) this.source;
        SignalModule signalModule = (SignalModule) holder.module;
        // Without a configured module, a new DefaultSignalModule backs the task.
        if (signalModule != null) {
          return new SignalTask(signalModule, AdExecutors.BACKGROUND);
        }
        SignalTask task = new SignalTask(new DefaultSignalModule(), AdExecutors.BACKGROUND);
        return task;
      case 2:
        SignalState state = (SignalState) this.source;
        return state.value;
      default:
        RequestHolder requestHolder = (RequestHolder) this.source;
        String slot = requestHolder.request.slot;
        CommonUtils.checkNotNull(slot);
        return slot;
    }
  }
}
