/*
 * Serializable navigation key that, when built without arguments, sets showBack to true and
 * screenType to "PHOTO".
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PhotoStandaloneNavKey(
    val showBack: Boolean = true,
    val screenType: String = "PHOTO",
) : DiskPandaNavKey
