/*
 * Supplies platform behaviour to the IMDb bind dialog. It resolves real ids through the shared
 * getRealFid and getRealUid helpers, raises global refresh signals after a bind or unbind, and
 * shows short toasts.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.ImdbBindRefreshState
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogPlatformPort
import javax.inject.Inject

class ImdbBindDialogPlatformPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val toastPlatformPort: FilePreviewToastPlatformPort
) : ImdbBindDialogPlatformPort {

    override fun resolveRealFid(fid: String, fidOrg: String): String {
        // A null from getRealFid becomes an empty string, so callers always get a String even when
        // no real fid can be resolved.
        return getRealFid(fid, fidOrg).orEmpty()
    }

    override fun resolveRealUid(fromUid: String): String {
        // The current user's original uid from the profile store is passed along with fromUid, and
        // a null result becomes an empty string.
        return getRealUid(userProfileStore.originalUid(), fromUid).orEmpty()
    }

    override fun onBindSuccess(fid: String, imdbId: String) {
        MediaDetailRefreshState.refresh()
        ImdbBindRefreshState.notifyBound(fid = fid, imdbId = imdbId)
    }

    /**
     * Unlike a bind, an unbind only refreshes media details and does not notify
     * ImdbBindRefreshState, so fid and imdbId are not passed on.
     */
    override fun onUnbindSuccess(fid: String, imdbId: String) {
        MediaDetailRefreshState.refresh()
    }

    override fun showToast(message: String) {
        toastPlatformPort.showShort(message)
    }
}
