/*
 * Carries a title, description, optional VipProduct list and an amount that defaults to zero.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.VipProduct
import java.util.ArrayList

data class SpacePackageResponse(
    val title: String? = null,
    val desc: String? = null,
    val list: ArrayList<VipProduct>? = null,
    val amount:Double = 0.00
)
