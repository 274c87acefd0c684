/*
 * Lists three grouping kinds, ALL, CUSTOM and FOLDER.
 */
package com.soltetec.diskpanda.core.model

enum class BookGroupType {
    ALL,
    CUSTOM,
    FOLDER
}
