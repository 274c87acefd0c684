package com.soltetec.diskpanda.feature.filepreview.api.bridge

/**
 * Pairs an expanded flag with the callback that changes it.
 */
data class FileSwitchPlayerExpansion(val isExpanded: Boolean, val setExpanded: (Boolean) -> Unit)
