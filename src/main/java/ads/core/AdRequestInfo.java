/*
 * Protobuf-lite style message holding a list of AdRequestEntry items and a name; dynamicMethod
 * answers the runtime's requests by MessageMethod ordinal.
 */
package ads.core;

@Deprecated
public final class AdRequestInfo extends LiteMessage implements LiteMessageOrBuilder {
  public static final int DEFAULT_TAG = 0;
  private static final AdRequestInfo DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private SortedList items_ = MessageArrayList.EMPTY;
  private String name_ = "";

  static {
    AdRequestInfo defaultInstance = new AdRequestInfo();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the shared default with LiteMessage once, when the class loads.
    LiteMessage.registerDefaultInstance(AdRequestInfo.class, defaultInstance);
  }

  public static AdRequestInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod method, LiteMessage message) {
    // Ordinal 0 returns the initialized marker byte 1, 1 returns null, 2 the field layout, 3 a new
    // empty message, 4 a builder, 5 the default instance and 6 the shared parser; any other
    // ordinal throws.
    int ordinal = method.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            if (ordinal == 4) {
              return new AdRequestInfoBuilder(0);
            }
            if (ordinal == 5) {
              return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
              throw new UnsupportedOperationException();
            }
            MessageParser parser = PARSER;
            // Double-checked locking on the volatile PARSER makes only one parser even when
            // threads race here.
            if (parser == null) {
              synchronized (AdRequestInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new InstanceParser();
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          return new AdRequestInfo();
        }
        Object[] objects = {"", "", AdRequestEntry.class};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      }
      return null;
    }
    return Byte.valueOf((byte) 1);
  }
}
