/*
 * Serializable record of one space package, holding its name, its Google and febcoin prices and
 * totals as strings, and the febcoin total again as a Double.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

/**
 * Only discount is nullable; every other field has no default and must be supplied.
 */
data class SpacePackageItemDto(val name: String,
                               val googlePrice:String,
                               val febcoinPrice:String,
                               val googleTotal: String,
                               val febcoinTotal: String,
                               val discount:String?,
                               val unSubPackageId:String,// 商品id，用来退订使用
                               val febcoinsTotalDouble: Double,// 商品总费币数
) : Serializable {

}
