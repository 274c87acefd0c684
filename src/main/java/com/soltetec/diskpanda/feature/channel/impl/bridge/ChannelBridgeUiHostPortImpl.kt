/*
 * Supplies the channel bridge's UI host operations. It resolves an Activity from a Context through
 * the shared getActivity extension and hands scoped loading work to the platform scope-loading
 * port, adding no logic of its own.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import android.content.Context
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiScopeLoadingPlatformPort
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class ChannelBridgeUiHostPortImpl @Inject constructor(
    private val scopeLoadingPlatformPort: ChannelBridgeUiScopeLoadingPlatformPort,
) : ChannelBridgeUiHostPort {
    override fun getActivity(context: Context): Activity? {
        // Whatever the extension returns, including null, is passed to the caller unchanged.
        return context.getActivity()
    }

    override fun scopeLoading(activity: Activity, block: suspend CoroutineScope.() -> Unit) {
        scopeLoadingPlatformPort.scopeLoading(activity, block)
    }
}
