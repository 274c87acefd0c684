/*
 * Contract that maps one path string to a formatted path string.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FilePathFormatPort {
    fun formatPath(path: String): String
}
