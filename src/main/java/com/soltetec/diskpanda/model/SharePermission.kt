/*
 * Holds an optional title and desc string, each null unless supplied.
 */
package com.soltetec.diskpanda.model

data class SharePermission(
    val title: String? = null,
    val desc: String? = null
)
