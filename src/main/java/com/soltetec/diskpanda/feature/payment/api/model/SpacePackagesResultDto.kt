/*
 * Serializable package listing: a title, a description, a numeric amount and the package items,
 * none nullable.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class SpacePackagesResultDto(val title:String, // 标题
                                  val desc:String,// 描述
                                  val amount:Double,
                             val packages:List<SpacePackageItemDto>):Serializable
