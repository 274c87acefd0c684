/*
 * Serializable navigation key whose single argument is a file model encoded as JSON text.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class UnSharedNavKey(val fileModelJson: String) : DiskPandaNavKey
