/*
 * Holds a resolved folder stack and the breadcrumb names shown for it.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileSelectPathResolutionDto(
    val stack: List<FileSelectLocationDto>,
    val breadcrumbNames: List<String>
)
