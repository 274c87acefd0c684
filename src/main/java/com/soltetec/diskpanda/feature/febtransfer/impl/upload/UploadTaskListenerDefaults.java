/*
 * Calls UploadTaskListener.onStart, substituting a new empty HashMap for extras when the mask asks
 * for it, and refuses any non-null superCall.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import java.util.HashMap;

public abstract class UploadTaskListenerDefaults {
    public static void onStart$default(UploadCoordinator.UploadTaskListener uploadTaskListener, String first, String second, HashMap extras, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStart");
        }
        // For example, mask 4 or 6 replaces extras with an empty map, while mask 0 passes extras
        // through unchanged, even null.
        uploadTaskListener.onStart(first, second, (mask & 4) != 0 ? new HashMap() : extras);
    }
}
