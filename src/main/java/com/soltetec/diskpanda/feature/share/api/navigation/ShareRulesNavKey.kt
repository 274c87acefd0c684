/*
 * Serializable navigation key for the share rules screen, carrying the file preview as JSON text.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * The rule snapshot defaults to null, so the key can be built from a preview alone.
 */
@Serializable
data class ShareRulesNavKey(
    val filePreviewJson: String,
    val existingRuleSnapshotJson: String? = null,
) : DiskPandaNavKey
