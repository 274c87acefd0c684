/*
 * Wraps a HomeRecentImages list, marked @Immutable so Compose treats it as stable.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeRecentFiles(val files: List<HomeRecentImages>)
