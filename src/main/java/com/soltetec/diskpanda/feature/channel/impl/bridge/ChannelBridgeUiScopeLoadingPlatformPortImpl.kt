/*
 * Runs a suspend block inside a ChannelLoadingCoroutineScope bound to a FragmentActivity and tells
 * that scope whether night mode is currently on.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiScopeLoadingPlatformPort
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class ChannelBridgeUiScopeLoadingPlatformPortImpl @Inject constructor(
    private val themePreferencesRepository: ThemePreferencesRepository,
) : ChannelBridgeUiScopeLoadingPlatformPort {
    override fun scopeLoading(activity: Activity, block: suspend CoroutineScope.() -> Unit) {
        // An Activity that is not a FragmentActivity is ignored: the block never runs and the
        // caller gets no signal.
        val fragmentActivity = activity as? FragmentActivity ?: return
        ChannelLoadingCoroutineScope(
            activity = fragmentActivity,
            isDarkTheme = themePreferencesRepository.isNightMode(fragmentActivity),
        ).launch(block = block)
    }
}
