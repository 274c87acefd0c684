/*
 * Holds one key and value pair of strings, both nullable and null by default.
 */
package com.soltetec.diskpanda.core.model

data class ExifInfo(
    val key: String? = null,
    val value: String? = null,
)
