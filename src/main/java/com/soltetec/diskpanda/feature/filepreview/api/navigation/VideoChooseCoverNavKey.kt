/*
 * Serializable DiskPandaNavKey carrying a required fid and three optional strings, fidOrg,
 * imdbThumb and thumb, all defaulting to empty.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
data class VideoChooseCoverNavKey(
    val fid: String,
    val fidOrg: String = "",
    val imdbThumb: String = "",
    val thumb: String = "",
) : DiskPandaNavKey
