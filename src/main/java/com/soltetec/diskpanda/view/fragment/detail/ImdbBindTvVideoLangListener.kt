/*
 * Applies a chosen video language: it is stored on the fragment, then both the title info and the
 * current season's episodes are reloaded with it, the episode request taking its imdb id from the
 * videoInfo already loaded.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog

class ImdbBindTvVideoLangListener(private val fragment: ImdbBindTvFragment) : ChooseVideoLanguageDialog.ChooseVideoLangListener {
    override fun onChooseVideoLang(lang: String?) {
        fragment.lang = lang
        fragment.viewModel.getImdbInfo(fragment.filePreviewModel, fragment.shareFid, fragment.fromUid, lang)
        fragment.viewModel.getEpisodes(fragment.getImdbId(fragment.videoInfo!!.imdb_info), fragment.currSeason, fragment.shareFid, fragment.fromUid, fragment.binding, lang)
    }
}
