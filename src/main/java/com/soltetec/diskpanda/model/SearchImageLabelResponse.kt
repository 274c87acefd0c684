/*
 * Holds a name and an ImageLabelItem list; both are required, with no defaults.
 */
package com.soltetec.diskpanda.model

data class SearchImageLabelResponse(
    val name: String,
    val language: List<ImageLabelItem>
)
