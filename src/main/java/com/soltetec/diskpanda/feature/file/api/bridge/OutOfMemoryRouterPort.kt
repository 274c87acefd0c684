/*
 * Opens the out-of-memory screen from a Context; navigator may be omitted.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

interface OutOfMemoryRouterPort {
    fun show(context: Context, navigator: Navigator? = null)
}
