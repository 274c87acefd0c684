/*
 * Groups test servers into own and third-party lists, either possibly empty.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.model

data class SpeedTestServerInfo(
    val ourServers: List<SpeedTestServerEntry>,
    val thirdPartyServers: List<SpeedTestServerEntry>
)
