/*
 * Passes state-change handling straight to updateGlance, with no extra logic.
 */
package com.soltetec.diskpanda.service

internal fun MusicService.updateGlanceOnStateChanged() {
    updateGlance()
}
