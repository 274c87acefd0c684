/*
 * Defines the platform action run when the user tab's hide-file entry is clicked, given context
 * and navigation ports.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface UserTabHideFileGatePlatformPort {
    fun onHideFileClick(
        context: Context,
        navigator: Navigator,
        accountNavigationPort: AccountNavigationPort,
    )
}
