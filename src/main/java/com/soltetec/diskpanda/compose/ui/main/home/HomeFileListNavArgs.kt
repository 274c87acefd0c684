/*
 * Pairs a fid string with a name string as navigation arguments.
 */
package com.soltetec.diskpanda.compose.ui.main.home

data class HomeFileListNavArgs(
    val fid: String,
    val name: String
)
