/*
 * Book tab group whose type defaults to BookGroupType.ALL, passed up to BookTabGroup.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

@Immutable
data class AllBookTabGroup(
    override val type: BookGroupType = BookGroupType.ALL,
    override val name: String
) : BookTabGroup(type, name)
