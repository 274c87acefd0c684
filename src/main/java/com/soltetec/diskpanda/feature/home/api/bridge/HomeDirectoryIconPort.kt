/*
 * Supplies an Int icon id for a given HomeDirectoryType.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.HomeDirectoryType

interface HomeDirectoryIconPort {
    fun iconId(type: HomeDirectoryType): Int
}
