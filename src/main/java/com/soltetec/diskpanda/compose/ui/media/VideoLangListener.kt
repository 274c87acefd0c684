/*
 * Forwards a language picked in the video-language dialog to the movie detail view model as an
 * UpdateLang action.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog

class VideoLangListener(
    private val viewModel: MovieDetailViewModel
) : ChooseVideoLanguageDialog.ChooseVideoLangListener {
    override fun onChooseVideoLang(lang: String?) {
        // A null choice is sent as an empty string.
        viewModel.sendAction(MovieDetailAction.UpdateLang(lang ?: ""))
    }

}
