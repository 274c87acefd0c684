/*
 * Holds a premium privilege's title and its optional list of description lines.
 */
package com.soltetec.diskpanda.model

data class PremiumPrivilege(

    val title: String? = null,
    val desc: ArrayList<String>? = null
)
