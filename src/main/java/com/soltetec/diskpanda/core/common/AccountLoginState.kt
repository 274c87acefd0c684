/*
 * Holds app-wide login signals in one singleton. Two event flows fire after account-list changes
 * and after a successful login, and a state flow keeps the last chosen country locale. Emitters
 * call the notify methods and setCountry, while collectors read only the read-only views.
 */
package com.soltetec.diskpanda.core.common

import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

object AccountLoginState {

    /** 账号列表发生变更时发射，用于刷新账号列表 */
    private val _accountListChanged = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val accountListChanged: Flow<Unit> = _accountListChanged.asSharedFlow()

    /** 通知账号列表刷新 */
    fun notifyAccountListChanged() {
        // With one extra slot and DROP_OLDEST, tryEmit never suspends or fails, and quick repeats
        // collapse into one pending signal. With no replay, a signal sent while nobody collects is
        // lost.
        _accountListChanged.tryEmit(Unit)
    }

    /**
     * Stays null until setCountry is first called, and nothing here resets it.
     */
    private val _chosenCountry = MutableStateFlow<Locale?>(null)

    val chosenCountry: StateFlow<Locale?> = _chosenCountry.asStateFlow()

    private val _loginSuccess = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val loginSuccess: Flow<Unit> = _loginSuccess.asSharedFlow()

    fun notifyLoginSuccess() {
        _loginSuccess.tryEmit(Unit)
    }

    fun setCountry(locale: Locale) {
        _chosenCountry.value = locale
    }
}
