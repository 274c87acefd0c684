package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.serialization.Serializable

/**
 * Downloaded files of one movie (type 1) or TV show (type 2); fromDetail is true when opened
 * from the media detail page.
 */
@Serializable
data class OfflineMediaListNavKey(
    val type: Int,
    val imdbId: String,
    val title: String,
    val fromDetail: Boolean = false,
) : DiskPandaNavKey

fun Navigator.navigateOfflineMediaList(
    type: Int,
    imdbId: String,
    title: String,
    fromDetail: Boolean = false,
) {
    navigate(OfflineMediaListNavKey(type, imdbId, title, fromDetail))
}
