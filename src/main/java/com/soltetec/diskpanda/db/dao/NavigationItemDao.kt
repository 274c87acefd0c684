/*
 * Declares the navigation_item queries: a stream of all rows that refreshes on table changes, and
 * a suspending batch insert that replaces conflicting rows.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.db.entity.NavigationItem
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the navigation_item table.
 */
@Dao
interface NavigationItemDao {

    @Query("SELECT * FROM navigation_item")
    fun getAllStream(): Flow<List<NavigationItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<NavigationItem>)
}
