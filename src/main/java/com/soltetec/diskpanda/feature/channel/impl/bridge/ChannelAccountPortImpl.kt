/*
 * Reads the signed-in uid from UserProfileStore on every access.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort
import javax.inject.Inject

class ChannelAccountPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
) : ChannelAccountPort {
    /**
     * A null originalUid becomes the empty string that means nobody is signed in.
     */
    override val currentUid: String get() = userProfileStore.originalUid().orEmpty()
}
