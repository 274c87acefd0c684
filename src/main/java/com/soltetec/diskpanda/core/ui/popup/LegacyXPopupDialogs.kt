/*
 * Wraps XPopup.Builder for four dialog shapes: a bottom list, a confirm, an input confirm and a
 * custom popup. Each method builds a fresh builder, applies the theme and background options, then
 * shows the popup at once and reports the user's action through a callback. Nothing is kept
 * between calls.
 */
package com.soltetec.diskpanda.core.ui.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView

/**
 * Consistent [XPopup.Builder] wiring for common dialog shapes.
 */
object LegacyXPopupDialogs {
    fun showBottomList(
        context: Context,
        isDarkTheme: Boolean,
        title: String,
        options: Array<String>,
        hasShadowBg: Boolean = false,
        onSelect: (position: Int, text: String) -> Unit,
    ) {
        XPopup.Builder(context)
            .isDarkTheme(isDarkTheme)
            .hasShadowBg(hasShadowBg)
            .asBottomList(title, options) { position, text -> onSelect(position, text) }
            .show()
    }

    fun showConfirm(
        context: Context,
        isDarkTheme: Boolean? = null,
        title: String,
        message: String,
        onConfirm: () -> Unit,
    ) {
        val b = XPopup.Builder(context)
        // A null isDarkTheme leaves the builder's own theme setting untouched rather than forcing
        // light or dark.
        isDarkTheme?.let { b.isDarkTheme(it) }
        b.asConfirm(title, message) { onConfirm() }.show()
    }

    fun showInputConfirm(
        context: Context,
        isDarkTheme: Boolean? = null,
        title: String,
        content: String = "",
        defaultText: String = "",
        hint: String = "",
        filterBlank: Boolean = true,
        onConfirm: (String) -> Unit,
    ) {
        val b = XPopup.Builder(context)
        isDarkTheme?.let { b.isDarkTheme(it) }
        b.asInputConfirm(title, content, defaultText, hint) { text ->
            val value = text.orEmpty()
            // A null result becomes an empty string. With filterBlank on, an empty or
            // whitespace-only entry such as "  " skips onConfirm, so the caller is never handed
            // blank input.
            if (filterBlank && value.isBlank()) return@asInputConfirm
            onConfirm(value)
        }.show()
    }

    /**
     * @param atView required when [attachView] is [AttachPopupView], passed to [XPopup.Builder.atView];
     * without it nothing is shown.
     */
    fun showCustom(
        context: Context,
        isDarkTheme: Boolean,
        attachView: BasePopupView,
        destroyOnDismiss: Boolean = true,
        hasShadowBg: Boolean = false,
        atView: View? = null,
    ) {
        val b = XPopup.Builder(context)
            .isDestroyOnDismiss(destroyOnDismiss)
            .hasShadowBg(hasShadowBg)
            .isDarkTheme(isDarkTheme)
        if (attachView is AttachPopupView) {
            atView ?: return
            b.atView(atView)
        }
        // Any exception thrown by asCustom or show is caught and dropped, so a failed custom popup
        // reports no error to the caller.
        runCatching { b.asCustom(attachView).show() }
    }
}
