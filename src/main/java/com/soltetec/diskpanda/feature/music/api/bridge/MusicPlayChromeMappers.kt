/*
 * Top-level factory that builds a MusicPlayChromeUiState by passing each of its nine arguments
 * unchanged to the matching constructor parameter. It has no defaults, so callers must supply
 * every field.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

fun musicPlayChromeUiState(
        enable: Boolean,
        title: String,
        desc: String,
        thumb: String,
        pause: Boolean,
        loading: Boolean,
        next: Boolean,
        progress: Long,
        duration: Long,
): MusicPlayChromeUiState =
        MusicPlayChromeUiState(
                enable = enable,
                title = title,
                desc = desc,
                thumb = thumb,
                pause = pause,
                loading = loading,
                next = next,
                progress = progress,
                duration = duration,
        )
