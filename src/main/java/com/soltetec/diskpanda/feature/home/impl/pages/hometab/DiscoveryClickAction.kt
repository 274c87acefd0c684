/*
 * Wraps one discovery item with the home tab callbacks as a no-argument function that reports a
 * click on that item when invoked.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem

private class DiscoveryClickAction(private val callbacks: HomeTabUiCallbacks, private val item: MusicHomeDiscoveryItem) : Function0<Unit> {
    override fun invoke() {
        callbacks.onDiscoveryClick(item)
    }
}
