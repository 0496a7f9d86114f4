/*
 * Supplies a signal with a fixed id. collect submits an IndexedTask, built with index 1 and this
 * source, to the scheduler and returns its PendingResult. The task receives this object, so it can
 * reach the context, settings and logger fields.
 */
package ads.core;

import android.content.Context;

import concurrent.PendingResult;
import logging.AppLogger;

public final class ContextSignalSource implements SignalSource {
   public final Context context;
   public final SettingsStore settings;
   public final AsyncExecutor scheduler;
   public final AppLogger logger;

   @Override
   public final int getSignalId() {
      return 53;
   }

   @Override
   public final PendingResult collect() {
      IndexedTask task = new IndexedTask(1, this);
      return this.scheduler.submit(task);
   }

   public ContextSignalSource(Context context, TaskExecutor scheduler, SettingsStore settings, AppLogger logger) {
      this.context = context;
      this.scheduler = scheduler;
      this.settings = settings;
      this.logger = logger;
   }
}
