/*
 * Models one-off UI events the screen handles once: a string-resource toast with an optional
 * argument, or closing the page.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting

import androidx.annotation.StringRes

sealed interface HideFilePswSettingEffect {
    /** 展示一个轻量提示（Toast）。 */
    data class Toast(
        @StringRes val resId: Int,
        val arg: String? = null,
    ) : HideFilePswSettingEffect

    /** 保存成功后由 UI 关闭当前页面。 */
    data object Dismiss : HideFilePswSettingEffect
}
