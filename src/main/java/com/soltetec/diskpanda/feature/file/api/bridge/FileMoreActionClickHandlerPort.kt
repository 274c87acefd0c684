/*
 * Creates the function that runs a chosen more action, given a Context, a Navigator and a hook
 * that shows the inner-share overlay.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey

interface FileMoreActionClickHandlerPort {
    /**
     * The returned function takes the action, three strings, two booleans and three more strings,
     * in that declared order.
     */
    fun createClickHandler(
        context: Context,
        navigator: Navigator,
        onShowShareInnerOverlay: (ShareInnerFileNavKey) -> Unit
    ): (FileMoreActionDto, String, String, String, Boolean, Boolean, String, String, String) -> Unit
}
