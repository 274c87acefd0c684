/*
 * Runs the rescan queue lookup on the IO dispatcher and returns its queue count.
 */
package com.soltetec.diskpanda.compose.ui.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun checkRescanStatus(): Int? = withContext(Dispatchers.IO) { fetchRescanQueue() }
