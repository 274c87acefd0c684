/*
 * Builds the user-tab screen. It takes the default callback set from the navigation platform port,
 * replaces the hide-file, hide-file-password and scan callbacks, and passes the result with the
 * animation scope to UserTabEntryContent. The two hide-file callbacks go through the public
 * helpers below, which forward to the gate port and the account navigation port.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTabPermissionHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.UserTabHideFileGatePlatformPort
import com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabNavigationPlatformPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.impl.navigation.UserTabEntryContent
import javax.inject.Inject

class UserTabStackNavEntriesHostPortImpl @Inject constructor(
    private val userTabNavigationPlatformPort: UserTabNavigationPlatformPort,
    private val userTabHideFileGatePlatformPort: UserTabHideFileGatePlatformPort,
    private val accountNavigationPort: AccountNavigationPort,
    private val accountUserTabPermissionHostPort: AccountUserTabPermissionHostPort,
) : UserTabStackNavEntriesHostPort {

    @Composable
    override fun UserTabRoute(
        navigator: Navigator,
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        val context = LocalContext.current
        // This is obtained before remember because it is one of its keys, so a new scanClick
        // instance rebuilds the whole callback set.
        val scanClick = accountUserTabPermissionHostPort.rememberScanClick {
            navigator.navigate(QrCodeNavKey)
        }
        // buildCallbacks runs again only when a key changes. Context and navigator are keys
        // because the lambdas below capture them.
        val callbacks = remember(
            context,
            navigator,
            scanClick,
            accountNavigationPort,
            userTabHideFileGatePlatformPort,
        ) {
            // copy keeps every other platform callback and overrides only these three.
            userTabNavigationPlatformPort.buildCallbacks(navigator).copy(
                onHideFileClick = { hideFileClick(context, navigator) },
                openHideFilePswSetting = { showHideFilePassword(context, navigator) },
                onScanClick = scanClick,
            )
        }
        UserTabEntryContent(animatedVisibilityScope = animatedVisibilityScope, callbacks = callbacks)
    }

    /**
     * Both helpers take context and navigator per call from the current composition rather than
     * storing them in fields.
     */
    fun showHideFilePassword(context: Context, navigator: Navigator) {
        accountNavigationPort.showHideFilePswSetting(context, navigator)
    }

    fun hideFileClick(context: Context, navigator: Navigator) {
        userTabHideFileGatePlatformPort.onHideFileClick(context, navigator, accountNavigationPort)
    }
}
