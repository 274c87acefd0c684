/*
 * Holds a font's optional url and name, plus mutable download and selection flags.
 */
package com.soltetec.diskpanda.model

data class FontItem(
    val url: String? = null,
    val name: String? = null,
    var download:Boolean = false,
    var select:Boolean = false
)
