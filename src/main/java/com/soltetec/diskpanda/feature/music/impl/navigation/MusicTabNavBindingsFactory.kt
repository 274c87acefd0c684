/*
 * Creates the default MusicTabNavBindings and keeps the implementation class internal.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

fun musicTabNavBindings(): MusicTabNavBindings = MusicTabNavBindingsImpl()
