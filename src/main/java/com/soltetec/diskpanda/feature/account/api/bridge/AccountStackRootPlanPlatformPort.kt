/*
 * Single hook that receives a Context and the current plan type when a plan is unsubscribed.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context

interface AccountStackRootPlanPlatformPort {
    fun onPlanUnsubscribe(
        context: Context,
        currentPlanType: String,
    )
}
