/*
 * Formats a file path as a breadcrumb rooted at the app name string, which is read from the
 * application context on each call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatFilePathBreadcrumb
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FilePathFormatPortImpl @Inject constructor(
        @ApplicationContext private val appContext: Context,
) : FilePathFormatPort {

    override fun formatPath(path: String): String {
        return formatFilePathBreadcrumb(appContext.getString(R.string.app_name), path)
    }
}
