/*
 * Holds one composable that emits nothing, compiled into a JVM multifile facade class.
 */
@file:JvmName("MusicAlbumDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Composable

@Composable
internal fun albumDetailPlaceholderContent() = Unit
