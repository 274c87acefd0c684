/*
 * Holds an optional title and description string, both null unless supplied.
 */
package com.soltetec.diskpanda.core.model

data class SharePermission(
    val title: String? = null,
    val desc: String? = null,
)
