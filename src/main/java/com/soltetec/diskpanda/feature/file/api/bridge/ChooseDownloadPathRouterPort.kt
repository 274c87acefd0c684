/*
 * Opens the choose-download-path UI from a Context; navigator defaults to null so a call may leave
 * it out.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface ChooseDownloadPathRouterPort {
    fun show(context: Context, navigator: Navigator? = null)
}
