/*
 * Three independent signals telling listeners that download paths, rules or audio-language
 * settings changed. Each flow has no replay and one buffer slot that drops the older signal, so
 * tryEmit in the notify methods never suspends and repeated signals collapse instead of queuing;
 * signals sent while nothing collects are lost.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object DownloadSettingsRefreshState {
    private val _pathChanges = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val pathChanges = _pathChanges.asSharedFlow()

    private val _ruleChanges = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val ruleChanges = _ruleChanges.asSharedFlow()

    private val _audioLanguageChanges = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val audioLanguageChanges = _audioLanguageChanges.asSharedFlow()

    fun notifyPathChanged() {
        _pathChanges.tryEmit(Unit)
    }

    fun notifyRuleChanged() {
        _ruleChanges.tryEmit(Unit)
    }

    fun notifyAudioLanguageChanged() {
        _audioLanguageChanges.tryEmit(Unit)
    }
}
