/*
 * Declares one entry point that opens a text-editing input screen, seeded with initial content, a
 * selection index and a length cap, and hands the confirmed text back through onConfirm.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface EditInputRouterPort {
    fun open(
        context: Context,
        titleResId: Int,
        initialContent: String,
        selectionIndex: Int,
        maxLength: Int,
        onConfirm: (String) -> Unit,
        navigator: Navigator
    )
}
