/*
 * Saves the chosen language on the fragment and reloads the details in that language. It loads by
 * file when filePreviewModel is set, otherwise by the imdb id from video info or the fragment.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog

class VideoLangChoiceListener(private val fragment: ImdbBindMovieFragment) : ChooseVideoLanguageDialog.ChooseVideoLangListener {
    override fun onChooseVideoLang(lang: String?) {
        fragment.lang = lang
        when {
            fragment.filePreviewModel != null -> fragment.viewModel.getImdbInfo(fragment.filePreviewModel!!, fragment.shareFid, fragment.fromUid, lang)
            else -> fragment.viewModel.getImdbDetail(fragment.videoInfo?.imdb_info?.imdb_id ?:fragment.imdbId, lang)
        }
    }
}
