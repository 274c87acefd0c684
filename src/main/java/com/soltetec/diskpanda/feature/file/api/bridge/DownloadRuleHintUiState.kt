package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * What the download-rule hint shows: the rule's qualities joined with '>', e.g. "Original>1080P".
 */
data class DownloadRuleHintUiState(
    val ruleChain: String = "",
)
