/*
 * Holds a single int, kind, which is set at construction and never changes.
 */
package converters;

/**
 * The app's Room type converter: history rows store HistoryItemType and LinkType by name (the
 * DAO binds and reads the names itself).
 */
public final class Converters {
    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }
}
