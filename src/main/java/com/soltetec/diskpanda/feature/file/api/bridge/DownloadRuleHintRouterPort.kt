package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Shows the download-rule hint before a download is queued and handles its two answers:
 * download now, or edit the rule first.
 */
interface DownloadRuleHintRouterPort {
    /**
     * Opens the hint; [listener] runs once the user confirms the download.
     */
    fun show(context: Context, listener: OnDownloadRuleHintConfirmedListener, navigator: Navigator?)

    fun onDownloadConfirmed(context: Context, requestId: String, rememberChoice: Boolean)

    fun onEditRule(context: Context, rememberChoice: Boolean, navigator: Navigator?)

    /** The current download rule as shown in the hint. */
    fun rememberUiState(): DownloadRuleHintUiState
}
