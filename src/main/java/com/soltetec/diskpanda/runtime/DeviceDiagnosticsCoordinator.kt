/*
 * Builds the support contact user info text. It passes fixed literals, the current user's name
 * (empty when there is no user) and the original uid to DeviceDiagnosticsFormatter.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.common.runtime.DeviceDiagnosticsFormatter
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import javax.inject.Inject

class DeviceDiagnosticsCoordinator @Inject constructor() {
    fun formatSupportContactUserInfo(): String =
        DeviceDiagnosticsFormatter.formatUserInfo(
            "13.6",
            178,
            "com.topspeed.febbox2",
            CurrentUserUidHolder.currentUser()?.username ?: "",
            CurrentUserUidHolder.originalUid(),
        )
}
