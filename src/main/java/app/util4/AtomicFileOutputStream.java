/*
 * Output stream over a file that passes every write and flush straight to a FileOutputStream. On
 * close it flushes and then syncs the file descriptor to storage before closing. A failed sync is
 * logged rather than thrown, so the file is still closed.
 */
package app.util4;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    /**
     * Set on the first close, so any later close call returns at once without flushing, syncing or
     * closing again.
     */
    public boolean closed = false;
    public final FileOutputStream out;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        // Opening the file here may throw FileNotFoundException, for example when the parent
        // directory does not exist.
        this.out = new FileOutputStream(file);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.out;
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Flushing comes before the sync, so any bytes still buffered are written out before the
        // descriptor is synced.
        flush();
        try {
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            BindEpisodeLambda.logThrowable("AtomicFile", "Failed to sync file descriptor:", e);
        }
        // Reached even when the sync failed; an IOException from closing the file itself still
        // reaches the caller.
        fileOutputStream.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.out.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        this.out.write(bytes);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.out.write(bytes, offset, length);
    }
}
