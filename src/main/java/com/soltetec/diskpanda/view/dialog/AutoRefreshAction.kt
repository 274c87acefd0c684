/*
 * Boolean callback that starts the dialog's page auto refresh, whatever value it receives.
 */
package com.soltetec.diskpanda.view.dialog

class AutoRefreshAction(private val dialog: ArticleDetailDialog) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        dialog.binding.pageRefresh.autoRefresh()
    }
}
