/*
 * Pairs a lang string with a name string; neither may be null.
 */
package com.soltetec.diskpanda.model

data class ImageLabelItem(
    val lang: String,
    val name: String,
)
