/*
 * Builds a lambda that discards its two arguments and returns layout.
 */
package com.soltetec.diskpanda.compose.ui.follow

fun followRecentLayoutType2(layout: Int): (Any, Int) -> Int = { _, _ -> layout }
