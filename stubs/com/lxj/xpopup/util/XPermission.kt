// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.util

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runtime permission request: "STORAGE" stands for the external-storage pair, any other name is a
 * permission itself. Needs an androidx ComponentActivity context to prompt; elsewhere only already
 * granted permissions count.
 */
class XPermission private constructor(private val context: Context, permissions: Array<out String>) {

    interface SimpleCallback {
        fun onGranted()
        fun onDenied()
    }

    private val permissions: Array<String> = permissions.flatMap {
        if (it == "STORAGE") listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) else listOf(it)
    }.distinct().toTypedArray()

    private var callback: SimpleCallback? = null

    fun callback(callback: SimpleCallback?): XPermission {
        this.callback = callback
        return this
    }

    fun request() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback?.onGranted()
            return
        }
        // With no ComponentActivity among the context wrappers, this stub reports onDenied without
        // prompting, unlike XPermission in XPopup, which starts its own permission activity and so
        // can prompt from any context.
        val activity = findActivity()
        if (activity == null) {
            callback?.onDenied()
            return
        }
        val key = "xpermission_" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.values.all { it }) callback?.onGranted() else callback?.onDenied()
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun findActivity(): ComponentActivity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is ComponentActivity) return c
            c = c.baseContext
        }
        return null
    }

    companion object {
        @JvmStatic
        fun create(context: Context, vararg permissions: String): XPermission = XPermission(context, permissions)
    }
}
