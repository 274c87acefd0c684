/*
 * Serializable singleton navigation key without data, equal only to itself and printed by its
 * name.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object PhotoMyAlbumsTabNavKey : DiskPandaNavKey
