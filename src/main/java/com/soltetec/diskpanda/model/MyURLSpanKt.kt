/*
 * Exposes the platform's share router lookup to this package under a local name, with MyURLSpanKt
 * as the Java-visible class.
 */
@file:JvmName("MyURLSpanKt")
package com.soltetec.diskpanda.model

import android.content.Context
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.platform.openShareRouterPort as hostOpenShareRouterPort

internal fun openShareRouterPort(context: Context): OpenShareRouterPort =
    context.hostOpenShareRouterPort()
