/*
 * Turns a per-actor key function into an index lookup, resolving each position against the stored
 * actor list.
 */
package com.soltetec.diskpanda.compose.ui.media

private class ActorKey(
    private val key: (com.soltetec.diskpanda.model.Actor) -> Any,
    private val items: List<com.soltetec.diskpanda.model.Actor>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
