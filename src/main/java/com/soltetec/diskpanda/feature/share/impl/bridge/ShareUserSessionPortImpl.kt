/*
 * Exposes the signed-in profile's original uid as the share feature's current uid. It gives an
 * empty string when the store returns null.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort
import javax.inject.Inject

internal class ShareUserSessionPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
) : ShareUserSessionPort {
    override val currentUid: String
        get() = userProfileStore.originalUid().orEmpty()
}
