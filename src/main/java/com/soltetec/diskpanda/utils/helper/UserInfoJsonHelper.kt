/*
 * Keeps each user's profile as a raw JSON row in the app database and turns rows back into
 * UserInfoModel objects. The lazily built singleton binds its DAO when instance is first read, so
 * every member goes through that one DAO. The readers parse each row's infoJson with fastjson and
 * then copy the row's isMainAccount flag onto the model. The writers look a row up by uid, with a
 * null uid used as the empty-string key. addUserJson updates a match or inserts a new row, while
 * updateUserJson and deleteUserJson do nothing when no row matches.
 */
package com.soltetec.diskpanda.utils.helper

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.UserInfoJsonDao
import com.soltetec.diskpanda.db.entity.UserInfoJson
import com.soltetec.diskpanda.model.UserInfoModel
import kotlin.LazyThreadSafetyMode

class UserInfoJsonHelper private constructor(){
    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): UserInfoJsonHelper = instance

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
        private lateinit var userInfoJsonDao: UserInfoJsonDao
        /**
         * The DAO is assigned inside the lazy initializer, so it is set once, under the lazy lock,
         * before any helper is returned to a caller.
         */
        private fun createInstance(): UserInfoJsonHelper = (UserInfoJsonHelper().also {
            userInfoJsonDao = appDb.userInfoJsonDao
        })
    }
    fun deleteAll(){
        userInfoJsonDao.deleteAll()
    }
    // The property forms of the two readers below, for callers that use them.
    val mainAccount: UserInfoModel?
        get() = getMainAccount()

    val users: ArrayList<UserInfoModel>
        get() = getUsers()

    @JvmName("getMainAccountFromMethod")
    fun getMainAccount(): UserInfoModel?{
        val accounts = userInfoJsonDao.getMainAccount()
        if(accounts.isNotEmpty()){
            // Only the first row the DAO returns is used; any other rows are ignored.
            val account = accounts.get(0)
            return JSON.parseObject(account.infoJson,UserInfoModel::class.java).apply {
                // The database flag overwrites any mainAccount value that was parsed from the
                // JSON.
                mainAccount = account.isMainAccount
            }
        }else{
            return null
        }
    }
    @JvmName("getUsersFromMethod")
    fun getUsers(): ArrayList<UserInfoModel>{
        val accounts = userInfoJsonDao.getAll()
        val list = ArrayList<UserInfoModel>()
        accounts.forEach {
            list.add(JSON.parseObject(it.infoJson,UserInfoModel::class.java).apply {
                mainAccount = it.isMainAccount
            })
        }
        return list
    }
    fun addUserJson(json:String,uid:String?){
       // A null uid is looked up as "", so all null-uid calls share one row.
       val accounts = userInfoJsonDao.getByUidAll(uid?:"")
        if(accounts.isNotEmpty()){
            val oldJson = accounts[0]
            oldJson.infoJson = json
            userInfoJsonDao.update(oldJson)
        }else{
            val accounts = getUsers()
            // A new row is marked as the main account only when the table is empty. For example,
            // the first added user gets true and a second user gets false.
            val info = UserInfoJson(json,accounts.isEmpty(),uid)
            userInfoJsonDao.insert(info)
        }
    }
    fun deleteUserJson(uid: String?){
        val infoJson = userInfoJsonDao.getByUidAll(uid?:"")
        if(infoJson.isNotEmpty()){
            // If several rows share the uid, only the first one is deleted.
            userInfoJsonDao.delete(infoJson[0])
        }
    }
    fun updateUserJson(json:String,uid:String?){
        val infoJson = userInfoJsonDao.getByUidAll(uid?:"")
        // Unlike addUserJson, this never inserts, so an unknown uid leaves the table unchanged.
        if(infoJson.isNotEmpty()){
            val oldJson = infoJson[0]
            oldJson.infoJson = json
            userInfoJsonDao.update(oldJson)
        }
    }
}
