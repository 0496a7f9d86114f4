/*
 * Each get pulls a SignalCollector from the wrapped provider and returns it wrapped in a new
 * CollectorSignalSource.
 */
package ads.core;

public final class ContextSupplier implements ValueProvider {
  public final InstanceProvider provider;

  public ContextSupplier(LinkedProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    SignalCollector collector = (SignalCollector) this.provider.get();
    return new CollectorSignalSource(collector);
  }
}
