package com.soltetec.diskpanda.core.model

/**
 * Every field has a default, so a message can be built with no arguments; width, height and
 * imageWidth stay mutable so image sizes can be set after construction.
 */
data class Message(
    // 消息ID
    val id: String? = null,

    // 发送方UID
    val from_uid: String? = null,

    // 频道ID
    val channel_id: String? = null,

    // 接收方UID
    val to_uid: String? = null,

    // 消息内容
    val message: String? = null,

    // 头像
    val avatar: String? = null,

    // 用户名
    val username: String? = null,

    // 消息类型
    val message_type: Int = 0,

    // 消息时间
    val add_time: Long = 0,

    // 图片尺寸
    var width: Int = 0,
    var height: Int = 0,
    var imageWidth: Int = 0,

    // 关联类型信息
    val link_info: MsgLinkInfo? = null,

    // 关联文章
    val article: UserArticle? = null
)
