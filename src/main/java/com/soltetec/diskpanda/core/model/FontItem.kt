/*
 * Describes a font by url and name, with mutable download and selection flags.
 */
package com.soltetec.diskpanda.core.model

data class FontItem(
    val url: String? = null,
    val name: String? = null,
    var download: Boolean = false,
    var select: Boolean = false
)
