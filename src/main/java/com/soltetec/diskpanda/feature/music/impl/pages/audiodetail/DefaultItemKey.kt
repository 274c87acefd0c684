/*
 * Function object that ignores its argument and always yields null.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
