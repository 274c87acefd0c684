/*
 * Runs the caller's callback first, then leaves edit mode through cancelEdit.
 */
package com.soltetec.diskpanda.compose.ui.music

fun AllMusicViewModel.removeSelectItemsSuccess(onSuccess:() -> Unit){
    onSuccess.invoke()
    cancelEdit()
}
