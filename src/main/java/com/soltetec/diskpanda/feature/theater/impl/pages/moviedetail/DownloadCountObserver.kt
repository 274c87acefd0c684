package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

/**
 * Callback: sends a RefreshDownloadCount action with the given count.
 */
internal class DownloadCountObserver(private val model: MovieDetailViewModel) {
    /**
     * Forwards the count unchanged as an action, so the model's action handling applies the new
     * download count.
     */
    suspend operator fun invoke(count: Int) {
        model.sendAction(MovieDetailAction.RefreshDownloadCount(count))
    }
}
