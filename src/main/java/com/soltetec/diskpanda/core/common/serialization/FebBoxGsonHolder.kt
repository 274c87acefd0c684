package com.soltetec.diskpanda.core.common.serialization

import com.google.gson.Gson

/**
 * Shared Gson for JSON (de)serialization with FebBox backend compatibility,
 * created on first use.
 */
object FebBoxGsonHolder {

    @Volatile
    private var gson: Gson? = null

    /**
     * The first get builds the default Gson; a concurrent first use may build two, and the last
     * one written is kept. A set replaces it for all later callers.
     */
    var instance: Gson
        get() = gson ?: createFebBoxGson().also { gson = it }
        set(value) {
            gson = value
        }
}
