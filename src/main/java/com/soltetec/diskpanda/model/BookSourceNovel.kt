package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.NewChapter

//书的分页章节的条目
data class BookSourceNovel(
    val id: String? = null,
    //资源url
    val source: String? = null,
    //最新更新时间
    val updatetime: Long = 0L,
    //最新章节
    val newchapter: NewChapter? = null
)
