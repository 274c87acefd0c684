/*
 * Lists the four formats a local book can resolve to.
 */
package com.soltetec.diskpanda.feature.book.impl.localbook

enum class LocalBookFormat {
    EPUB,
    UMD,
    PDF,
    TEXT
}
