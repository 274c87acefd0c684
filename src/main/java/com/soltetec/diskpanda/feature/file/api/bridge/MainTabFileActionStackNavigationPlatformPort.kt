/*
 * Declares Context-based navigation to transfers, to space management, and to the file list of a
 * given folder fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

interface MainTabFileActionStackNavigationPlatformPort {
    fun onNavigateTransfer(context: Context)

    fun onManageSpaceClick(context: Context)

    fun navigateToFiles(context: Context, fid: String)
}
