/*
 * Wraps a value provider so each get call casts its value to ProvidedConfig and null-checks it
 * before returning it.
 */
package ads.core;

import checks.Checks;

public final class CheckedProvider implements BindingFactory {

   public final ValueProvider provider;

   @Override
   public final Object get() {
      ProvidedConfig config = (ProvidedConfig)this.provider.get();
      Checks.notNull(config);
      return config;
   }

   public CheckedProvider(LinkedProvider provider) {
      this.provider = provider;
   }
}
