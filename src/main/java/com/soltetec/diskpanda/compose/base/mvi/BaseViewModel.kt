package com.soltetec.diskpanda.compose.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * View model of an action / state / effect screen: the screen sends actions, [onAction] handles
 * each one with the state current at that moment and answers with [emitState] and [emitEffect].
 * The screen reads them through [StateEffectScaffold].
 */
abstract class BaseViewModel<A : Action, S : State, E : Effect> : ViewModel() {

    private val _uiState = MutableStateFlow<S?>(null)

    /** The latest state; null until the first [emitState]. */
    val uiState: StateFlow<S?> = _uiState.asStateFlow()

    private val _effect = Channel<E>(Channel.BUFFERED)

    /** Effects in the order emitted, each delivered to one collector once. */
    val effect: Flow<E> = _effect.receiveAsFlow()

    /**
     * Handles [action]; [currentState] is the state shown when the action was sent.
     */
    abstract fun onAction(action: A, currentState: S?)

    fun sendAction(action: A) {
        onAction(action, _uiState.value)
    }

    /** Replaces the state; null leaves it as it is. */
    fun emitState(state: S?) {
        if (state != null) {
            _uiState.value = state
        }
    }

    /** Replaces the state with the result of [builder]; null leaves it as it is. */
    fun emitState(builder: () -> S?) {
        emitState(builder())
    }

    fun emitEffect(effect: E) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }
}
