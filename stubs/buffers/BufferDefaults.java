/* Stand-in: RxJava's Flowable.bufferSize() (the "rx2.buffer-size" property, at least 16, 128 by
   default) read as a field, as the settings rows' shake guard reads it. */
package buffers;

public final class BufferDefaults {
    public static final int SIZE = Math.max(16, Integer.getInteger("rx2.buffer-size", 128));

    private BufferDefaults() {
    }
}
