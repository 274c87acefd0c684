/*
 * Applies a target-language choice to the translate dialog, updating its label and stored name.
 */
package com.soltetec.diskpanda.view.fragment

class TranslateSubtitleDialogLanguageListener(
    private val dialog: TranslateSubtitleDialog
) : ChooseLanguageDialog.ChooseLanguageListener {
    override fun onChoose(language: String, languageName: String) {
        dialog.binding.tvToLanguage.text = language
        dialog.toLanguage = languageName
        // Translation starts only after the source label has left its "Choose" placeholder.
        if (dialog.binding.tvFromLanguage.text != "Choose")
            dialog.translateSubtitle()
    }
}
