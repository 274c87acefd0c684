/*
 * Serializable navigation key carrying an Int type (default 0), with a matching factory function.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FollowNavKey(val type: Int = 0) : DiskPandaNavKey

fun followNavKey(type: Int = 0): FollowNavKey = FollowNavKey(type)
