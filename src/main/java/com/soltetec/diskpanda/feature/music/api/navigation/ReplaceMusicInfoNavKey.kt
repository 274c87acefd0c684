/*
 * Navigation key that is serializable and carries one keyword string.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ReplaceMusicInfoNavKey(val keyword: String) : DiskPandaNavKey
