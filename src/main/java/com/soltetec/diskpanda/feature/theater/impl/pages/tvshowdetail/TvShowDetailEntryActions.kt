package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey

/** Builds the detail view model from the nav key's IMDb id and poster and the resolved language. */
internal fun TvShowDetailNavKey.createViewModel(lang: String, factory: TvShowDetailViewModel.Factory): TvShowDetailViewModel =
    factory.create(imdbId, lang, poster)

/** Starts the host's bind flow for the IMDb id; the four file ids it returns are bound through the view model. */
internal fun ((String, (String, String, String, String) -> Unit) -> Unit).requestBindVideo(
    viewModel: TvShowDetailViewModel,
    bindImdbId: String,
) {
    invoke(bindImdbId) { fid, ossFid, shareFid, fromUid ->
        sendBindFile(viewModel, bindImdbId, fid, ossFid, shareFid, fromUid)
    }
}
