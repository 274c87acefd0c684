/*
 * Holds the two icons, labels and sort keys of one sort entry.
 */
package com.soltetec.diskpanda.model

/**
 * selectName is the only field that can be reassigned after construction.
 */
data class SortFollowItem(val firstIcon: Int, val secondIcon: Int, 
                          val name: String, val firstItemName: String, val secondItemName: String, 
                          var selectName: String, val firstSort: String, val secondSort: String)
