/*
 * Carries a parent id and parent path as two required strings.
 */
package com.soltetec.diskpanda.model

data class UploadSuccessEvent(val parentId: String, val parentPath: String)
