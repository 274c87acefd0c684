/*
 * One-off signals from the view model to the screen.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer

sealed interface PlayTimerEvent {

    data object RequestCustomDuration : PlayTimerEvent
}
