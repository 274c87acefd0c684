/*
 * Sends chat events through three hot flows that keep no past values: plain refresh requests,
 * message arrivals, and requests to open another chat, each carried as a (uid, username) pair.
 * Anyone collecting refreshSignals wakes on refresh() and on every arrival.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

object MessageRefreshState {
    /**
     * Each flow is fed by tryEmit, which drops the value when the one spare slot is full; with no
     * subscriber, the value is not kept.
     */
    private val _refresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _messageArrived = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    private val _openOtherChat = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)

    /**
     * map {} turns each arrival pair into Unit, so an arrival also counts as a refresh.
     */
    val refreshSignals: Flow<Unit> = merge(
        _refresh.asSharedFlow(),
        _messageArrived.asSharedFlow().map {}
    )

    val messageArrived: SharedFlow<Pair<String, String>> = _messageArrived.asSharedFlow()
    val openOtherChatSignals: SharedFlow<Pair<String, String>> = _openOtherChat.asSharedFlow()

    fun notifyMessageArrived(uid: String, username: String) {
        _messageArrived.tryEmit(Pair(uid, username))
    }

    fun notifyOpenOtherChat(uid: String, username: String) {
        _openOtherChat.tryEmit(Pair(uid, username))
    }

    fun refresh() {
        _refresh.tryEmit(Unit)
    }
}
