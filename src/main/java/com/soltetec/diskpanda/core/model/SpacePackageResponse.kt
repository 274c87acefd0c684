/*
 * Groups an optional title, description and VipProduct list with an amount that defaults to zero.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class SpacePackageResponse(
    val title: String? = null,
    val desc: String? = null,
    val list: ArrayList<VipProduct>? = null,
    val amount: Double = 0.0
)
