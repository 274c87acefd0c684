/*
 * Host-side TTS service contract. It has the service and action members of
 * ReadSessionTtsPlatformPort plus pauseTtsPlay and resumeTtsPlay, but no language, receiver or
 * digest members.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context

interface ReadSessionTtsServiceHostPort {
    fun isTtsServiceActive(): Boolean
    fun isTtsPlaying(): Boolean
    fun getActionStartPlay(): String
    fun getActionSwitchPlay(): String
    fun getActionPausePlay(): String
    fun getActionStopPlay(): String
    fun startTtsService(context: Context)
    fun stopTtsService(context: Context)
    fun updateTtsNotificationInfo()
    fun pauseTtsPlay()
    fun resumeTtsPlay()
}
