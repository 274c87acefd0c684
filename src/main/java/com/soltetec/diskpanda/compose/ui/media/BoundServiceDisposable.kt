/*
 * Unbinds a service when a Compose disposable effect ends, using a shared boolean state that
 * records whether a binding is currently held.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoundServiceDisposable(private val scope: CoroutineScope, private val bindServiceState: MutableState<Boolean>, private val context: Context, private val serviceConnection: ServiceConnection): DisposableEffectResult {
    override fun dispose() {
        // This only unbinds when the flag says a binding exists, and the flag is cleared after the
        // unbind runs on the main thread.
        if (bindServiceState.value) {
            scope.launch(Dispatchers.Main) {
                context.unbindService(serviceConnection)
                bindServiceState.value = false
            }
        }
    }
}
