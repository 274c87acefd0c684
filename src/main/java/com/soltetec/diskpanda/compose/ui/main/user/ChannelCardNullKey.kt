/*
 * Lambda that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.main.user

val ChannelCardNullKey = { _: Any? -> null }
