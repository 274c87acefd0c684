package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

import pr.k_2
import pr.u_2

/**
 * Builds the click handler for more-actions, bound to one context and navigator.
 */
interface FileMoreActionClickHandlerPort {
    fun createClickHandler(
        context: Context,
        navigator: Navigator,
        onShowShareInnerOverlay: k_2
    ): u_2
}
