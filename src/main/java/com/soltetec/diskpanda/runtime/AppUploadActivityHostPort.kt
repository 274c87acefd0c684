/*
 * Stateless singleton: each call returns whatever activity the shared topActivity() helper reports
 * at that moment, which may be null.
 */
package com.soltetec.diskpanda.runtime

import android.app.Activity

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadActivityHostPort
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bridges upload flows to [com.soltetec.diskpanda.core.common.activity.topActivity].
 */
@Singleton
class AppUploadActivityHostPort @Inject constructor() : UploadActivityHostPort {
    override fun topActivity(): Activity? = com.soltetec.diskpanda.core.common.activity.topActivity()
}
