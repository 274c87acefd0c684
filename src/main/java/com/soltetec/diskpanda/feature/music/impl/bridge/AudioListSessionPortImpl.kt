/*
 * Bridges the music feature's audio-list session calls onto the shared AudioListSessionState
 * object. Writes go straight to its update methods, and reads return its flows or its current
 * track list. The info stream maps each state value to a title and description pair and is shared,
 * so a late observer gets the last pair.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.AudioListSessionState
import com.soltetec.diskpanda.core.model.AudioListInfo
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListInfoUpdate
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort
import com.soltetec.diskpanda.model.AudioItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import java.io.File
import javax.inject.Inject

class AudioListSessionPortImpl @Inject constructor() : AudioListSessionPort {
    override fun updateTracks(tracks: List<AudioItem>) {
        AudioListSessionState.updateTracks(tracks)
    }

    override fun updateInfo(title: String, desc: String, posterFile: File?) {
        AudioListSessionState.updateInfo(AudioListInfo(title, desc, posterFile))
    }

    override fun currentTracks(): List<AudioItem> = AudioListSessionState.tracks.value

    override fun observeTracks() = AudioListSessionState.tracks

    override fun observeInfo(): SharedFlow<Pair<String?, String?>> = info

    // Shared once per port, so every observer reads the same mapped stream.
    private val info = AudioListSessionState.info.map { info ->
        info?.let {
            // A present info always yields non-null strings, because a missing title or remark
            // becomes empty; only an absent info gives the pair (null, null).
            AudioListInfoUpdate(
                it.title.orEmpty(),
                it.remark.orEmpty(),
            )
        }.let { Pair(it?.title, it?.desc) }
    }.shareIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.WhileSubscribed(), replay = 1)

    override fun setPageVisible(visible: Boolean) {
        AudioListSessionState.setPageVisible(visible)
    }

    /**
     * Blank or whitespace-only thumbs are dropped too, so thumbs null, "" and "a.jpg" give
     * ["a.jpg"].
     */
    override fun trackCoverUrls(): List<String> =
        currentTracks().mapNotNull { it.thumb_big?.takeIf(String::isNotBlank) }
}
