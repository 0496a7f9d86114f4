package ads.core;

// Accepts the numbers for which ImpressionType has a value.
public final class ImpressionTypeVerifier implements EnumVerifier {
    public static final ImpressionTypeVerifier INSTANCE = new ImpressionTypeVerifier();

    @Override
    public final boolean isValid(int number) {
        return ImpressionType.forNumber(number) != null;
    }
}
