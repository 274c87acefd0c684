/*
 * Pairs a download quality value with the name shown for it; as a data class, equality and hashing
 * compare both fields.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting

data class DownloadRuleItemUi(val quality: String, val displayName: String)
