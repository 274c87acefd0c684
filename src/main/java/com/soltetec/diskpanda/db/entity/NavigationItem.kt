/*
 * Room table with one row per navigation type, holding a sort value and an enable flag.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.soltetec.diskpanda.compose.model.NavigationType

@Entity(tableName = "navigation_item")
data class NavigationItem(
    @PrimaryKey val type: NavigationType,
    val sort: Int,
    val enable: Boolean
)
