package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BookResponseEntry(
    val bookid: String? = null,
    val sourceid: String? = null,
    val name: String? = null,
    val author: String? = null,
    val desc: String? = null,
    val chapter: Int = 0,
    val list: ArrayList<BookChapterEntry>? = null,
    val num: Long = 0L,
    // "class" is a reserved word, so the JSON key is mapped onto clazz
    @SerializedName("class")
    val clazz: String? = null
)
