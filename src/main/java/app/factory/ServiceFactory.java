/*
 * Singleton provider whose create call looks up the ViewModelKey entry from the resolver and wraps
 * it in a new ViewModelHolder each time.
 */
package app.factory;

import component.ServiceProvider;
import component.ServiceResolver;

import model.ViewModelHolder;
import model.ViewModelKey;

public final class ServiceFactory
        implements ServiceProvider {
    public static final ServiceFactory INSTANCE;

    @Override
    public final Object create(ServiceResolver resolver) {
        return new ViewModelHolder(
                resolver.get(ViewModelKey.class));
    }

    static {
        // Built once during class initialization, so every caller shares this one instance.
        INSTANCE = new ServiceFactory();
    }

}
