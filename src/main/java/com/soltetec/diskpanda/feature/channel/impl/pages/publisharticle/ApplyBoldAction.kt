/*
 * Wraps the controller's applyBold call as a no-argument function value, usable wherever a click
 * callback is expected.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class ApplyBoldAction(
    private val receiver: ArticleEditorController
) : () -> Unit {
    override fun invoke() {
        receiver.applyBold()
    }
}
