/*
 * Describes a named parsing rule with an optional example, ordering number and enabled flag; id
 * defaults to the creation time in milliseconds.
 */
package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder

/**
 * 小说解析规则
 */
data class TxtTocRule(
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var rule: String = "",
    var example: String? = null,
    var serialNumber: Int = -1,
    var enable: Boolean = true
) {

    /**
     * A null or non-TxtTocRule argument returns false; otherwise all six properties must match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return (other is TxtTocRule && other.id == id
                && other.name == name && other.rule == rule && other.example == example
                && other.serialNumber == serialNumber && other.enable == enable)
    }

    /**
     * Hashes the JSON text of this object, so equal rules hash alike; every call serializes the
     * whole object.
     */
    override fun hashCode(): Int {
        return FebBoxGsonHolder.instance.toJson(this).hashCode()
    }

}
