/*
 * Passes the language chosen in the video language dialog to the view model as an UpdateLang
 * action.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.view.dialog.ChooseVideoLanguageDialog

class ChooseLangListener(
    private val viewModel: TvShowDetailViewModel
) : ChooseVideoLanguageDialog.ChooseVideoLangListener {
    override fun onChooseVideoLang(lang: String?) {
        // A null choice is sent as an empty string.
        viewModel.sendAction(TvShowDetailAction.UpdateLang(lang ?: ""))
    }

}
