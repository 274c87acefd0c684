/*
 * Carries one speed-test server's display data; domain, domainIp and groupId may be null, and
 * speedText defaults to empty.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class TestSpeedServerUiModel(
    val id: Int,
    val country: String,
    val description: String,
    val domain: String?,
    val domainIp: String?,
    val groupId: String?,
    val our: Int,
    val isSelected: Boolean,
    val status: TestSpeedStatus,
    val speedText: String = "",
)
