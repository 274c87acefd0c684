/*
 * Content-type lookup for a lazy list; it reads items[index] but yields null for every item.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

class IndexedContentTypeFunction(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
