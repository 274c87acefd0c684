/*
 * Lists the requests the movie detail screen can issue; because the class is sealed, all its
 * subclasses are declared here, so a when over them can be exhaustive.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

sealed class MovieDetailAction {
    data class GetDetailInfo(val imdbId: String) : MovieDetailAction()
    data class GetShareInfo(val imdbId: String) : MovieDetailAction()
    data class BindFile(val imdbId: String, val fid: String, val ossFid: String, val shareFid: String, val fromUid: String) : MovieDetailAction()
    data class Collect(val imdbId: String) : MovieDetailAction()
    data class CheckExist(val imdbId: String) : MovieDetailAction()
    data class AddOrRemove(val imdbId: String) : MovieDetailAction()
    data class OnProgressChanged(val progress: Float) : MovieDetailAction()
    data class UpdateLang(val lang: String) : MovieDetailAction()
    /**
     * Carries no data, so one shared object serves every use instead of a data class.
     */
    data object SaveProgress : MovieDetailAction()
    data class RefreshDownloadCount(val count: Int) : MovieDetailAction()
}
