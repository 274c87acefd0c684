/*
 * Sealed set of Action values, so a when over MovieDetailAction can be exhaustive; six cases carry
 * an imdbId string, and the rest carry a language, a count, a progress value or nothing.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.Action

sealed class MovieDetailAction : Action {

    data class CheckExist(val imdbId: String) : MovieDetailAction()

    /**
     * Bundles four identifier strings and fromUid with the imdbId; none of them is checked here.
     */
    data class BindFile(
        val imdbId: String,
        val fid: String,
        val ossFid: String,
        val shareFid: String,
        val fromUid: String,
    ) : MovieDetailAction()

    data class Collect(val imdbId: String) : MovieDetailAction()

    data class AddOrRemove(val imdbId: String) : MovieDetailAction()

    data class GetShareInfo(val imdbId: String) : MovieDetailAction()

    data class GetDetailInfo(val imdbId: String) : MovieDetailAction()

    data class UpdateLang(val lang: String) : MovieDetailAction()

    data class RefreshDownloadCount(val count: Int) : MovieDetailAction()

    data class OnProgressChanged(val progress: Float) : MovieDetailAction()

    /**
     * Needs no payload, so it is a single data object with value-style equality and toString.
     */
    data object SaveProgress : MovieDetailAction()
}
