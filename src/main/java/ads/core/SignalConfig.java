/*
 * Protobuf-lite style message with two int fields, interval and urgency, the latter holding a
 * SignalUrgency number. The static setters write fields directly on the given instance, and
 * newBuilder derives a builder from the default instance. dynamicMethod answers runtime requests
 * by MessageMethod ordinal.
 */
package ads.core;

public final class SignalConfig extends LiteMessage implements LiteMessageOrBuilder {
  private static final SignalConfig DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private int interval_;
  /**
   * Raw enum number; numbers without a SignalUrgency constant are kept as they are and only mapped
   * when read.
   */
  private int urgency_;

  static {
    SignalConfig defaultInstance = new SignalConfig();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(SignalConfig.class, defaultInstance);
  }

  public static SignalConfigBuilder newBuilder() {
    // The cast assumes createBuilder on the default instance returns a SignalConfigBuilder and
    // fails otherwise.
    return (SignalConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SignalConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SignalConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static void setUrgency(SignalConfig signalConfig, SignalUrgency urgency) {
    signalConfig.urgency_ = urgency.getNumber();
  }

  public static void setInterval(SignalConfig signalConfig, int interval) {
    signalConfig.interval_ = interval;
  }

  @Override
  public final Object dynamicMethod(MessageMethod method, LiteMessage message) {
    int ordinal = method.ordinal();
    byte initializedFlag = 1;
    // Same ordinal map as AdRequestInfo: 0 gives the marker byte, 1 null, 2 the layout, 3 a new
    // instance, 4 a builder, 5 the default and 6 a lazily made parser.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            if (ordinal == 4) {
              return new SignalConfigBuilder(0);
            }
            if (ordinal == 5) {
              return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
              throw new UnsupportedOperationException();
            }
            MessageParser parser = PARSER;
            if (parser == null) {
              synchronized (SignalConfig.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new InstanceParser();
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          return new SignalConfig();
        }
        Object[] objects = {"", ""};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      }
      return null;
    }
    return Byte.valueOf(initializedFlag);
  }

  public final int getInterval() {
    return this.interval_;
  }

  public final SignalUrgency getUrgency() {
    SignalUrgency urgency = SignalUrgency.forNumber(this.urgency_);
    // When forNumber finds no constant for the stored number, UNRECOGNIZED is returned instead of
    // null.
    return urgency == null ? SignalUrgency.UNRECOGNIZED : urgency;
  }
}
