/*
 * Returns true when either the connected flag or the vip flag is set.
 */
package com.soltetec.diskpanda.compose.ui.playlist

internal class AnyFlagCombiner {
    operator fun invoke(connected: Boolean, vip: Boolean): Boolean = connected || vip
}
