/*
 * Returns isFirst unchanged; items never affects the result.
 */
package com.soltetec.diskpanda.compose.ui.music

@Suppress("UNUSED_PARAMETER")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "refactor")
private suspend fun keepFirstFlag(isFirst: Boolean, items: Int) = isFirst
