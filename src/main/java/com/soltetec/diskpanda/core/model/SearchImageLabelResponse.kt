/*
 * Groups one named label with its non-null list of ImageLabelItem entries.
 */
package com.soltetec.diskpanda.core.model

data class SearchImageLabelResponse (
    val name: String,
    val language: List<ImageLabelItem>
)
