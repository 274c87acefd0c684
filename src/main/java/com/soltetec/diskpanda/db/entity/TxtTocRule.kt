/*
 * Room entity for a table of contents rule with its name, rule text, optional example, sort number
 * and enabled flag. It writes its own equality, hashing and text form instead of using the ones a
 * data class generates.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.soltetec.diskpanda.utils.GSON

/**
 * When no id is given, it defaults to the current time in milliseconds.
 */
@Entity(tableName = "txtTocRules")
data class TxtTocRule(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",          // 规则名称
    var rule: String = "",
    var example: String? = null,
    var serialNumber: Int = -1,         // 排序序号
    var enable: Boolean = true,        // 规则是否有效
) {

    /**
     * Two rules are equal only when all six properties match, including id.
     */
    override fun equals(other: Any?): Boolean {
        if (other is TxtTocRule && id == other.id && name == other.name && rule == other.rule
            && example == other.example && serialNumber == other.serialNumber && enable == other.enable
        ) {
            return true
        }
        return false
    }

    /**
     * The hash is taken from the rule's Gson JSON text, so it changes whenever a serialized
     * property changes.
     */
    override fun hashCode(): Int {
        return GSON.toJson(this).hashCode()
    }

    override fun toString(): String {
        return "TxtTocRule(id=$id, name=$name, rule=$rule, example=$example, serialNumber=$serialNumber, enable=$enable)"
    }
}
