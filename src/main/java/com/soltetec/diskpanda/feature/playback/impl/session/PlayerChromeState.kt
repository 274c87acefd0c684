/*
 * Immutable player chrome snapshot: open right-dialog depth plus three request flags, changed by
 * copy.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

data class PlayerChromeState(
    val rightDialogDepth: Int = 0,
    val floatWindowRequested: Boolean = false,
    val reloadUrlRequested: Boolean = false,
    val replayRequested: Boolean = false
)
