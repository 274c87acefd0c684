/*
 * Calls UploadTask.UploadingTaskListener.onStart, replacing extras with a new empty HashMap when
 * the mask asks for it, and rejects any non-null superCall.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import java.util.HashMap;

public abstract class UploadingTaskListenerDefaults {
    public static void onStart$default(UploadTask.UploadingTaskListener uploadingTaskListener, String first, String second, long longValue, HashMap extras, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStart");
        }
        // For example, mask 8 or 9 swaps in an empty map, while mask 0 passes extras as given,
        // even null. longValue is always forwarded unchanged.
        uploadingTaskListener.onStart(first, second, longValue, (mask & 8) != 0 ? new HashMap() : extras);
    }
}
