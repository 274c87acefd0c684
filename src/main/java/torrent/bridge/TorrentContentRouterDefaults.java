/*
 * Supplies default arguments for the torrent router's two open calls, then forwards them to the
 * port. A non-null marker throws UnsupportedOperationException first. Otherwise, set flag bits
 * replace chosen optional parameters, and the default source is an empty string.
 */
package torrent.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;

public abstract class TorrentContentRouterDefaults {
    public static void openTorrentByFilePath(TorrentContentRouterPort port, Context context, String path, String source, boolean useDefault, Navigator navigator, int flags, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: openByFilePath"
            );
        }
        // Bits 4, 8 and 16 reset source, useDefault and navigator; context and path are always
        // forwarded as passed.
        if ((flags & 4) != 0) {
            source = "";
        }
        if ((flags & 8) != 0) {
            useDefault = false;
        }
        if ((flags & 16) != 0) {
            navigator = null;
        }
        port.openByFilePath(context, path, source, useDefault, navigator);
    }

    public static void openTorrentByFid(TorrentContentRouterPort port, Context context, String fid, String filePath, String source, Navigator navigator, int flags, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: openByFid"
            );
        }
        // Here source is bit 8 and navigator is bit 16, so flags 24 resets both while fid and
        // filePath are passed as given.
        if ((flags & 8) != 0) {
            source = "";
        }
        if ((flags & 16) != 0) {
            navigator = null;
        }
        port.openByFid(context, fid, filePath, source, navigator);
    }
}
