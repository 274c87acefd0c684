/*
 * Tracks whether the traffic hint was dismissed. Once dismissTrafficHint runs,
 * isTrafficHintDismissed returns true for the rest of this instance's life, since nothing resets
 * it.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTrafficHintPort
import javax.inject.Inject

class HomeTabTrafficHintPortImpl @Inject constructor() : HomeTabTrafficHintPort {
    // Kept in memory only, not persisted.
    private var dismissed: Boolean = false

    override fun isTrafficHintDismissed(): Boolean = dismissed

    override fun dismissTrafficHint() {
        dismissed = true
    }
}
