/*
 * Supplies Kotlin default arguments for three list-loading suspend methods, which differ only in
 * which port method they call. Each has the same two optional parameters: normalizedRoot at bit
 * 0x10 becomes an empty string, and fileId at bit 0x20 becomes 10. The bits for parent, file,
 * verify and uri are never read. A non-null marker throws before any default is applied, and the
 * port's result is returned unchanged.
 */
package app.filepreview.defaults;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort;

import kotlin.coroutines.Continuation;

public abstract class FileSwitchSlideListDefaults {

    public static Object loadBackward(
            FileSwitchSlideListPort $this,
            String parent,
            String file,
            String verify,
            String uri,
            String normalizedRoot,
            int fileId,
            Continuation localFile,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadBackward");
        }
        if ((mask & 0x10) != 0) {
            normalizedRoot = "";
        }
        // Example: mask 0x30 calls loadBackward with an empty normalizedRoot and fileId 10, while
        // mask 0x10 keeps the caller's fileId.
        if ((mask & 0x20) != 0) {
            fileId = 10;
        }
        return $this.loadBackward(parent, file, verify, uri, normalizedRoot, fileId, localFile);
    }

    public static Object loadBoth(
            FileSwitchSlideListPort $this,
            String parent,
            String file,
            String verify,
            String uri,
            String normalizedRoot,
            int fileId,
            Continuation localFile,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadBoth");
        }
        if ((mask & 0x10) != 0) {
            normalizedRoot = "";
        }
        // The default of 10 is written separately in all three methods, so changing it in one
        // leaves the others at 10.
        if ((mask & 0x20) != 0) {
            fileId = 10;
        }
        return $this.loadBoth(parent, file, verify, uri, normalizedRoot, fileId, localFile);
    }

    public static Object loadForward(
            FileSwitchSlideListPort $this,
            String parent,
            String file,
            String verify,
            String uri,
            String normalizedRoot,
            int fileId,
            Continuation localFile,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadForward");
        }
        if ((mask & 0x10) != 0) {
            normalizedRoot = "";
        }
        // loadForward mirrors loadBackward in every step apart from the port method it calls.
        if ((mask & 0x20) != 0) {
            fileId = 10;
        }
        return $this.loadForward(parent, file, verify, uri, normalizedRoot, fileId, localFile);
    }
}
