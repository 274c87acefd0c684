/*
 * Keeps a single CountryManager, created on the first get() call and reused after that.
 */
package com.soltetec.diskpanda.utils

import androidx.annotation.MainThread

class CountryManager {

    companion object {
        private var sInstance: CountryManager? = null

        @MainThread
        fun get(): CountryManager {
            // Returns the stored instance, or builds one and stores it in sInstance.
            return sInstance ?: let {
                CountryManager()
            }.also { sInstance = it }
        }
    }

    fun getCountry() {

    }
}
