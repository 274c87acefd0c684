/*
 * Serializable result whose only field is a single link string.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChooseSendFilePermissionLinkReadyResult(val link: String)
