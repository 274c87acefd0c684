package com.soltetec.diskpanda.core.model

/*
* 会话列表
*/
data class MessageConversation(

    val id: String? = null,
    // 当前用户uid
    val uid: String? = null,
    // 对方uid
    val other_uid : String? = null,
    // 群id
    val channel_id: String? = null,
    // 接受方用户名
    val username: String? = null,
    // 接受方用户头像
    val avatar: String? = null,
    // 最后一条消息时间
    val last_time: Long = 0,
    // 未读消息数
    val unread_total :Int = 0,
    // 会话状态
    val message :Int = 0,

    //最后一条消息
    val last_message: Message? = null
)
