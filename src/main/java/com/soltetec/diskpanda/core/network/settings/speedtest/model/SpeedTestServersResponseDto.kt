/*
 * Server list response split into two lists, our and third, either of which may be null.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

data class SpeedTestServersResponseDto(
    val our: List<NetTestServerDto>? = null,
    val third: List<NetTestServerDto>? = null,
)
