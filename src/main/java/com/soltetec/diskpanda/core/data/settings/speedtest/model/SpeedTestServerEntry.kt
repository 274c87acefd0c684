/*
 * Describes one test server; domain, domain IP and group may be absent.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.model

data class SpeedTestServerEntry(
    val id: Int,
    val country: String,
    val description: String,
    val domain: String?,
    val domainIp: String?,
    val testUrl: String,
    val groupId: String?
)
