/*
 * Implements FilePreviewNavLauncherPlatformPort by passing each dispatch call, with its context,
 * navigation key and new-task flag unchanged, to the injected ShellNavigationHostPort; it adds no
 * logic or state of its own.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import javax.inject.Inject

class FilePreviewNavLauncherPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : FilePreviewNavLauncherPlatformPort {
    override fun dispatch(context: Context, navKey: DiskPandaNavKey, newTask: Boolean) {
        shellNavigationHostPort.dispatch(context, navKey, newTask)
    }
}
