/*
 * Gives true when either flag is set, false only when both are false.
 */
package com.soltetec.diskpanda.compose.ui.book

internal suspend fun combineFlags(flow1: Boolean, flow2: Boolean): Boolean {
    return flow1 || flow2
}
