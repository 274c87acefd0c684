/*
 * Forwards system time-tick and battery-change broadcasts to the shared TimeChangedState and
 * BatteryLevelState holders and ignores any other action.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.soltetec.diskpanda.core.common.BatteryLevelState
import com.soltetec.diskpanda.core.common.TimeChangedState

class ReaderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_TIME_TICK -> {
                TimeChangedState.notifyTick()
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                // If the broadcast has no level extra, a level of 0 is reported.
                BatteryLevelState.setLevel(intent.getIntExtra("level", 0))
            }
        }
        
    }

}
