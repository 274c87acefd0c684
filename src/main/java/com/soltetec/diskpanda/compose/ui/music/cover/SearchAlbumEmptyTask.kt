/*
 * Declares a suspending CoroutineScope extension whose body performs no work.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchAlbumEmptyTask(){

}
