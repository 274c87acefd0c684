/*
 * Supplies Kotlin default arguments for the store's two slide-loading suspend methods and forwards
 * to the port. In both, only normalizedRoot is optional; it is bit 0x10, the fifth parameter
 * counting from parent, and it becomes an empty string. A non-null marker throws. The port's
 * return value is handed back unchanged, so a suspended call's marker object passes through.
 */
package app.filepreview.defaults;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStore;

import kotlin.coroutines.Continuation;

public abstract class FilePreviewStoreDefaults {

    public static Object loadSwitchSlideBackward(
            FilePreviewStore $this,
            String parent,
            String file,
            String verify,
            String uri,
            String normalizedRoot,
            Continuation localFile,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadSwitchSlideBackward");
        }
        // Example: mask 0x10 replaces normalizedRoot, while mask 0 or any other bits leave all
        // five strings as given.
        if ((mask & 0x10) != 0) {
            normalizedRoot = "";
        }
        return $this.loadSwitchSlideBackward(parent, file, verify, uri, normalizedRoot, localFile);
    }

    public static Object loadSwitchSlideForward(
            FilePreviewStore $this,
            String parent,
            String file,
            String verify,
            String uri,
            String normalizedRoot,
            Continuation localFile,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadSwitchSlideForward");
        }
        if ((mask & 0x10) != 0) {
            normalizedRoot = "";
        }
        return $this.loadSwitchSlideForward(parent, file, verify, uri, normalizedRoot, localFile);
    }
}
