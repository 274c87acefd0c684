/*
 * Converts between speed-test network DTOs and the data-layer models. Each read fetches one DTO
 * from the injected data source and maps it. Null strings and lists become empty ones, while the
 * nullable server fields domain, domain IP and group pass through unchanged. Feedback flows the
 * other way: each entry becomes a SpeedTestFeedbackDto, and all of them go out with the other
 * arguments in one data-source call. No state is kept between calls.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.repository

import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestFeedbackEntry
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestIpInfo
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestServerEntry
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestServerInfo
import com.soltetec.diskpanda.core.network.settings.speedtest.datasource.SpeedTestNetworkDataSource
import com.soltetec.diskpanda.core.network.settings.speedtest.model.NetTestServerDto
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestFeedbackDto
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestIpInfoDto
import javax.inject.Inject

class DefaultSpeedTestRepository @Inject constructor(
    private val speedTestNetworkDataSource: SpeedTestNetworkDataSource
) : SpeedTestRepository {
    override suspend fun getIpInfo(): SpeedTestIpInfo {
        val dto = speedTestNetworkDataSource.fetchIpInfo()
        return SpeedTestIpInfo(
            ip = dto.ip.orEmpty(),
            locationText = dto.toLocationText()
        )
    }

    override suspend fun getTestServers(): SpeedTestServerInfo {
        val dto = speedTestNetworkDataSource.fetchTestServers()
        // A null our or third list yields an empty list rather than an error.
        return SpeedTestServerInfo(
            ourServers = dto.our.orEmpty().map { it.toEntry() },
            thirdPartyServers = dto.third.orEmpty().map { it.toEntry() }
        )
    }

    override suspend fun sendSpeedFeedback(
        ip: String,
        gpsLocation: String,
        ipLocation: String,
        feedback: List<SpeedTestFeedbackEntry>,
        content: String
    ) {
        speedTestNetworkDataSource.sendSpeedFeedback(
            ip,
            gpsLocation,
            ipLocation,
            feedback.map {
                // The arguments are positional, so their order must match the DTO constructor: url
                // id, group id, then speed.
                SpeedTestFeedbackDto(
                    it.testUrlId,
                    it.groupId,
                    it.averageSpeedKbs
                )
            },
            content
        )
    }

    private fun NetTestServerDto.toEntry(): SpeedTestServerEntry {
        return SpeedTestServerEntry(
            id = id,
            country = country.orEmpty(),
            description = description.orEmpty(),
            domain = domain,
            domainIp = domainIp,
            testUrl = testUrl.orEmpty(),
            groupId = groupId
        )
    }

    // Continent, country and first subdivision names, comma-joined
    private fun SpeedTestIpInfoDto.toLocationText(): String {
        // Only the first subdivision is used; a null or empty list leaves the last part blank,
        // e.g. "Europe,Germany,".
        val subdivision = location?.subdivisions?.firstOrNull()
        // Missing names stay as empty strings instead of being dropped, so the result always has
        // two commas; with nothing known it is ",,".
        return listOf(
            location?.continent?.names?.en.orEmpty(),
            location?.country?.names?.en.orEmpty(),
            subdivision?.names?.en.orEmpty()
        ).joinToString(",")
    }
}
