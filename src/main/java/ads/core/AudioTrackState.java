/*
 * Per-track state pairing a payload reader with a time adjuster, a 64-byte bit buffer and three
 * flags that start false.
 */
package ads.core;

public final class AudioTrackState {
  public final StreamPayloadReader source;
  public final TimeAdjuster clock;
  public final BitReader buffer;
  public boolean started;
  public boolean finished;
  public boolean ended;

  public AudioTrackState(StreamPayloadReader source, TimeAdjuster clock) {
    this.source = source;
    this.clock = clock;
    this.buffer = new BitReader(new byte[64], 64);
  }
}
