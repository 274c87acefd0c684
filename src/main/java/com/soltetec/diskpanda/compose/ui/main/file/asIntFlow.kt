/*
 * Maps a flow of numbers to Ints via toInt; being private, it is usable only within this file.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<Number>.asIntFlow() = map { it.toInt() }
