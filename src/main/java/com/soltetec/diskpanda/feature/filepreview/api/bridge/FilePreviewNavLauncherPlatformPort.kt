/*
 * Dispatches a DiskPandaNavKey from a Context; newTask defaults to false.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

interface FilePreviewNavLauncherPlatformPort {

    fun dispatch(context: Context, navKey: DiskPandaNavKey, newTask: Boolean = false)
}
