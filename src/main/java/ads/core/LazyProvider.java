/*
 * The UNSET sentinel marks a value not yet computed. The first get that finds a delegate stores
 * its result and drops the delegate reference, and later calls return the stored value directly.
 */
package ads.core;

// Memoizing provider: computes the delegate's value once, keeps it and releases the delegate.
public final class LazyProvider implements Binding {
    public volatile Binding provider;
    public volatile Object value = UNSET;

    public static final Object UNSET = new Object();

    public LazyProvider(BindingFactory provider) {
        this.provider = provider;
    }

    public static Binding wrap(BindingFactory provider) {
        // An argument that is already a LazyProvider or ScopedProvider is returned as is, so
        // repeated wrap calls don't stack layers.
        return (((Object) provider instanceof LazyProvider) || ((Object) provider instanceof ScopedProvider)) ? provider : new LazyProvider(provider);
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object unset = UNSET;
        if (current != unset) {
            return current;
        }
        ValueProvider delegate = this.provider;
        // A null delegate means another call has already stored the value and cleared provider, so
        // the field is read again and returned.
        if (delegate == null) {
            return this.value;
        }
        Object computed = delegate.get();
        // The value is written before provider is cleared. Because both fields are volatile, a
        // thread that sees a null provider also sees the stored value.
        this.value = computed;
        this.provider = null;
        return computed;
    }
}
