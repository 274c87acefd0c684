/*
 * Key function that returns null for every item it receives.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

object RecentItemsKeyNull : Function1<Any?, Nothing?> {
    override fun invoke(_i: Any?): Nothing? =
        null
}
