/*
 * Declares only the scopeLoading runner, with the same signature as the method on
 * ChannelBridgeUiHostPort.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

interface ChannelBridgeUiScopeLoadingPlatformPort {
    fun scopeLoading(activity: Activity, block: suspend CoroutineScope.() -> Unit)
}
