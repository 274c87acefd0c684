/*
 * Adapts AddFileDialogPlatformPort to the AddFileDialogHostPort interface by forwarding each of
 * its five calls unchanged. Build flavour, VIP status, uid normalization, list refresh and pending
 * edits are all decided by the platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogPlatformPort
import javax.inject.Inject

internal class AddFileDialogHostPortImpl @Inject constructor(
    private val addFileDialogPlatformPort: AddFileDialogPlatformPort,
) : AddFileDialogHostPort {
    override fun isFebBox(): Boolean = addFileDialogPlatformPort.isFebBox()
    override fun isVip(): Boolean = addFileDialogPlatformPort.isVip()
    /**
     * The normalization rules live in the platform port; this returns its result as is.
     */
    override fun normalizeAudioListFromUid(fromUid: String): String = addFileDialogPlatformPort.normalizeAudioListFromUid(fromUid)
    override fun notifyFileListRefresh() = addFileDialogPlatformPort.notifyFileListRefresh()
    override fun triggerEdit(requestId: String) = addFileDialogPlatformPort.triggerEdit(requestId)
}
