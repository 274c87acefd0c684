// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.module

/** Marker: an adapter implementing it gets a [BaseLoadMoreModule]. */
interface LoadMoreModule

/** Marker: an adapter implementing it gets a [BaseUpFetchModule]. */
interface UpFetchModule

/** Marker: an adapter implementing it gets a [BaseDraggableModule]. */
interface DraggableModule
