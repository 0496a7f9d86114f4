/*
 * Builder contract for an ad request: version, options and extras builders, and the built bytes.
 */
package ads.core;

public interface AdRequestBuilder extends LiteMessageOrBuilder {
  int getVersion();

  void setOptions(MessageWriter writer);

  MessageBuilder getOptions();

  MessageBuilder getExtras();

  MessageBytes build();
}
