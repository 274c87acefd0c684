package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * The pager flow is star-typed, so collectors must cast items themselves.
 */
interface NewsCenterStore {
    val newsCenterPagerFlow: Flow<*>
}
