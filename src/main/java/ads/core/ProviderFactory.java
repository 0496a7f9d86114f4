/*
 * The constructor fixes kind and puts its three collaborators into shared untyped fields, so get
 * must cast each field back to the type that matches that kind.
 */
package ads.core;

import checks.Checks;
import executors.ExecutorModule;

// Kind 0 yields the fallback result when the configuration has no options and the preferred
// result otherwise; kind 1 builds an event dispatcher on the background executor.
public final class ProviderFactory implements BindingFactory {
    public final int kind;
    public final ValueProvider provider;
    public final ValueProvider secondProvider;
    public final Object dependency;

    public ProviderFactory(ConfigurationProvider configurationProvider, PreferredProvider preferredProvider, FallbackProvider fallbackProvider) {
        this.kind = 0;
        this.provider = configurationProvider;
        this.secondProvider = preferredProvider;
        this.dependency = fallbackProvider;
    }

    public ProviderFactory(EventModule module, Binding binding) {
        ExecutorProvider executorProvider = ExecutorModule.backgroundProvider;
        this.kind = 1;
        this.dependency = module;
        this.provider = binding;
        this.secondProvider = executorProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // All three providers are called before the choice is made, so the fallback is
                // computed even when the preferred result is returned.
                AdConfiguration configuration = ((ConfigurationProvider) this.provider).getConfiguration();
                Object preferred = ((PreferredProvider) this.secondProvider).get();
                FallbackResult fallback = ((FallbackProvider) this.dependency).get();
                // A null options value selects the fallback; any non-null options object selects
                // the preferred result.
                return configuration.getOptions() == null ? fallback : preferred;
            }
            default: {
                EventSource source = (EventSource) this.provider.get();
                // The executor is read from AdExecutors.background each time, and checkNotNull
                // fails at once if it is unset.
                AdExecutor executor = AdExecutors.background;
                Checks.checkNotNull(executor);
                return new EventDispatcher(source, executor);
            }
        }
    }
}
