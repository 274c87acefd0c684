/*
 * Holds one message record; every field has a default, and only width, height and imageWidth can
 * be changed after construction.
 */
package com.soltetec.diskpanda.model

data class Message(
    val id: String? = null,
    val from_uid: String? = null,
    val channel_id: String? = null,
    val to_uid: String? = null,
    val message: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val message_type: Int = 0,
    val add_time: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var imageWidth: Int = 0,
    val link_info: MsgLinkInfo? = null
)
