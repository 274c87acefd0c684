/*
 * Serializable navigation key holding a file model as JSON text; fromUid is optional and may be
 * omitted.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ShareToUserNavKey(val fileModelJson: String, val fromUid: String = "") : DiskPandaNavKey
