/*
 * Pairs a premium privilege title with an optional list of description lines.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class PremiumPrivilege(
    val title: String? = null,
    val desc: ArrayList<String>? = null,
)
