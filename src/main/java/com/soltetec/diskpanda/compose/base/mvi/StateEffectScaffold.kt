package com.soltetec.diskpanda.compose.base.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Shows [content] for the current state of [viewModel] (or [initialState] until it emits one;
 * with neither, nothing is shown) and passes each effect to [onEffect] while composed.
 */
@Composable
fun <A : Action, S : State, E : Effect, VM : BaseViewModel<A, S, E>> StateEffectScaffold(
    viewModel: VM,
    initialState: S? = null,
    onEffect: (suspend (VM, E) -> Unit)? = null,
    content: @Composable (VM, S) -> Unit,
) {
    if (onEffect != null) {
        LaunchedEffect(viewModel) {
            viewModel.effect.collect { onEffect(viewModel, it) }
        }
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val shown = state ?: initialState
    if (shown != null) {
        content(viewModel, shown)
    }
}
