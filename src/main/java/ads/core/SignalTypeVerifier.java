package ads.core;

// Accepts the numbers for which SignalType has a value.
public final class SignalTypeVerifier implements EnumVerifier {
    public static final SignalTypeVerifier INSTANCE = new SignalTypeVerifier();

    @Override
    public final boolean isValid(int number) {
        return SignalType.forNumber(number) != null;
    }
}
