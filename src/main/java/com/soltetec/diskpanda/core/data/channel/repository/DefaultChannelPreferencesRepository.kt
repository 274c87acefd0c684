/*
 * Keeps the network group separate for each user by passing the current user's original uid to the
 * preferences data source on every read and write.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.datastore.preferences.channel.ChannelPreferencesDataSource
import javax.inject.Inject

class DefaultChannelPreferencesRepository @Inject constructor(
    private val channelPreferencesDataSource: ChannelPreferencesDataSource,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : ChannelPreferencesRepository {
    /**
     * The uid is looked up on each call rather than stored, so a change of user applies from the
     * next read or write.
     */
    override fun getNetworkGroup(default: String): String =
        channelPreferencesDataSource.getNetworkGroup(
            uid = currentUserUidProvider.originalUid(),
            default = default,
        )

    override fun setNetworkGroup(networkGroup: String) {
        channelPreferencesDataSource.setNetworkGroup(
            uid = currentUserUidProvider.originalUid(),
            networkGroup = networkGroup,
        )
    }
}
