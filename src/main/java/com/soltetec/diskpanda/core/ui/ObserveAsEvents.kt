package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onAction: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner.lifecycle, flow) {
        // With CREATED as the target state, collection starts at once and is not stopped on
        // background, so events keep arriving while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Main.immediate runs onAction on the main thread without waiting for a later
            // dispatch.
            withContext(Dispatchers.Main.immediate) {
                flow.collect { event ->
                    onAction(event)
                }
            }
        }
    }
}
