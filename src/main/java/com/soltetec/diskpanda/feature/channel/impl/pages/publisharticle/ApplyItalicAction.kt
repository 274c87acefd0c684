/*
 * Wraps the controller's applyItalic call as a no-argument function value for use as a click
 * callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class ApplyItalicAction(
    private val receiver: ArticleEditorController
) : () -> Unit {
    override fun invoke() {
        receiver.applyItalic()
    }
}
