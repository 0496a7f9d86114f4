/*
 * Maps a wire number to a CreativeType constant and accepts it only if one matches. Only 0 and 1
 * do, so isValid(1) is true and isValid(2) is false.
 */
package ads.core;

// Accepts the numbers of the known creative types.
public final class CreativeTypeVerifier implements EnumVerifier {
    public static final CreativeTypeVerifier INSTANCE = new CreativeTypeVerifier();

    @Override
    public final boolean isValid(int number) {
        CreativeType type;
        switch (number) {
            case 0:
                type = CreativeType.TYPE_UNKNOWN;
                break;
            case 1:
                type = CreativeType.TYPE_CREATIVE;
                break;
            default:
                type = null;
                break;
        }
        return type != null;
    }
}
