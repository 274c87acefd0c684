/*
 * Click callback for a list row that reads the row's SharedLink and asks the dialog to open it,
 * passing an empty fid when the link has none.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.SharedLink

class OpenClickHandler(private val dialog: ArticleDetailDialog) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<SharedLink>()
        dialog.openFile(model.fid ?: "", model)
    }
}
