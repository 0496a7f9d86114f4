/*
 * Feeds one region of a file channel, which starts at offset and is length bytes long, into
 * message digests. Each updateDigests call maps only the requested slice, read-only.
 */
package ads.core;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSource implements DigestSource {
   public final FileChannel channel;
   public final long offset;
   public final long length;

   @Override
   public final long getLength() {
      return this.length;
   }

   @Override
   public final void updateDigests(MessageDigest[] digests, long position, int size) throws IOException {
      // The slice starts at offset plus position: with offset 100, position 20 and size 8, the map
      // covers file bytes 120 to 127.
      MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + position, (long)size);
      buffer.load();
      int index = 0;

      // Each digest reads the whole mapped region from its start.
      for(int count = digests.length; index < count; ++index) {
         MessageDigest digest = digests[index];
         // update(ByteBuffer) advances the position to the limit, so without this rewind every
         // later digest would get no bytes.
         buffer.position(0);
         digest.update(buffer);
      }

   }

   public MappedFileSource(FileChannel channel, long offset, long length) {
      this.channel = channel;
      this.offset = offset;
      this.length = length;
   }
}
