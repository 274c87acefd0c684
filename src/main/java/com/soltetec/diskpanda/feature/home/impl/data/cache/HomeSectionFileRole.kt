/*
 * Lowercase string constants naming home section file roles, such as shared and recent parent or
 * child.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

object HomeSectionFileRole {
    const val DEFAULT = "default"
    const val SHARED = "shared"
    const val MY_SHARED = "my_shared"
    const val RECENT_PARENT = "recent_parent"
    const val RECENT_CHILD = "recent_child"
}
