// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.entity

/** An item that names its own view type. */
interface MultiItemEntity {
    val itemType: Int
}
