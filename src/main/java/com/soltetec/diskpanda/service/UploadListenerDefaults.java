/*
 * Handles default arguments for UploadListener.onStart, filling in omitted parameters before
 * making the real call.
 */
package com.soltetec.diskpanda.service;

import java.util.HashMap;

public abstract class UploadListenerDefaults {
    public static void onStart$default(UploadService.UploadListener uploadListener, String id, String fileName, HashMap hashMap, int mask, Object handler) {
        // A non-null handler is rejected with UnsupportedOperationException, before the listener
        // is touched.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStart");
        }
        // Bit 4 marks the map argument as omitted. With mask 4 the map is replaced by a new empty
        // HashMap; with mask 0 the caller's map, even null, is passed as is.
        if ((mask & 4) != 0) {
            hashMap = new HashMap();
        }
        uploadListener.onStart(id, fileName, hashMap);
    }
}
