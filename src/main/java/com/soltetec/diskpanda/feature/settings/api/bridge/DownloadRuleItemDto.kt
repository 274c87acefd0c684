/*
 * Pairs a download quality value with the name shown for it.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class DownloadRuleItemDto(
    val quality: String,
    val displayName: String
)
