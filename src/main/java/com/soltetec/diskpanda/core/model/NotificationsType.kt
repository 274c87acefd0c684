/*
 * Pairs each notification category with the string kept in its serviceType.
 */
package com.soltetec.diskpanda.core.model

enum class NotificationsType (val serviceType: String) {
    REPLY("replies"),
    AT_ME("at"),
    FILES("files"),
    MY_COMMENTS("my_comments"),
    LIKES("likes")
}
