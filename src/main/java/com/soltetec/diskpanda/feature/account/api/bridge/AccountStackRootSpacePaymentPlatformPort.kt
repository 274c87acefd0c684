/*
 * Single hook for the more-space action of space payment, given a Context and a Navigator.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface AccountStackRootSpacePaymentPlatformPort {
    fun onSpacePaymentMoreSpace(
        context: Context,
        navigator: Navigator,
    )
}
