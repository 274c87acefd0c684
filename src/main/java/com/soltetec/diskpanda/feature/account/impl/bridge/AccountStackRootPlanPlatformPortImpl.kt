/*
 * Handles an unsubscribe request by sending the user to the Play Store when the current plan type
 * is "google". Any other plan type only shows a toast telling the user they are not subscribed
 * there.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPlanPlatformPort
import javax.inject.Inject

internal class AccountStackRootPlanPlatformPortImpl @Inject constructor(
    private val appExternalLinks: AppExternalLinks,
    private val familyRuntimePort: AccountFamilyRuntimePort,
) : AccountStackRootPlanPlatformPort {
    override fun onPlanUnsubscribe(
        context: Context,
        currentPlanType: String,
    ) {
        // The match is exact and case-sensitive; any other value, including an empty string, takes
        // the toast branch.
        if (currentPlanType == "google") {
            val url = Intent(Intent.ACTION_VIEW, Uri.parse(appExternalLinks.googlePlayStoreUrl))
            // NEW_TASK lets the view intent start even when the context is not an activity.
            url.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(url)
            } catch (ignored: Exception) {
                familyRuntimePort.showShortToast("Can't open google play store.")
            }
        } else {
            familyRuntimePort.showShortToast("You're not subscribing the plan in google play")
        }
    }
}
