/*
 * Singleton navigation key with no fields; the data object gives it type-based equality and a
 * readable toString.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object PhotoAllVideosTabNavKey : DiskPandaNavKey
