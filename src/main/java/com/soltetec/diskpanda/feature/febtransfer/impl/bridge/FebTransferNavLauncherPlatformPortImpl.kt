/*
 * Opens a navigation destination. When a Navigator is supplied, the key goes straight to it;
 * otherwise the shell navigation host port handles the key with the given Context.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferNavLauncherPlatformPort
import javax.inject.Inject

class FebTransferNavLauncherPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : FebTransferNavLauncherPlatformPort {
    /**
     * The Context is used only on the fallback path; with a non-null navigator it is ignored.
     */
    override fun open(context: Context, key: DiskPandaNavKey, navigator: Navigator?) {
        if (navigator != null) {
            navigator.navigate(key)
        } else {
            shellNavigationHostPort.navigateTo(context, key)
        }
    }
}
