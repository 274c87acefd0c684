package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.utils.tool.SPStaticUtils

/**
 * Counts how often each folder is used: every file opened from a folder records one use of that
 * folder, stored per folder id in the preferences.
 */
class MarkFileFrequencyHelper private constructor() {

    /** Records one more use of the folder [fid]; a null fid counts under an empty id. */
    @Synchronized
    fun markSmartFileFrequency(fid: String?) {
        val key = KEY_PREFIX + (fid ?: "")
        SPStaticUtils.put(key, SPStaticUtils.getInt(key, 0) + 1)
    }

    companion object {
        private const val KEY_PREFIX = "smart_file_frequency_"

        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): MarkFileFrequencyHelper = instance

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MarkFileFrequencyHelper() }
    }
}
