/*
 * Recognises and reads a stream of audio frames that each begin with a sync word. sniff skips any
 * leading ID3 tags, then needs four back-to-back frames, sized from their own headers, starting
 * within 8192 bytes after the tags. init publishes adtsReader's tracks and an unseekable map. Each
 * read refills readBuffer from the input and hands it to adtsReader.consume, and seek resets the
 * reader and clears started.
 */
package ads.core;

import ads.util.CommonUtils;

import java.util.List;

public final class AacExtractor implements MediaExtractor {
  public final FrameReader adtsReader;
  public final ByteReader readBuffer;
  /**
   * Cleared by seek, so the first read after construction or a seek sets adtsReader.timeUs to zero
   * before consuming.
   */
  public boolean started;

  public AacExtractor() {
    FrameReader reader = new FrameReader(null, 0);
    this.adtsReader = reader;
    this.readBuffer = new ByteReader(2786);
  }

  @Override
  public final boolean sniff(MediaInput input) {
    int zero = 0;
    ByteReader header = new ByteReader(10);
    int id3Length = 0;
    while (true) {
      byte[] data = header.data;
      ((DefaultMediaInput) input).peekFully(data, 0, 10, false);
      header.setPosition(0);
      // 4801587 is the "ID3" tag header
      if (header.readUnsignedInt24() != 4801587) {
        break;
      }
      header.skipBytes(3);
      int tagSize = header.readSyncSafeInt();
      // The total adds ten header bytes to each sync-safe body size, so a tagSize of 100 moves the
      // frame scan 110 bytes further on.
      id3Length += tagSize + 10;
      ((DefaultMediaInput) input).advancePeekPosition(tagSize, false);
    }
    DefaultMediaInput peekInput = (DefaultMediaInput) input;
    // Rewinds the peek to the start of the input so the frame scan begins just after all skipped
    // tags.
    peekInput.peekPosition = 0;
    int position = id3Length;
    peekInput.advancePeekPosition(position, false);
    int syncCount = 0;
    while (true) {
      byte[] syncData = header.data;
      peekInput.peekFully(syncData, 0, 6, false);
      header.setPosition(0);
      // 2935 is the frame sync word
      if (header.readUnsignedShort() == 2935) {
        syncCount++;
        if (syncCount >= 4) {
          return true;
        }
        byte[] frame = header.data;
        int frameSize = -1;
        if (frame.length >= 6) {
          int streamType = (frame[5] & 248) >> 3;
          if (streamType > 10) {
            // The size field is eleven bits counted in 16-bit words, so frame[2]&7 = 1 and
            // frame[3] = 0 give 257 words, that is 514 bytes.
            int words = (((frame[3] & 255) | ((frame[2] & 7) << 8)) + 1);
            frameSize = words + words;
          } else {
            byte sizeCode = frame[4];
            frameSize = CommonUtils.getFrameSize((sizeCode & 192) >> 6, sizeCode & 63);
          }
        }
        if (frameSize == -1) {
          return false;
        }
        // Six header bytes were already peeked, so only the rest of the frame is skipped to reach
        // where the next sync word must be.
        peekInput.advancePeekPosition(frameSize - 6, false);
      } else {
        // A miss rewinds, moves the candidate start one byte later and resets the count, so the
        // four frames must be consecutive from a single start.
        peekInput.peekPosition = zero;
        position++;
        if (position - id3Length >= 8192) {
          return false;
        }
        peekInput.advancePeekPosition(position, false);
        syncCount = zero;
      }
    }
  }

  @Override
  public final void init(MediaOutput output) {
    TrackIds trackIds = new TrackIds(Integer.MIN_VALUE, 0, 1);
    this.adtsReader.createTracks(output, trackIds);
    output.endTracks();
    output.seekMap(new UnseekableMap(-9223372036854775807L, 0));
  }

  @Override
  public final void seek(long position, long timeUs) {
    this.started = false;
    this.adtsReader.reset();
  }

  @Override
  public final int read(MediaInput input, SeekPosition seekPosition) {
    byte[] data = this.readBuffer.data;
    int bytesRead = ((DefaultMediaInput) input).read(0, 2786, data);
    // Returns -1 once the input is exhausted; 0 tells the caller to keep reading.
    if (bytesRead == -1) {
      return -1;
    }
    this.readBuffer.setPosition(0);
    this.readBuffer.setLimit(bytesRead);
    if (!this.started) {
      this.adtsReader.timeUs = 0;
      this.started = true;
    }
    this.adtsReader.consume(this.readBuffer);
    return 0;
  }

  @Override
  public final List getSeekMaps() {
    FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
    return ArrayFixedList.EMPTY;
  }
}
