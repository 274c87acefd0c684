/*
 * Gives the current device id, which may be null, and a fallback label, and formats millisecond
 * timestamps in five different ways.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountDeviceRuntimePort {
    val currentDeviceId: String?
    val unknownLabel: String

    fun formatFileTime(millis: Long): String
    fun formatAgoTime(millis: Long): String
    fun formatRecentFileTime(millis: Long): String
    fun formatTime3(millis: Long): String
    fun formatTime4(millis: Long): String
}
