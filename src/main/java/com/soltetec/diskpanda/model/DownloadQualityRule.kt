/*
 * Pairs an optional name with an optional quality, both defaulting null.
 */
package com.soltetec.diskpanda.model

data class DownloadQualityRule(val name: String? = null, val quality: String? = null)
