/*
 * Holds an optional title and description, both defaulting to null.
 */
package com.soltetec.diskpanda.core.model

data class SubscriptionDesc(
    val title: String? = null, //标题
    val desc: String? = null  //描述
)
