/*
 * Keeps a per-account review sort string under REVIEW_SORT, read back as nullable and written
 * through UserPreferencesBlocking keyed by uid.
 */
package com.soltetec.diskpanda.core.datastore.preferences.comment

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.migration.UserPreferenceKeys
import com.soltetec.diskpanda.core.datastore.preferences.UserPreferencesBlocking
import javax.inject.Inject

class CommentPreferencesDataSource @Inject constructor(
    private val userDataStoreManager: UserDataStoreManager,
) {
    /**
     * Returns the value exactly as UserPreferencesBlocking gives it. There is no default and no
     * empty-string filtering, so callers must handle null.
     */
    fun getReviewSort(uid: String): String? {
        return UserPreferencesBlocking.getStringOrNull(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.REVIEW_SORT,
        )
    }

    fun setReviewSort(uid: String, sort: String) {
        UserPreferencesBlocking.setString(
            userDataStoreManager,
            uid,
            UserPreferenceKeys.REVIEW_SORT,
            sort,
        )
    }
}
