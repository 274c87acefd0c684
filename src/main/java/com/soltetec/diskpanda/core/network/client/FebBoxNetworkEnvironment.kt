/*
 * Supplies the device, app and account values that request builders read, such as base URL, user
 * id, locale, timezone and build version.
 */
package com.soltetec.diskpanda.core.network.client

interface FebBoxNetworkEnvironment {
    val baseUrl: String
    val applicationId: String
    val channel: String
    fun currentUid(): String
    fun uidOrg(): String
    fun childMode(): Int
    fun timezone(): String
    val deviceLanguage: String
    fun platformVersion(): String
    fun openUdid(): String
    fun deviceModel(): String
    fun deviceName(): String
    val versionName: String
    val versionCode: Int

    val requestEnvironment: String
}
