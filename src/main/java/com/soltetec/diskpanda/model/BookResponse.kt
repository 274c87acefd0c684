package com.soltetec.diskpanda.model

import com.alibaba.fastjson.annotation.JSONField
import com.android.read.reader.model.NovelChapter
import com.google.gson.annotations.SerializedName

//传递过来的东西主要id
data class BookResponse(
    var bookid : String? = null,
    var sourceid : String? = null,
    val name: String? = null,
    val author: String? = null,
    val desc : String? = null,
    var chapter: Int = 0,
    var list: ArrayList<NovelChapter>? = null,
    //章节数量
    val num : Long = 0,
    @SerializedName("class")
    @JSONField(name = "class")
    val clazz : String? = null,
    //128没有类型
    var bookType: Int = 128,

    ///书籍地址
    var bookUrl : String? = null
)
