/*
 * Creates XPopup's loading dialog with no shadow background, and does not show the returned
 * LoadingPopupView here.
 */
package com.soltetec.diskpanda.core.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Builds XPopup's loading dialog; [createLoadingPopup]'s onDismiss runs when the dialog is dismissed.
 */
object XPopupLoadingScope {
    fun createLoadingPopup(
        context: Context,
        isDarkTheme: Boolean,
        cancelable: Boolean = true,
        onDismiss: () -> Unit = {},
    ): LoadingPopupView =
        XPopup.Builder(context)
            .isDarkTheme(isDarkTheme)
            .hasShadowBg(false)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    onDismiss()
                }
            })
            .asLoading()
}
