/*
 * Unbinds a service when a Compose disposable effect is disposed, but only if the shared flag says
 * it is bound.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class BoundLocalServiceEffect(
    private val scope: CoroutineScope,
    private val bindService: MutableState<Boolean>,
    private val context: Context,
    private val serviceConnection: ServiceConnection
) : DisposableEffectResult {
    override fun dispose() {
        val it = bindService.value
        if (it) {
            // Unbinding and resetting the flag run together on the main dispatcher, so the flag
            // turns false only after unbindService returns.
            scope.launch(Dispatchers.Main) {
                context.unbindService(serviceConnection)
                bindService.value = false
            }
        }
    }
}
