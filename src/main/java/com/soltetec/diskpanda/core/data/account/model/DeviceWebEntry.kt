/*
 * Immutable web-session device record; browser, os and ip are nullable.
 */
package com.soltetec.diskpanda.core.data.account.model

data class DeviceWebEntry(
    val uniqid: String,
    val browser: String?,
    val os: String?,
    val lastTimeMillis: Long,
    val ip: String?,
)
