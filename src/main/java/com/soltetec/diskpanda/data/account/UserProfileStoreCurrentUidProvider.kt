/*
 * Adapts the user profile store to the current-uid interface, returning an empty string instead of
 * null when no original uid exists.
 */
package com.soltetec.diskpanda.data.account

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import javax.inject.Inject

class UserProfileStoreCurrentUidProvider @Inject constructor(
    private val userProfileStore: UserProfileStore
) : CurrentUserUidProvider {
    override fun originalUid(): String = userProfileStore.originalUid().orEmpty()
}
