/*
 * Stores two per-account strings, group id and network group, through UserPreferencesBlocking,
 * with the uid choosing the account store. Each getter pairs with a setter on the same key.
 */
package com.soltetec.diskpanda.core.datastore.preferences.channel

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import com.soltetec.diskpanda.core.datastore.preferences.UserPreferencesBlocking
import javax.inject.Inject

class ChannelPreferencesDataSource @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
) {
    /**
     * The default is passed unchanged to UserPreferencesBlocking.getString, and callers that omit
     * it supply an empty string. The getter returns a non-null String, unlike the nullable getters
     * elsewhere.
     */
    fun getGroupId(
        uid: String,
        default: String = "",
    ): String {
        return UserPreferencesBlocking.getString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.GROUP_ID,
            default,
        )
    }

    fun setGroupId(uid: String, groupId: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.GROUP_ID,
            groupId,
        )
    }

    /**
     * Uses the same default handling as getGroupId, on the NETWORK_GROUP key.
     */
    fun getNetworkGroup(
        uid: String,
        default: String = "",
    ): String {
        return UserPreferencesBlocking.getString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.NETWORK_GROUP,
            default,
        )
    }

    fun setNetworkGroup(uid: String, networkGroup: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.NETWORK_GROUP,
            networkGroup,
        )
    }
}
