/*
 * Groups an activity, package id, subscription flag, old subscription, old token and loading flag
 * into one immutable value.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.app.Activity

internal data class PendingBillingLaunch(
    val activity: Activity,
    val packageId: String,
    val sub: Boolean,
    val oldSub: String?,
    val oldToken: String?,
    val loading: Boolean
)
