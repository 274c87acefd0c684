/*
 * Maps each notification category to the string its service type uses.
 */
package com.soltetec.diskpanda.compose.model

enum class NotificationsType(val serviceType: String) {
    REPLY("replies"),
    AT_ME("at"),
    FILES("files"),
    MY_COMMENTS("my_comments"),
    LIKES("likes")
}
