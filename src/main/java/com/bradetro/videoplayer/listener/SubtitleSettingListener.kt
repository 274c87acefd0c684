/*
 * Receives subtitle setting actions, including delay changes given as a Long.
 */
package com.bradetro.videoplayer.listener

interface SubtitleSettingListener {
    fun lastSaidSubtitle()

    fun translateSubtitle()

    fun onSubtitleDelayChanged(delay: Long)

    fun rePostDelay()

    fun showSubtitlePos()
}
