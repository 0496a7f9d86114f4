/*
 * Buffers go through fill, flip, read and clear. While filling, the writer calls
 * ensureSpaceForWrite before each write, then flipBuffers turns data and extraData over for
 * reading. clearBuffers resets the flags, positions and waiting flag so the same object can be
 * reused. Growth keeps bytes already written by copying them, in the old byte order, into the
 * larger buffer.
 */
package ads.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Input buffer with a data buffer and an extra data buffer. clearBuffers() resets it,
// flipBuffers() prepares both buffers for reading, ensureSpaceForWrite() grows the data buffer
// and allocateBuffer() allocates according to bufferMode.
public class MediaInputBuffer extends FlaggedBuffer {
    public TrackFormat format;
    public ByteBuffer data;
    public boolean waiting;
    public long timeUs;
    public ByteBuffer extraData;

    /**
     * Fixed at construction; it decides whether growth allocates heap memory, direct memory, or
     * fails.
     */
    public final int bufferMode;
    public final CryptoDetails holder = new CryptoDetails();

    public MediaInputBuffer(int bufferMode) {
        this.bufferMode = bufferMode;
    }

    public void clearBuffers() {
        flags = 0;
        ByteBuffer byteBuffer = this.data;
        // clear resets only position and limit; capacity and contents remain for reuse.
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer extraBuffer = this.extraData;
        if (extraBuffer != null) {
            ((Buffer) extraBuffer).clear();
        }
        waiting = false;
    }

    public final void ensureSpaceForWrite(int size) {
        ByteBuffer byteBuffer = this.data;
        // With no buffer yet, exactly size bytes are allocated, with no spare room for later
        // writes.
        if (byteBuffer == null) {
            this.data = allocateBuffer(size);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // Room is needed for the bytes already written plus size. With capacity 100, position 80
        // and size 30, required is 110, so a 110-byte buffer replaces the old one.
        int required = size + position;
        if (capacity >= required) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer allocateBuffer = allocateBuffer(required);
        // The byte order is copied because allocate and allocateDirect always start in big-endian
        // order.
        allocateBuffer.order(byteBuffer.order());
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            allocateBuffer.put(byteBuffer);
        }
        this.data = allocateBuffer;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer extraBuffer = this.extraData;
        if (extraBuffer != null) {
            ((Buffer) extraBuffer).flip();
        }
    }

    // Heap buffer for mode 1, direct buffer for mode 2; any other mode cannot grow the buffer.
    public final ByteBuffer allocateBuffer(int size) {
        int mode = this.bufferMode;
        if (mode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        // The exception reports the current capacity, or 0 when there is no buffer, along with the
        // requested size.
        Buffer byteBuffer = this.data;
        int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        throw new BufferCapacityException(capacity, size);
    }

    static {
        MediaModules.register("media3.decoder");
    }
}
