/*
 * Immutable app-device record whose ip, city and country may be null; other fields cannot.
 */
package com.soltetec.diskpanda.core.data.account.model

data class DeviceAppEntry(
    val deviceName: String,
    val deviceModel: String,
    val openUdid: String,
    val addTimeMillis: Long,
    val lastTimeMillis: Long,

    val ip: String?,
    val city: String?,
    val country: String?

)
