/*
 * Turns a per-actor content-type function into an index lookup over a fixed actor list.
 */
package com.soltetec.diskpanda.compose.ui.media

private class ActorContentType(
    private val contentType: (com.soltetec.diskpanda.model.Actor) -> Any?,
    private val items: List<com.soltetec.diskpanda.model.Actor>
) :
    (Int) -> Any? {
    /**
     * Reads the actor at this position and passes it on, so an index outside the list throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
