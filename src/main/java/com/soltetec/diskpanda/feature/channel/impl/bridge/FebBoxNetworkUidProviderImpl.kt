/*
 * Gives the network layer the current user id, read from the profile store on every access and
 * null when the store has none.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkUidProvider
import javax.inject.Inject

class FebBoxNetworkUidProviderImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
) : FebBoxNetworkUidProvider {
    override val currentUid: String? get() = userProfileStore.originalUid()
}
