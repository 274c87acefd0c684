/*
 * Distinguishes an ordinary playlist detail from the favorite-collect variant.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

enum class MovieListDetailKind {
    Normal,
    FavoriteCollect,
}
