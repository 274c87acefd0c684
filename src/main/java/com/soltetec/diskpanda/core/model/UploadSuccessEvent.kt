/*
 * Carries two required strings, a parent id and a parent path.
 */
package com.soltetec.diskpanda.core.model

data class UploadSuccessEvent(
    val parentId: String,
    val parentPath: String
)
