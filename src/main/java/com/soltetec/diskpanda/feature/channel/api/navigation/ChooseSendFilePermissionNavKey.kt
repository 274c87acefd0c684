/*
 * Serializable DiskPandaNavKey whose single argument, fileModelJson, travels as a plain string.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChooseSendFilePermissionNavKey(val fileModelJson: String) : DiskPandaNavKey
