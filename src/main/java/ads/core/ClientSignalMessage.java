/*
 * A lite message keeps one default instance, built and registered in the static block, and both
 * parsing and default lookups reuse it. The runtime calls handleMethod by MethodKind ordinal to
 * get instances, builders, the default instance and a parser, and the parser is created only on
 * first request. The config field stays null until set, and getConfig substitutes SignalConfig's
 * default instance for that null.
 */
package ads.core;

// Generated message holding a signal config and two byte fields.
public final class ClientSignalMessage extends LiteMessage implements MessageContract {
    private static volatile MessageParser parser;
    private static final ClientSignalMessage defaultInstance;
    private int bitField0;
    private SignalConfig config;
    private ByteData fields = ByteData.EMPTY;
    private ByteData emptyFields = ByteData.EMPTY;

    static {
        ClientSignalMessage clientSignalMessage = new ClientSignalMessage();
        defaultInstance = clientSignalMessage;
        // Registering in the static block means the class-keyed default instance exists before any
        // parse asks LiteMessage for it.
        LiteMessage.registerDefaultInstance(ClientSignalMessage.class, clientSignalMessage);
    }

    public static ClientSignalMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientSignalMessage parseFrom(ByteInput input, ExtensionTable extensions) {
        // Parsing uses the shared default instance as its prototype, and the result is cast back
        // to this message type.
        return (ClientSignalMessage) LiteMessage.parseMessage(defaultInstance, input, extensions);
    }

    public final SignalConfig getConfig() {
        SignalConfig signalConfig = this.config;
        // A null field means unset, so callers get SignalConfig's default instance instead of
        // null.
        return signalConfig == null ? SignalConfig.getDefaultInstance() : signalConfig;
    }

    public final ByteData getFields() {
        return this.fields;
    }

    public final ByteData getEmptyFields() {
        return this.emptyFields;
    }

    @Override
    public final Object handleMethod(MethodKind method, LiteMessage message) {
        // Each ordinal is one runtime request: 3 returns a new empty message, 4 a new
        // SharedBuilder, 5 the shared default and 6 the lazily built parser. Any ordinal past 6
        // throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new ClientSignalMessage();
            case 4:
                return new SharedBuilder(0);
            case 5:
                return defaultInstance;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once a parser
                // exists, and the second read under the class lock keeps two threads from each
                // installing their own parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ClientSignalMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser();
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
