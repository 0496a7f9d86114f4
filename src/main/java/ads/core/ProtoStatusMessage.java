/*
 * A message with three int fields. Each static setter stores a value in the message it is given
 * and ORs that field's presence bit into bitField0. newBuilder creates builders from the default
 * instance registered in the static block. handleMethod answers the runtime's requests by ordinal,
 * and the parser is built lazily.
 */
package ads.core;

// Generated message with three int fields whose presence is tracked in bitField0.
public final class ProtoStatusMessage extends LiteMessage<ProtoStatusMessage, StatusBuilder> implements MessageContract {
    private static volatile MessageParser<ProtoStatusMessage> parser;
    private static final ProtoStatusMessage defaultInstance;
    private int bitField0;
    /**
     * These constants double as presence bits: KIND_ONE is bit 0 and KIND_TWO is bit 1, while
     * setValueThree uses the literal 4 for bit 2.
     */
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    private int valueOne;
    private int valueTwo;
    private int valueThree;

    static {
        ProtoStatusMessage message = new ProtoStatusMessage();
        defaultInstance = message;
        LiteMessage.registerDefaultInstance(ProtoStatusMessage.class, message);
    }

    public static ProtoStatusMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static StatusBuilder newBuilder() {
        // The cast expects a StatusBuilder, which is the type handleMethod returns for ordinal 4.
        return (StatusBuilder) defaultInstance.createBuilder();
    }

    public static void setValueOne(ProtoStatusMessage message, int kind) {
        // OR keeps the other presence bits. After setValueOne and setValueThree, bitField0 is 1 |
        // 4 = 5.
        message.bitField0 |= KIND_ONE;
        message.valueOne = kind;
    }

    public static void setValueTwo(ProtoStatusMessage message, int kind) {
        message.bitField0 |= KIND_TWO;
        message.valueTwo = kind;
    }

    public static void setValueThree(ProtoStatusMessage message, int kind) {
        message.bitField0 |= 4;
        message.valueThree = kind;
    }

    @Override
    public final Object handleMethod(MethodKind method, LiteMessage message) {
        // Ordinal 3 returns a new empty message, 4 a new StatusBuilder, 5 the shared default and 6
        // the parser; ordinals past 6 throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoStatusMessage();
            case 4:
                return new StatusBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The unlocked volatile read is the fast path, and the re-read under the class
                // lock ensures only one parser is installed.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoStatusMessage.class) {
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
