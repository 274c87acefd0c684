/*
 * Lists the three catalog source kinds a ReadChapterCatalogQuery can name.
 */
package com.soltetec.diskpanda.core.data.read.model

enum class ReadChapterCatalogSourceType {
    TXT,
    NOVEL,
    EPUB
}
