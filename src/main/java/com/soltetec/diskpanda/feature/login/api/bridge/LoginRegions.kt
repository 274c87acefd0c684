/*
 * Holds a constant region name; WORLD is the only one defined.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

object LoginRegions {
    const val WORLD = "world"
}
