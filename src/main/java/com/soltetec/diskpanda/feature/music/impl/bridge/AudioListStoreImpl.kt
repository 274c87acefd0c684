/*
 * Passes audio-list loading, read-only checks, progress, page visibility and track updates
 * straight to the injected AudioListRuntimePort. Only info updates are reshaped: each one becomes
 * a title and description pair, and the latest pair is replayed to a new observer.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import javax.inject.Inject

class AudioListStoreImpl @Inject constructor(
    private val audioListRuntimePort: AudioListRuntimePort,
) : AudioListStore {
    override suspend fun loadAudioList(fileModelJson: String, fromUid: String) =
        audioListRuntimePort.loadAudioList(fileModelJson, fromUid)

    override fun isReadOnly(fileModelJson: String) = audioListRuntimePort.isReadOnly(fileModelJson)

    override fun observeProgress() = audioListRuntimePort.observeProgress()

    override fun setPageVisible(visible: Boolean) = audioListRuntimePort.setPageVisible(visible)

    override fun observeTrackUpdates() = audioListRuntimePort.observeTrackUpdates()

    /**
     * The same shared flow is returned on every call; upstream collection starts with the first
     * subscriber and stops when the last one leaves.
     */
    override fun observeInfoUpdates(): SharedFlow<Pair<String?, String?>> = infoUpdates

    // Shared once per store, so every observer reads the same title and description pairs.
    private val infoUpdates = audioListRuntimePort.observeInfoUpdates()
        .map { Pair(it.title, it.desc) }
        .shareIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.WhileSubscribed(), replay = 1)
}
