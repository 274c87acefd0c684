/*
 * Shares one file among several streams. newSourceAt and newHandle each check under the lock that
 * the handle is open and bump openStreamCount, then build a FileHandleSource or FileHandleSink
 * around it. close marks the handle closed but calls doClose only if no streams are counted as
 * open. Subclasses supply the actual I/O through readAt, writeAt, doFlush, doClose and
 * computeSize.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

// Random-access file handle that counts open streams and closes once all are released.
public abstract class FileHandle implements Closeable {
    public final ReentrantLock lock;
    public final boolean writable;
    /**
     * Set once by close and never reset; after that, newSourceAt, newHandle, flush and size throw
     * IllegalStateException.
     */
    public boolean closed;
    /**
     * Raised here for every source or sink handed out; with two open sources it is 2, and close
     * then returns without calling doClose.
     */
    public int openStreamCount;

    public FileHandle(final boolean writable) {
        this.writable = writable;
        this.lock = new ReentrantLock();
    }

    public final FileHandleSource newSourceAt(final long n) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            ++this.openStreamCount;
        }
        finally {
            lock.unlock();
        }
        return new FileHandleSource(this, n);
    }

    public abstract int readAt(final long fileOffset, final byte[] array, final int arrayOffset, final int byteCount);

    public final void flush() {
        // The read-only check runs before the lock, so a read-only handle reports read-only even
        // when it is already closed.
        if (!this.writable) {
            throw new IllegalStateException("file handle is read-only");
        }
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        finally {
            lock.unlock();
        }
        // Runs after the lock is released; the lock covers only the closed check.
        this.doFlush();
    }

    public abstract void doFlush();

    public final void close() {
        final ReentrantLock lock = this.lock;
        lock.lock();
        int openStreamCount = 0;
        try {
            final boolean closed = this.closed;
            if (closed) {
                // A second close returns here, so this method calls doClose at most once.
                return;
            }
            this.closed = true;
            openStreamCount = this.openStreamCount;
        }
        finally {
            lock.unlock();
        }
        // Streams still open; the last one to close releases the handle.
        if (openStreamCount != 0) {
            return;
        }
        this.doClose();
    }

    /**
     * Static counterpart of newSourceAt for writing; it also rejects read-only handles before
     * taking the lock.
     */
    public static FileHandleSink newHandle(final FileHandle fileHandle) {
        if (!fileHandle.writable) {
            throw new IllegalStateException("file handle is read-only");
        }
        final ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            if (fileHandle.closed) {
                throw new IllegalStateException("closed");
            }
            ++fileHandle.openStreamCount;
        }
        finally {
            lock.unlock();
        }
        return new FileHandleSink(fileHandle);
    }

    public final long size() throws IOException {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        finally {
            lock.unlock();
        }
        return this.computeSize();
    }

    public abstract void doClose();

    public abstract long computeSize() throws IOException;

    public abstract void writeAt(final long fileOffset, final byte[] array, final int arrayOffset, final int byteCount);
}
