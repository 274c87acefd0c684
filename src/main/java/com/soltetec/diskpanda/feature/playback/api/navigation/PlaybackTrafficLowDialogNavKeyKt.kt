@file:JvmName("PlaybackTrafficLowDialogNavKeyKt")

package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigatePlaybackTrafficLowDialog() {
    // Drop any traffic-low dialog already on the stack before showing a new one
    removeAllFromCurrentStack { it is PlaybackTrafficLowDialogNavKey }
    // Navigating first would let the removal predicate also drop the dialog just shown.
    navigate(PlaybackTrafficLowDialogNavKey)
}
