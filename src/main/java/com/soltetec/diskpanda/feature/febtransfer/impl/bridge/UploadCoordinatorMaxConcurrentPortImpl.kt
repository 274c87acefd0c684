/*
 * Exposes UploadCoordinator's maxUploadCount through the port interface, keeping no copy of its
 * own, so reads and writes act on the coordinator's value directly.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadCoordinatorMaxConcurrentPort
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator
import javax.inject.Inject

class UploadCoordinatorMaxConcurrentPortImpl @Inject constructor(
    private val uploadCoordinator: UploadCoordinator,
) : UploadCoordinatorMaxConcurrentPort {
    /**
     * The property has no backing field, so a set value is visible at once to anyone else holding
     * the same coordinator.
     */
    override var maxUploadCount: Int
        get() = uploadCoordinator.maxUploadCount

        set(value) {
        uploadCoordinator.maxUploadCount = value
    }
}
