/*
 * Hosts the subscription management screen inside a Compose dialog wrapped in FebTheme, and closes
 * it when the screen's back action fires.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.account.FebCoinSubManageScreen
import com.soltetec.diskpanda.listener.DialogAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FebCoinSubManageDialog : AbsFebComposeDialog() {

    /**
     * Stays null until a caller registers one through setDismissListener.
     */
    private var dismissListener: DialogAction.ActionListener? = null

    @Composable
    override fun OnContent() {
        FebTheme {
            FebCoinSubManageScreen(backClick = {
                this@FebCoinSubManageDialog.dismissAllowingStateLoss()
            })
        }
    }

    /**
     * Overwrites any earlier listener, so only the most recent one is kept.
     */
    fun setDismissListener(listener: DialogAction.ActionListener) {
        this.dismissListener = listener
    }
}
