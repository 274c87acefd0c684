package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.CoroutineScope

/** 出错时不做处理。 */
internal val onFilesError: suspend CoroutineScope.(Throwable) -> Unit = { }
