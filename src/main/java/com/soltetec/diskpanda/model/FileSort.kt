package com.soltetec.diskpanda.model

/**
 * One row of a single-choice list: sort is the fixed key the caller matches on, name the label
 * shown, and isSelect marks the chosen row.
 */
data class FileSort(
    var sort: String? = null,
    var name: String? = null,
    var isSelect: Boolean = false
)
