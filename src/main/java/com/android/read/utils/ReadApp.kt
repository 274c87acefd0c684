package com.android.read.utils

import android.content.Context
import com.soltetec.diskpanda.MyApplication

/**
 * Application context of the reader module. The app sets it up in MyApplication.onCreate, before
 * any reader class runs, so getContext hands out the application context kept there.
 */
object ReadApp {

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun getContext(): Context =
        appContext ?: MyApplication.context.applicationContext.also { appContext = it }

    /**
     * Binds the reader module to the application context ahead of first use.
     */
    @JvmStatic
    fun initialize() {
        getContext()
    }

    /**
     * Makes the reading settings store available through ReadPreferencesStore.get().
     */
    @JvmStatic
    fun installPreferencesStore(store: ReadPreferencesStore) {
        ReadPreferencesStore.install(store)
    }
}
