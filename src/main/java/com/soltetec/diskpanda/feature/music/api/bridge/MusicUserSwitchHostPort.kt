/*
 * One-method port that a host implements to stop music playback on a user switch.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicUserSwitchHostPort {
    fun stopMusicForUserSwitch()
}
