/*
 * Navigation key whose only data is a screenType string, made serializable through
 * kotlinx.serialization.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PhotoScreenRouteNavKey(val screenType: String) : DiskPandaNavKey
