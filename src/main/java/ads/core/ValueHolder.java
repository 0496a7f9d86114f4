package ads.core;

// Holds a value and the metadata taken from its source.
public final class ValueHolder implements ValueEntry {
    public final Object value;
    public EntryMetadata metadata;

    public ValueHolder(Object value, MetadataSource source) {
        this.value = value;
        this.metadata = source.metadata;
    }

    @Override
    public final EntryMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
