/*
 * Open base for a home directory section, holding the fields shared by every section kind.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory
import java.util.UUID

/**
 * Subclasses in this package never pass uuid, so each instance gets a fresh random value from the
 * default.
 */
open class BaseHomeItem(
    open val type: HomeDirectoryType,//主页目录类型
    open val directory: HomeDirectory, //主页目录
    open val dirIconId: Int,//主页目录Icon
    open val dirName: String,//主页目录名字
    open val haveMore: Boolean,//是否有更多
    open val total: Int,//总数
    open val empty: Boolean = false,//是否空数据 目录未开启等场景空数据
    open val uuid: String = UUID.randomUUID().toString()//UuidString

)
