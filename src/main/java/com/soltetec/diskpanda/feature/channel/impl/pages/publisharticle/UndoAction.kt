/*
 * Wraps the controller's undo call as a no-argument click callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class UndoAction(
    private val receiver: ArticleEditorController
) : () -> Unit {
    override fun invoke() {
        receiver.undo()
    }
}
