/*
 * Shows the ic_blue_more mipmap through ImmutableImage in a fixed 20 dp square, with no parameters
 * or click handling.
 */
@file:JvmName("TheaterScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun TheaterScreen() {
    // size sets both width and height, so the image gets a 20 by 20 dp box.
    ImmutableImage(R.mipmap.ic_blue_more, Modifier.size(20.dp))
}
