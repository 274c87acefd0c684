/*
 * Three book group kinds; CustomBookTabGroup takes CUSTOM as its default.
 */
package com.soltetec.diskpanda.compose.model

enum class BookGroupType {
    ALL,
    CUSTOM,
    FOLDER
}
