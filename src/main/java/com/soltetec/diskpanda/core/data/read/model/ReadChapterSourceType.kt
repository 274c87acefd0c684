/*
 * Lists the three chapter sources a ReadChapterContentQuery can target.
 */
package com.soltetec.diskpanda.core.data.read.model

enum class ReadChapterSourceType {
    TXT,
    NOVEL,
    EPUB,
}
