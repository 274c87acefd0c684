/*
 * Pairs a label name with its lang value as plain data.
 */
package com.soltetec.diskpanda.core.model

data class ImageLabelItem(
    val lang: String,
    val name: String
) {
    override fun toString(): String = "ImageLabelItem(lang=$lang, name=$name)"
}
