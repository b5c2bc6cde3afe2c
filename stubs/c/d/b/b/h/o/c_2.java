// Stand-in for the renamed SnapshotContents: bytes read and written through the file's ParcelFileDescriptor.
package c.d.b.b.h.o;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class c_2 {
    /** Held while the file is read or written. */
    public static final Object d = new Object();
    public final Contents c_4;
    private boolean closed;

    public c_2(ParcelFileDescriptor descriptor) {
        c_4 = new Contents(descriptor);
    }

    /** Reads the whole file, from its start. */
    public byte[] O1() throws IOException {
        synchronized (d) {
            FileChannel channel = new FileInputStream(c_4.c_4.getFileDescriptor()).getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (buffer.hasRemaining() && channel.read(buffer, buffer.position()) > 0) {
            }
            return buffer.array();
        }
    }

    public boolean N1() {
        return closed;
    }

    public void close() {
        closed = true;
        try {
            c_4.c_4.close();
        } catch (IOException ignored) {
        }
    }

    public static final class Contents {
        public final ParcelFileDescriptor c_4;

        Contents(ParcelFileDescriptor descriptor) {
            c_4 = descriptor;
        }
    }
}
