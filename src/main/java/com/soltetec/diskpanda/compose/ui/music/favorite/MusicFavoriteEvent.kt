/*
 * Sealed event root for the favorite-music screen, declaring no subtypes.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite

sealed class MusicFavoriteEvent {
}
