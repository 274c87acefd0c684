package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

/** 空的协程块。 */
internal val noOpBlock: suspend CoroutineScope.() -> Unit = { }
