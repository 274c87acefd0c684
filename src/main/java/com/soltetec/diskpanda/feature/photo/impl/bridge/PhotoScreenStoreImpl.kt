/*
 * Exposes the transfer-active stream to photo screens by passing the call straight to
 * PhotoTransferStatusPort, with no state or transformation of its own.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoScreenStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTransferStatusPort
import javax.inject.Inject

internal class PhotoScreenStoreImpl @Inject constructor(
    private val photoTransferStatusPort: PhotoTransferStatusPort,
) : PhotoScreenStore {
    override fun observeTransferActive() = photoTransferStatusPort.observeTransferActive()
}
