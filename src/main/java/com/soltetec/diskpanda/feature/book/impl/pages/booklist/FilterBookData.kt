/*
 * Holds three separate BookFilterParam lists, for sort, file type and progress options.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist

data class FilterBookData(
    val sortList:List<BookFilterParam>,
    val fileTypeList:List<BookFilterParam>,
    val progressList:List<BookFilterParam>,
)
