/*
 * Stores a network group id for each account by keying every read and write in the channel
 * preferences on the current user's original uid, so different users keep separate values.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.datastore.preferences.channel.ChannelPreferencesDataSource
import javax.inject.Inject

class DefaultNetworkGroupIdStore @Inject constructor(
    private val channelPreferencesDataSource: ChannelPreferencesDataSource,
    private val currentUserUidProvider: CurrentUserUidProvider
) : NetworkGroupIdStore {
    override fun getGroupId(): String =
        channelPreferencesDataSource.getGroupId(currentUserUidProvider.originalUid())

    override fun saveGroupId(groupId: String) {
        channelPreferencesDataSource.setGroupId(currentUserUidProvider.originalUid(), groupId)
    }
}
