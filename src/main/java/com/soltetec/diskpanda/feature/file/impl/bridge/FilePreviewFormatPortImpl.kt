/*
 * Exposes FilePreviewPresentationFormatter through the FilePreviewFormatPort interface, passing
 * the application context and the injected path formatter. The given files are changed in place
 * and nothing is returned.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FilePreviewFormatPortImpl @Inject constructor(
        @ApplicationContext private val appContext: Context,
        private val filePathFormatPort: FilePathFormatPort,
) : FilePreviewFormatPort {

    override fun format(files: List<FilePreviewModel>) {
        FilePreviewPresentationFormatter.formatFiles(files, filePathFormatPort, appContext)
    }
}
