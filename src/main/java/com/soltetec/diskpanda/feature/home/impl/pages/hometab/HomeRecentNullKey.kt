/*
 * Function object that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

object HomeRecentNullKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
