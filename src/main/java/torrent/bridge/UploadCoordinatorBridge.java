/*
 * connectUploadCoordinator passes the port to prepareUploadCoordinator, which has an empty body
 * and does nothing with the port.
 */
package torrent.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadServiceCoordinatorPort;

public abstract class UploadCoordinatorBridge {
    public static void connectUploadCoordinator(UploadServiceCoordinatorPort port) {
        prepareUploadCoordinator(port);
    }

    public static void prepareUploadCoordinator(UploadServiceCoordinatorPort port) {
    }
}
