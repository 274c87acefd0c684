/*
 * Binds a fixed index to a removal callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

internal class RemoveImageAction(

    private val onRemoveImage: (Int) -> Unit,

    private val index: Int

) : () -> Unit {

    /**
     * Always passes the index captured at construction.
     */
    override fun invoke() {

        onRemoveImage(index)

    }

}
