/*
 * Room data access for the user_info_json table, with queries by uid or main-account flag and bulk
 * insert, update and delete of UserInfoJson rows.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.soltetec.diskpanda.db.entity.UserInfoJson

@Dao
interface UserInfoJsonDao {
    @Query("select * from user_info_json")
    fun getAll():List<UserInfoJson>

    @Query("select * from user_info_json where uid = :uid")
    fun getByUidAll(uid:String):List<UserInfoJson>

    /**
     * The main-account flag is matched as the text '1'.
     */
    @Query("select * from user_info_json where MAIN_ACCOUNT = '1'")
    fun getMainAccount():List<UserInfoJson>

    /**
     * A row whose key conflicts with an existing one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg userInfoJson: UserInfoJson)

    @Update
    fun update(vararg userInfoJson: UserInfoJson)

    @Delete
    fun delete(vararg userInfoJson: UserInfoJson)

    /**
     * Clears every row, whereas delete removes only rows matching the given entities' primary
     * keys.
     */
    @Query("delete FROM user_info_json")
    fun deleteAll()
}
