package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteMediaItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoritePlaceholderContent

@Composable
fun favoritePlaceholder() {
    TheaterFavoritePlaceholderContent()
}

/**
 * Unselected variant. It passes false as the second argument of TheaterFavoriteMediaItemContent,
 * which is the only difference from favoriteMediaItemSelected.
 */
@Composable
fun favoriteMediaItem(item: TheaterFavoriteMediaItem) {
    TheaterFavoriteMediaItemContent(item, false)
}

/**
 * Selected variant. It is the same content with true as the flag.
 */
@Composable
fun favoriteMediaItemSelected(item: TheaterFavoriteMediaItem) {
    TheaterFavoriteMediaItemContent(item, true)
}
