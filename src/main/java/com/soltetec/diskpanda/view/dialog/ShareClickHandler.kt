/*
 * Click callback that opens a share dialog from the hosting dialog for the row's SharedLink,
 * passing its key and password, each replaced by an empty string when null.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.showDialogFragment

class ShareClickHandler(private val dialog: ArticleDetailDialog) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<SharedLink>()
        dialog.showDialogFragment(ShareFileDialog.newInstance(model.key ?: "", model.password ?: ""))
    }
}
