// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.entity.node

/** A tree item; [childNode] holds its children, or null for a leaf. */
abstract class BaseNode {
    abstract val childNode: MutableList<BaseNode>?
}
