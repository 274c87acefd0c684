/*
 * Answers the add-file dialog's platform questions from build info and the user profile, and
 * triggers app-wide side effects. It reports whether the build is the FebBox app and whether the
 * user is VIP, reduces an audio-list owner uid to empty unless it names another user, asks
 * FileListRefreshState to refresh file lists, and runs a pending edit handler by request id.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogPendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogPlatformPort
import javax.inject.Inject

internal class AddFileDialogPlatformPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val febBoxBuildInfo: FebBoxBuildInfo,
) : AddFileDialogPlatformPort {
    override fun isFebBox(): Boolean = febBoxBuildInfo.isFebBoxApp

    override fun isVip(): Boolean = userProfileStore.isVip()

    /**
     * Empty means "no foreign owner": blank, "0" and the current user's original uid all collapse
     * to "", so only another user's uid is passed on.
     */
    override fun normalizeAudioListFromUid(fromUid: String): String {
        // For example, "" and "0" both return "" before the profile store is consulted.
        if (fromUid.isBlank() || fromUid == "0") return ""
        // A uid equal to originalUid(), for example the current user's own id, returns ""; any
        // other value is returned unchanged.
        return if (fromUid == userProfileStore.originalUid()) "" else fromUid
    }

    override fun notifyFileListRefresh() {
        FileListRefreshState.triggerRefresh()
    }

    override fun triggerEdit(requestId: String) {
        // consumeEdit returns the handler registered under requestId, or null; only a non-null
        // handler is invoked.
        AddFileDialogPendingHandlers.consumeEdit(requestId)?.invoke()
    }
}
