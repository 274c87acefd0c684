/*
 * Adapts any FragmentActivity to LoadView. An activity that already implements LoadView is
 * returned as it is. Otherwise the function returns an object whose five loading and error methods
 * all do nothing, so callers can drive loading UI without an unchecked cast.
 */
@file:JvmName("MediaDetailDownloadPlatformPortImplKt")
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.ui.LoadView

internal fun FragmentActivity.asLoadView(): LoadView =
    this as? LoadView ?: object : LoadView {
        override fun showLoadingPage() = Unit

        override fun hideLoadingPage() = Unit

        override fun showLoadingView() = Unit

        override fun hideLoadingView() = Unit

        override fun showErrorPage() = Unit
    }
