package com.android.read.utils

/**
 * Java access to the installed reading settings store (see [ReadPreferencesStore.get]).
 */
object ReadPreferencesProvider {

    @JvmStatic
    fun getReadPreferencesStore(): ReadPreferencesStore = ReadPreferencesStore.get()
}
