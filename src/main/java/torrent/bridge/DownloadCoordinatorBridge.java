/*
 * connectDownloadCoordinator only forwards the port to prepareDownloadCoordinator, whose body is
 * empty, so neither method acts on the port.
 */
package torrent.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;

public abstract class DownloadCoordinatorBridge {
    public static void connectDownloadCoordinator(DownloadServiceCoordinatorPort port) {
        prepareDownloadCoordinator(port);
    }

    public static void prepareDownloadCoordinator(DownloadServiceCoordinatorPort port) {
    }
}
