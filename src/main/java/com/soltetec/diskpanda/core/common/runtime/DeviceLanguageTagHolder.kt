/*
 * Keeps one process-wide language tag, which stays empty until something calls setCurrent.
 */
package com.soltetec.diskpanda.core.common.runtime

object DeviceLanguageTagHolder {

    /**
     * Volatile makes a value written on one thread visible to reads on any other.
     */
    @Volatile
    private var current: String = ""

    fun getCurrent(): String = current

    fun setCurrent(value: String) {
        current = value
    }
}
