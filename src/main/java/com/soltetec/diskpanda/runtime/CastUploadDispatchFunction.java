/*
 * Packs a target, a captured value and a kind code into one Kotlin Function1. invoke forwards both
 * captured values, plus the argument given at call time, to one of two static handlers chosen by
 * kind.
 */
package com.soltetec.diskpanda.runtime;

import pe.n_2;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback over two captured values; kind selects the target.
public final class CastUploadDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object captured;

    public CastUploadDispatchFunction(Object target, int kind, Object captured) {
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return CastPlaybackCoordinator.appendPendingQueue((n_2) target, (CastPlaybackCoordinator) captured,
                        (CastPlaybackCoordinator.PendingQueueAppend) argument);
            // Every kind other than 0 resolves an upload cancellation. Here target must be an
            // UploadServiceCoordinatorBinding, and both captured and the argument must be Strings.
            default:
                return UploadServiceCoordinatorBinding$cancelUpload$resolved$1.resolve((UploadServiceCoordinatorBinding) target,
                        (String) captured, (String) argument);
        }
    }
}
