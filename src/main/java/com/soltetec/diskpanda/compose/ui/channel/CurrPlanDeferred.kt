/*
 * Fetches the subscription renewal plans by sending the parameters from Api.getFebCoinSubPackage
 * through currPlanDoRequest on the IO dispatcher, with caching off. It then turns the response's
 * "renew_list" element into a list of FebCoinSubPlan.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.FebCoinSubPlan
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun currPlanDeferred(): List<FebCoinSubPlan> {
    val febCoinSubPackage = Api.getFebCoinSubPackage()
    val element = withContext(Dispatchers.IO) {
        currPlanDoRequest(
                febCoinSubPackage,
                cacheMode = null,
                cacheKey = null
            )
        }.get("renew_list")
    val json = RouteBuilder.toJsonString(element, "get(...)", element)
    val gson = GSON
    return runCatching {
        // A null element, a parse failure or a non-list result all yield an empty ArrayList
        // instead of an exception.
        gson.fromJson<Any?>(json, ParameterizedTypeImpl(FebCoinSubPlan::class.java)) as? List<FebCoinSubPlan>
    }.getOrNull() ?: ArrayList()
}
