/*
 * Reads and writes navigation_item rows: getAllStream emits the whole table again after each
 * change, and insertList replaces any rows that clash on their key.
 */
package com.soltetec.diskpanda.core.database.dao.navigation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.core.database.model.navigation.NavigationItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NavigationItemDao {

    @Query("SELECT * FROM navigation_item")
    fun getAllStream(): Flow<List<NavigationItemEntity>>


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertList(list: List<NavigationItemEntity>)

}
