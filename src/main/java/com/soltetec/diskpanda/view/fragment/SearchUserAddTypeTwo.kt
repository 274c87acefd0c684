/*
 * Gives back the stored layout id whatever item or position is passed in.
 */
package com.soltetec.diskpanda.view.fragment

class SearchUserAddTypeTwo(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, int: Int): Int = layout
}
