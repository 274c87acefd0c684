/*
 * Room generates these reads and writes of USER_INFO_JSON; insert replaces a row on key conflict.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.UserInfoJson

@Dao
interface UserInfoJsonDao {

    @Query("SELECT * FROM USER_INFO_JSON")
    fun getAll(): List<UserInfoJson>

    /**
     * Rows are sorted ascending by IS_MAIN, so a row with IS_MAIN = 1 comes after rows with lower
     * values.
     */
    @Query("SELECT * FROM USER_INFO_JSON WHERE UID = :uid ORDER BY IS_MAIN")
    fun getByUidAll(uid: String): List<UserInfoJson>

    /**
     * Returns a list, which is empty when no row is marked main and can hold several rows.
     */
    @Query("SELECT * FROM USER_INFO_JSON WHERE IS_MAIN = 1")
    fun getMainAccount(): List<UserInfoJson>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg userInfoJson: UserInfoJson)

    @Delete
    fun delete(vararg userInfoJson: UserInfoJson)

    @Update
    fun update(vararg userInfoJson: UserInfoJson)

    @Query("DELETE FROM USER_INFO_JSON")
    fun deleteAll()
}
