/*
 * Wraps an UploadCoordinator as a Kotlin Function0 whose invoke() returns one of two coordinator
 * values, fetched again on every call.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import kotlin.jvm.functions.Function0;

public final class UploadCoordinatorSupplier implements Function0 {
    public final int classId;
    public final UploadCoordinator coordinator;

    public UploadCoordinatorSupplier(UploadCoordinator coordinator, int classId) {
        this.classId = classId;
        this.coordinator = coordinator;
    }

    // classId selects which coordinator value this supplier produces.
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return UploadCoordinator.dismissLogMessage(this.coordinator);
            // Every classId other than 0 returns the batch limit.
            default:
                return UploadCoordinator.uploadBatchLimit(this.coordinator);
        }
    }
}
