/*
 * Wraps the controller's redo call as a no-argument click callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class RedoAction(
    private val receiver: ArticleEditorController
) : () -> Unit {
    override fun invoke() {
        receiver.redo()
    }
}
