/*
 * Gives bridge code an activity-bound scopeLoading runner and a lookup from a Context to a
 * nullable Activity.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope

interface ChannelBridgeUiHostPort {
    fun scopeLoading(activity: Activity, block: suspend CoroutineScope.() -> Unit)
    fun getActivity(context: Context): Activity?
}
