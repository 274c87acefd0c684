/*
 * Bridges device signals to a lifecycle-aware reader screen: the start and stop methods register
 * and unregister one ReaderReceiver for battery-changed and time-tick broadcasts, and the two
 * observe methods collect the shared BatteryLevelState and TimeChangedState flows only while the
 * owner is at least STARTED. The observe methods read only those flows and never touch the
 * receiver field, which is the only state this class keeps.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.soltetec.diskpanda.core.common.BatteryLevelState
import com.soltetec.diskpanda.core.common.TimeChangedState
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDeviceSignalPort
import com.soltetec.diskpanda.feature.book.impl.internal.receiver.ReaderReceiver
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import java.util.Date
import javax.inject.Inject

class ReadSessionDeviceSignalPortImpl @Inject constructor() : ReadSessionDeviceSignalPort {

    /**
     * Non-null only between a start and a stop; it both blocks a second registration and is the
     * handle used to unregister.
     */
    private var deviceSignalReceiver: ReaderReceiver? = null

    override fun observeBatteryLevel(
        owner: LifecycleOwner,
        onLevel: (Int) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the owner drops below STARTED and restarts
            // it on return, so onLevel is not invoked while the owner is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BatteryLevelState.level.collect(onLevel)
            }
        }
    }

    override fun observeTimeChanged(
        owner: LifecycleOwner,
        onTick: (Date) -> Unit
    ) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted tick value is ignored; each emission passes the current time as a
                // new Date.
                TimeChangedState.tick.collect { onTick(Date()) }
            }
        }
    }

    override fun startDeviceSignalSources(context: Context) {
        // A repeated start without a stop returns here, so this instance keeps at most one
        // receiver registered at a time.
        if (deviceSignalReceiver != null) return

        val receiver = ReaderReceiver().also { receiver ->
            val filter = IntentFilter().apply {
                addAction("android.intent.action.BATTERY_CHANGED")
                addAction("android.intent.action.TIME_TICK")
            }
            // RECEIVER_NOT_EXPORTED still admits these system broadcasts; ContextCompat applies
            // the flag on platform versions that need it.
            ContextCompat.registerReceiver(
                context,
                receiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        deviceSignalReceiver = receiver
    }

    override fun stopDeviceSignalSources(context: Context) {
        // runCatching absorbs the exception unregisterReceiver throws for an unregistered
        // receiver, and the field is cleared either way.
        deviceSignalReceiver?.let { receiver ->
            runCatching { context.unregisterReceiver(receiver) }
        }
        deviceSignalReceiver = null
    }
}
