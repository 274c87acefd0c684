/*
 * Suspends to produce a nullable thumbnail string for a given File.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import java.io.File

interface UploadThumbGenerationHostPort {
    suspend fun generateThumb(file: File): String?
}
