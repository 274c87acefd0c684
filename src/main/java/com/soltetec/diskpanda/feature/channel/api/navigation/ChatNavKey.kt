/*
 * Serializable navigation key holding two strings, a target uid and a username.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChatNavKey(val toUid: String, val username: String) : DiskPandaNavKey
