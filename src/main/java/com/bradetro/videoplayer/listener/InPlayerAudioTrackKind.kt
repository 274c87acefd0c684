/*
 * Names which player engine's in-player audio track dialog to show.
 */
package com.bradetro.videoplayer.listener

/** 播放器内声轨弹窗种类。 */
enum class InPlayerAudioTrackKind {
    IJK,
    VLC,
    EXO,
}
