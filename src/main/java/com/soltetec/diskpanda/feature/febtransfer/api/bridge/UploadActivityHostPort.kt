/*
 * Supplies an Activity from the host, and callers must handle a null return.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.app.Activity

interface UploadActivityHostPort {
    fun topActivity(): Activity?
}
