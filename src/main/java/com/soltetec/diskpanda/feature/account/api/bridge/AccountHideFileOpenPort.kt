/*
 * Opens a hidden file from an Android Context and an untyped file object.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context

interface AccountHideFileOpenPort {
    fun openHideFile(context: Context, file: Any)
}
