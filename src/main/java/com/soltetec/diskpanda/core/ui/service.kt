/*
 * Binds a composable to a local Android service while it stays in composition with the same
 * context, and returns the service as observable state. The ServiceConnection writes the binder's
 * service into remembered state, and a DisposableEffect binds on entry and unbinds on dispose.
 */
package com.soltetec.diskpanda.core.ui

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Suppress("UNCHECKED_CAST")
@Composable
inline fun <reified BoundService : Service, reified BoundServiceBinder : Binder> rememberBoundLocalService(
    crossinline getService: BoundServiceBinder.() -> BoundService,
): BoundService? {
    val context = LocalContext.current
    // Keyed on context, so a new context starts with no service; it stays null until
    // onServiceConnected runs, because binding is asynchronous.
    val boundService: MutableState<BoundService?> = remember(context) { mutableStateOf(null) }
    val bindService = remember { mutableStateOf(false) }
    val serviceConnection = remember(context) {
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The cast requires the service's binder to be a BoundServiceBinder; any other
                // binder type throws ClassCastException.
                boundService.value = ((service as BoundServiceBinder).getService())
            }

            override fun onServiceDisconnected(arg0: ComponentName) {
                // The binding stays registered after a disconnect, so disposal still unbinds it.
                boundService.value = null
            }
        }
    }

    // Always unbind the service when destroying the client
    DisposableEffect(context, serviceConnection) {
        bindService.value = context.bindService(
            Intent(context, BoundService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE,
        )
        onDispose {
            // Unbinding is skipped when bindService reported that the bind failed.
            if (bindService.value) {
                // The unbind runs directly in onDispose.
                context.unbindService(serviceConnection)
                bindService.value = false
            }
        }
    }

    return boundService.value
}
