/*
 * Four bindings share one class. kind selects what get builds, and the three stored collaborators
 * are cast back to the types that kind expects. The four-argument constructor serves kinds 0 to 2,
 * and the two-argument one fixes kind 3.
 */
package ads.core;

import android.content.Context;

import checks.Checks;
import executors.ExecutorModule;
import support.VersionInfo;
import time.TimeSource;

import java.math.BigInteger;
import java.util.Set;
import java.util.concurrent.Executor;

// Kind 0 builds a request context with the next value of the request counter, kind 1 an ad
// environment, kind 2 a signal loader and kind 3 the listener set of the event registry.
public final class ServiceProvider implements BindingFactory {
    public final int kind;
    public final ValueProvider provider;
    public final ValueProvider secondProvider;
    public final Object dependency;

    public ServiceProvider(ListenerModule module, Binding binding) {
        ExecutorProvider executorProvider = ExecutorModule.backgroundProvider;
        this.kind = 3;
        this.dependency = module;
        this.provider = binding;
        this.secondProvider = executorProvider;
    }

    /**
     * kind is taken as given, so any value other than 0, 1 or 2 falls through to the listener-set
     * branch in get.
     */
    public ServiceProvider(Binding binding, BindingFactory factory, Binding dependencyBinding, int kind) {
        this.kind = kind;
        this.provider = binding;
        this.secondProvider = factory;
        this.dependency = dependencyBinding;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                TimeSource timeSource = (TimeSource) this.provider.get();
                RequestTracker tracker = ((TrackerProvider) this.secondProvider).get();
                String adUnitId = ((ConfigurationProvider) this.dependency).getConfiguration().adUnitId;
                RequestCounter counter = tracker.counter;
                String requestId;
                // Locking the counter makes read, increment and record one step, so concurrent
                // requests never share an id. With next at 7, the id is "7", next becomes 8 and
                // current becomes "7".
                synchronized (counter) {
                    requestId = counter.next.toString();
                    counter.next = counter.next.add(BigInteger.ONE);
                    counter.current = requestId;
                }
                // adUnitId is read from the configuration on every call, so each context reflects
                // the configuration current at that time.
                return new RequestContext(timeSource, tracker, requestId, adUnitId);
            }
            case 1: {
                Context context = (Context) this.provider.get();
                VersionInfo versionInfo = ((VersionProvider) this.secondProvider).getVersion();
                AdConfiguration configuration = ((ConfigurationProvider) this.dependency).getConfiguration();
                return new AdEnvironment(context, versionInfo, configuration);
            }
            case 2: {
                Context context = (Context) this.provider.get();
                SignalClient signalClient = (SignalClient) this.secondProvider.get();
                // This kind takes its executor from the dependency binding, not from the shared
                // background executor.
                Executor executor = (Executor) ((ValueProvider) this.dependency).get();
                return new SignalLoader(context, signalClient, executor);
            }
            default: {
                EventRegistry registry = (EventRegistry) this.provider.get();
                AdExecutor executor = AdExecutors.background;
                // Both the executor and the returned set are checked, so a null from
                // provideListeners fails here rather than later at a caller.
                Checks.checkNotNull(executor);
                Set listeners = ListenerModule.provideListeners(registry, executor);
                Checks.checkNotNull(listeners);
                return listeners;
            }
        }
    }
}
