/*
 * Sharing policies that keep an upstream flow running 5 seconds, or 10 for the long variant, after
 * the last subscriber leaves.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.SharingStarted

private const val StopTimeoutMillis: Long = 5000

val WhileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)


private const val StopLongTimeoutMillis: Long = 10000

val WhileUiLongSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopLongTimeoutMillis)
