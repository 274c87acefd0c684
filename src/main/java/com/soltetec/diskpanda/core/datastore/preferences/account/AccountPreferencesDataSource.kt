/*
 * Wraps per-account and device-wide preference storage in plain getters and setters. Per-account
 * JSON values go through UserPreferencesBlocking, with the caller's uid choosing the store in
 * userDataStoreManager. The last active uid goes to the device store, which has no uid key, so
 * callers can read it first and then use it for the per-account calls.
 */
package com.soltetec.diskpanda.core.datastore.preferences.account

import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.migration.BootstrapPreferenceKeys
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import com.soltetec.diskpanda.core.datastore.preferences.DevicePreferencesBlocking
import com.soltetec.diskpanda.core.datastore.preferences.UserPreferencesBlocking
import javax.inject.Inject

class AccountPreferencesDataSource @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
    private val deviceDataStoreManager: DeviceDataStoreManager,
) {
    /**
     * Returns what UserPreferencesBlocking yields for USER_DATA under this uid. Unlike
     * getLastActiveUid, it does not filter out empty strings.
     */
    fun getUserDataJson(uid: String): String? {
        return UserPreferencesBlocking.getStringOrNull(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.USER_DATA,
        )
    }

    fun setUserDataJson(uid: String, json: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.USER_DATA,
            json,
        )
    }

    /**
     * Clears only USER_DATA for this uid. CARD_SORT and the device-side last active uid stay as
     * they are.
     */
    fun removeUserDataJson(uid: String) {
        UserPreferencesBlocking.remove(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.USER_DATA,
        )
    }

    fun getCardSortJson(uid: String): String? {
        return UserPreferencesBlocking.getStringOrNull(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.CARD_SORT,
        )
    }

    fun setCardSortJson(uid: String, json: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.CARD_SORT,
            json,
        )
    }

    /**
     * A stored empty string becomes null, so callers see a single "no last account" case. For
     * example, after setLastActiveUid("") this returns null.
     */
    fun getLastActiveUid(): String? {
        return DevicePreferencesBlocking.getStringOrNull(
            deviceDataStoreManager,
            BootstrapPreferenceKeys.LAST_ACTIVE_UID,
        )?.takeIf { it.isNotEmpty() }
    }

    fun setLastActiveUid(uid: String) {
        DevicePreferencesBlocking.setString(
            deviceDataStoreManager,
            BootstrapPreferenceKeys.LAST_ACTIVE_UID,
            uid,
        )
    }

    /**
     * Removes the key instead of writing an empty value; getLastActiveUid returns null either way.
     */
    fun clearLastActiveUid() {
        DevicePreferencesBlocking.remove(
            deviceDataStoreManager,
            BootstrapPreferenceKeys.LAST_ACTIVE_UID,
        )
    }
}
