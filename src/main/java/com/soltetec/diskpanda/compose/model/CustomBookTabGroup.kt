/*
 * Book tab backed by a BookGroup; type defaults to CUSTOM and passes with name to BookTabGroup.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

@Immutable
data class CustomBookTabGroup(
    override val type: BookGroupType = BookGroupType.CUSTOM,
    override val name: String,
    val bookGroup: BookGroup
) : BookTabGroup(type, name)
