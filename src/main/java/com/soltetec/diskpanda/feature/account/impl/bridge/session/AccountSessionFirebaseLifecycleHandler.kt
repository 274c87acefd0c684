/*
 * Implements the account session lifecycle handler so that, when a user session is applied,
 * Firebase Analytics receives the user's uid_org as its user ID.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.core.model.UserInfoModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/** Shares uid with Firebase Analytics. */
class AccountSessionFirebaseLifecycleHandler @Inject constructor(
    @ApplicationContext private val context: Context,
) : AccountSessionLifecycleHandler {
    override fun onUserSessionApplied(user: UserInfoModel) {
        // orEmpty turns a null uid_org into an empty string, so setUserId is still called rather
        // than skipped.
        FirebaseAnalytics.getInstance(context).setUserId(user.uid_org.orEmpty())
    }
}
