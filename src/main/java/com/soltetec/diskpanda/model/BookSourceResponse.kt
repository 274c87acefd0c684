package com.soltetec.diskpanda.model

//书的源数据适配
data class BookSourceResponse(
    val source: BookSource? = null
)
