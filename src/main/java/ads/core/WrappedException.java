package ads.core;

// Exception that wraps a cause.
public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
