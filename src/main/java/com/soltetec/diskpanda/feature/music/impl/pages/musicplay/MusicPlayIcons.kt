/*
 * Maps the play-mode and playback-speed values to mipmap drawable resource ids, so the player
 * controls can pick the icon for the current setting.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed

/**
 * The when has no else branch, so adding a MusicPlayMode value stops compilation until an icon is
 * mapped here.
 */
fun MusicPlayMode.iconRes(): Int = when (this) {
    MusicPlayMode.SINGLE_LOOP -> R.mipmap.ic_single_loop
    MusicPlayMode.ONCE_LOOP -> R.mipmap.ic_list_once
    MusicPlayMode.ALL_LOOP -> R.mipmap.ic_list_loop
}

/**
 * Each speed value maps to its own icon; for example, SPEED_125 returns
 * R.mipmap.ic_play_speed_125.
 */
fun MusicPlaySpeed.iconRes(): Int = when (this) {
    MusicPlaySpeed.SPEED_05 -> R.mipmap.ic_play_speed_05
    MusicPlaySpeed.SPEED_075 -> R.mipmap.ic_play_speed_075
    MusicPlaySpeed.SPEED_1 -> R.mipmap.ic_play_speed_1
    MusicPlaySpeed.SPEED_125 -> R.mipmap.ic_play_speed_125
    MusicPlaySpeed.SPEED_15 -> R.mipmap.ic_play_speed_15
    MusicPlaySpeed.SPEED_2 -> R.mipmap.ic_play_speed_2
}
