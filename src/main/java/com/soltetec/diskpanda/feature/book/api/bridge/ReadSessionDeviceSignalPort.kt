/*
 * Supplies clock ticks and battery levels to lifecycle-bound observers, with start and stop calls
 * that take a Context for the underlying sources.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import java.util.Date

interface ReadSessionDeviceSignalPort {
    fun observeTimeChanged(
        owner: LifecycleOwner,
        onTick: (Date) -> Unit,
    )

    fun observeBatteryLevel(
        owner: LifecycleOwner,
        onLevel: (Int) -> Unit,
    )

    fun startDeviceSignalSources(context: Context)

    fun stopDeviceSignalSources(context: Context)
}
