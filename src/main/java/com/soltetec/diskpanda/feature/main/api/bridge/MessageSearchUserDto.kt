/*
 * A minimal user search result holding only a uid and a username.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class MessageSearchUserDto(
    val uid: String,
    val username: String,
)
