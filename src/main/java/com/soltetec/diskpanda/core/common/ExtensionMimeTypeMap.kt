package com.soltetec.diskpanda.core.common

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * MIME types by file extension, from the platform's table.
 */
object ExtensionMimeTypeMap {

    /** The MIME type for the file name's extension, or the wildcard type when it is unknown. */
    @JvmStatic
    fun mimeTypeFromFileName(fileName: String?): String {
        val ext = getFileExtension(fileName).lowercase(Locale.ROOT)
        if (ext.isEmpty()) return "*/*"
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
    }
}
