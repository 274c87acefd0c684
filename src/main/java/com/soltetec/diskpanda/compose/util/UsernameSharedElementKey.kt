/*
 * Value key whose equality and hash come only from the username.
 */
package com.soltetec.diskpanda.compose.util

data class UsernameSharedElementKey(val username: String)
