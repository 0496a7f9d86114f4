/*
 * Each get call builds a new ComposedValue from the shared default task executor, after a null
 * check, and a SettingsStore freshly created by the fallback binding. That binding must also be a
 * SettingsFactory, or the cast throws ClassCastException.
 */
package ads.core;

import bindings.SharedBindings;
import checks.Checks;

public final class ComposedProvider implements BindingFactory {
   public final ValueProvider source;
   public final ValueProvider fallback;

   @Override
   public final Object get() {
      TaskExecutor executor = SharedExecutors.DEFAULT_EXECUTOR;
      Checks.notNull(executor);
      SettingsStore settings = ((SettingsFactory)this.fallback).create();
      return new ComposedValue(executor, settings);
   }

   public ComposedProvider(ProviderBinding fallback) {
      ExecutorBinding executorBinding = SharedBindings.EXECUTOR;
      this.source = executorBinding;
      this.fallback = fallback;
   }
}
