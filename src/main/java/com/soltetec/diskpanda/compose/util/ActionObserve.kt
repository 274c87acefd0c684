/*
 * Collects a flow from a composable and passes each value to onAction only while the lifecycle is
 * at least STARTED.
 */
package com.soltetec.diskpanda.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> ObserveAsEvents(
    flow: Flow<T>,
    onAction: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    
    LaunchedEffect(lifecycle, flow) {
        // Collection is cancelled below STARTED and starts again each time STARTED is reached.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate runs onAction without a redispatch when already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                flow.collect { onAction(it) }
            }
        }
    }
}
