/*
 * Relays a language choice from the dialog by saving it as the comment translation language and
 * starting translation of the bound review item.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.SettingManager

class ChooseTranslateLanguageListener(
    private val fragment: ArticleDetailFragment,
    private val item: ReviewItem,
    private val position: Int
) : ChooseLanguageDialog.ChooseLanguageListener {

    override fun onChoose(language: String, languageName: String) {
        SettingManager.commentTranslateLang = language
        // Adds the header count because the adapter's rows include headers, so data index 3 with
        // one header is row 4.
        fragment.startTranslate(item, fragment.adapter.headerLayoutCount + position)
    }

}
