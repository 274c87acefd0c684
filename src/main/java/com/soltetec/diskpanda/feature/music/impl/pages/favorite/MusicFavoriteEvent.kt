/*
 * Sealed base type for favorite-music page events, with no members of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

sealed class MusicFavoriteEvent
