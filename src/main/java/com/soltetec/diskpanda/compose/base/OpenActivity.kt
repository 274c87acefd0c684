package com.soltetec.diskpanda.compose.base

import android.content.Context

/** Starts the activity [cls] from this context, as [RouteBuilder.openActivity] does. */
fun Context.openActivity(cls: Class<*>) = RouteBuilder.openActivity(this, cls)
