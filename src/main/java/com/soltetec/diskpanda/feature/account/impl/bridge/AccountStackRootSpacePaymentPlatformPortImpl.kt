/*
 * Routes a request for more storage. A non-VIP user sees a hint dialog whose upgrade button opens
 * the pay dialog, while a VIP user goes straight to the space payment dialog. The VIP check is
 * read from the user profile port on each call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.showMessageHintDialog
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootSpacePaymentPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.payment.api.navigation.navigatePayDialog
import com.soltetec.diskpanda.feature.payment.api.navigation.navigateSpacePaymentDialog
import javax.inject.Inject

class AccountStackRootSpacePaymentPlatformPortImpl @Inject constructor(
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountStackRootSpacePaymentPlatformPort {
    override fun onSpacePaymentMoreSpace(context: Context, navigator: Navigator) {
        if (!userProfilePlatformPort.isVip()) {
            val text = context.getString(R.string.extra_space_premium_only)
            context.showMessageHintDialog(
                message = text,
                positiveText = context.getString(R.string.upgrade),
                onConfirm = { onSpacePaymentMoreSpaceLambda(navigator) },
            )
            // Without this return, a non-VIP user would also get the space payment dialog behind
            // the hint.
            return
        }
        navigator.navigateSpacePaymentDialog()
    }

    private companion object {
        /**
         * Runs only when the non-VIP user confirms the upgrade hint.
         */
        fun onSpacePaymentMoreSpaceLambda(navigator: Navigator) {
            navigator.navigatePayDialog()
        }
    }
}
