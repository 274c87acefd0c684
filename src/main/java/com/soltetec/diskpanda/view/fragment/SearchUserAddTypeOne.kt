/*
 * Returns the stored layout id for every item and position, ignoring both arguments.
 */
package com.soltetec.diskpanda.view.fragment

class SearchUserAddTypeOne(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, item_it: Int): Int = layout
}
