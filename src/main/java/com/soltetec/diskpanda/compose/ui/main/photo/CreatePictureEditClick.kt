/*
 * Wraps an edit-click lambda as a no-argument function that just calls it.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

class CreatePictureEditClick(private val editClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        editClick()
    }
}
