package com.soltetec.diskpanda.model

//书的分页章节适配
data class BookSourceNovelResponse(
    val sourcelist : ArrayList<BookSourceNovel>? = null,
)
