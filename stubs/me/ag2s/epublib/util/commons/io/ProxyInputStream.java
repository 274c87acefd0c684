// Stand-in for the unserved library epublib (ag2s): only the members this app calls.
package me.ag2s.epublib.util.commons.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Input stream that passes every call to the wrapped stream and routes IOExceptions to {@link #handleIOException}. */
public abstract class ProxyInputStream extends FilterInputStream {

    public ProxyInputStream(InputStream proxy) {
        super(proxy);
    }

    @Override
    public int read() throws IOException {
        try {
            return in.read();
        } catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return in.read(b, off, len);
        } catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }

    /** Rethrows by default. */
    public void handleIOException(IOException e) throws IOException {
        throw e;
    }
}
