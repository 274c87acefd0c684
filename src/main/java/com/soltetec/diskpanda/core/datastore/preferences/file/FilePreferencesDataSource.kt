/*
 * Reads and writes two per-user string preferences, the file sort order and the last save path.
 * Every call goes to UserPreferencesBlocking with the injected UserDataStoreManager, the caller's
 * uid and a UserPreferenceKeys key. Each getter hands the helper the caller's default, which is an
 * empty string when omitted.
 */
package com.soltetec.diskpanda.core.datastore.preferences.file

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import com.soltetec.diskpanda.core.datastore.preferences.UserPreferencesBlocking
import javax.inject.Inject

class FilePreferencesDataSource @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
) {
    fun getFileOrder(uid: String, default: String = ""): String =
        UserPreferencesBlocking.getString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.FILE_ORDER,
            default,
        )

    /**
     * Writes under the same FILE_ORDER key that getFileOrder reads, so a value set here for a uid
     * is what that uid's getter looks up next.
     */
    fun setFileOrder(uid: String, order: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.FILE_ORDER,
            order,
        )
    }

    fun getLastSavePath(uid: String, default: String = ""): String =
        UserPreferencesBlocking.getString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_SAVE_PATH,
            default,
        )

    fun setLastSavePath(uid: String, path: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.LAST_SAVE_PATH,
            path,
        )
    }
}
