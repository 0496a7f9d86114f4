/*
 * A shared provider that builds a ScannerFactory from the ScannerContext looked up in the resolver
 * it is given; each create call makes a new factory.
 */
package barcode.mlkit;

import common.ScannerContext;

import components.ServiceProvider;
import components.ServiceResolver;

public final class ComponentFactoryImpl implements ServiceProvider {

    public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl();

    @Override
    public final Object create(ServiceResolver c) {
        return new ScannerFactory(c.get(ScannerContext.class));
    }
}
