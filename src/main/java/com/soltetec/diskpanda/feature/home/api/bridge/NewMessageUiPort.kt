/*
 * UI actions for new messages; here showLoadFailed takes a non-null message, and both open actions
 * need an Android Context.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface NewMessageUiPort {
    fun showLoadFailed(message: String)
    fun openOwnFile(context: Context, openContext: NewMessageFileOpenContext)
    fun openSharedNotice(context: Context, noticeJson: String, navigator: Navigator)
}
