/*
 * Sealed result type whose only case, Bound, carries an imdbId.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

/**
 * IMDB 网页绑定完成后的结果。
 */
sealed interface ImdbWebNavResult {
    data class Bound(val imdbId: String) : ImdbWebNavResult
}
