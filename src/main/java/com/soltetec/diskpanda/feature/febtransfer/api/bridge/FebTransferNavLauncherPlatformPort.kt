/*
 * Declares one entry point that opens a navigation key from a context. The navigator may be null,
 * so implementations must handle its absence.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator

interface FebTransferNavLauncherPlatformPort {
    fun open(context: Context, key: DiskPandaNavKey, navigator: Navigator?)
}
