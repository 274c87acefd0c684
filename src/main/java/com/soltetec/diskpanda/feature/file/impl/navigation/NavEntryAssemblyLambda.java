/*
 * Holds no state. Each invoke casts its eleven Object arguments in order, hands them to
 * deliverDownloadQuality in the same order, and returns Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;

/** Eleven-argument callback forwarding to {@code deliverDownloadQuality}. */
public final class NavEntryAssemblyLambda implements Function11 {
    @Override
    public final Object invoke(
            Object destinationParentRemotePath,
            Object draftCreated,
            Object draftModified,
            Object draftVersion,
            Object draftType,
            Object draftDirectory,
            Object draftSizeBytes,
            Object draftOfflineCapable,
            Object draftTaskId,
            Object statusCode,
            Object statusSizeBytes) {
        // The casts run left to right, so the first mismatched argument, such as a String in
        // draftType, throws ClassCastException before the call. Each argument must be a String,
        // except draftType (Integer), draftSizeBytes and statusSizeBytes (Long), and
        // draftOfflineCapable (Boolean).
        MainTabFileActionStackNavEntriesAssemblyKt.deliverDownloadQuality(
                (String) destinationParentRemotePath,
                (String) draftCreated,
                (String) draftModified,
                (String) draftVersion,
                (Integer) draftType,
                (String) draftDirectory,
                (Long) draftSizeBytes,
                (Boolean) draftOfflineCapable,
                (String) draftTaskId,
                (String) statusCode,
                (Long) statusSizeBytes);
        return Unit.INSTANCE;
    }
}
