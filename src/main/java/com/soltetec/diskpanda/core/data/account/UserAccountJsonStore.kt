/*
 * Stores each account's UserInfoModel as a JSON row through UserInfoJsonDao, keyed by a uid
 * string, with a per-row main-account flag. Writes serialize the model with toJson. Reads go
 * through parseUserInfoJson, which parses with fastjson and, when is_vip comes out 0, re-reads the
 * raw JSON with Gson to recover a VIP value. addUser keys a row by uid_org, else uid_v2.
 * updateUser prefers whichever of those already has a row. Lookups by uid act only on the first
 * row getByUidAll returns.
 */
package com.soltetec.diskpanda.core.data.account

import com.alibaba.fastjson.JSON
import com.google.gson.JsonParser
import com.soltetec.diskpanda.core.common.serialization.toJson
import com.soltetec.diskpanda.core.database.dao.UserInfoJsonDao
import com.soltetec.diskpanda.core.database.model.UserInfoJson
import com.soltetec.diskpanda.core.model.UserInfoModel
import javax.inject.Inject

class UserAccountJsonStore @Inject constructor(
    private val userInfoJsonDao: UserInfoJsonDao
) {
    fun addUser(user: UserInfoModel) = addUserJson(user.toJson(), resolveAccountUid(user))

    /**
     * Upserts a row: if a row exists its JSON is replaced, otherwise a new row is inserted. A null
     * uid is looked up as "" but stored as null. The insert passes currentUsers.isEmpty(), so only
     * an insert into an empty table gets true. getUsers parses every stored row just to test
     * emptiness.
     */
    fun addUserJson(json: String, uid: String?) {
        val users = userInfoJsonDao.getByUidAll(uid.orEmpty())
        if (users.isNotEmpty()) {
            users[0].infoJson = json
            userInfoJsonDao.update(users[0])
        } else {
            val currentUsers = getUsers()
            userInfoJsonDao.insert(
                UserInfoJson(
                    json,
                    currentUsers.isEmpty(),
                    uid
                )
            )
        }
    }

    fun deleteAll() = userInfoJsonDao.deleteAll()

    /**
     * Removes only the first row for the uid and does nothing when none matches; no other row is
     * re-flagged as main.
     */
    fun deleteUserJson(uid: String?) {
        val users = userInfoJsonDao.getByUidAll(uid.orEmpty())
        if (users.isNotEmpty()) {
            userInfoJsonDao.delete(users[0])
        }
    }

    fun getMainAccount(): UserInfoModel? {
        val users = userInfoJsonDao.getMainAccount()
        if (users.isEmpty()) return null
        // mainAccount comes from the row's flag, overriding whatever the parsed JSON held.
        return parseUserInfoJson(users[0].infoJson).apply {
            mainAccount = users[0].isMainAccount
        }
    }

    fun getUsers(): List<UserInfoModel> =
        arrayListOf<UserInfoModel>().apply {
            userInfoJsonDao.getAll().forEach { json ->
                add(parseUserInfoJson(json.infoJson).apply { mainAccount = json.isMainAccount })
            }
        }

    fun patchMembership(uidOrg: String, isVip: Int, family: Int) {
        // A blank uid, or a uid with no row, leaves storage untouched; otherwise only is_vip and
        // family change in the stored JSON.
        if (uidOrg.isBlank()) return
        val users = userInfoJsonDao.getByUidAll(uidOrg)
        if (users.isEmpty()) return
        val userInfo = parseUserInfoJson(users[0].infoJson).apply {
            this.is_vip = isVip
            this.family = family
        }
        updateUserJson(userInfo.toJson(), uidOrg)
    }

    fun updateUser(user: UserInfoModel) {
        val json = user.toJson()
        val uidOrg = user.uid_org?.takeIf { it.isNotBlank() }
        val uidV2 = user.uid_v2?.takeIf { it.isNotBlank() }
        when {
            uidOrg != null && userInfoJsonDao.getByUidAll(uidOrg).isNotEmpty() ->
                updateUserJson(json, uidOrg)
            uidV2 != null && userInfoJsonDao.getByUidAll(uidV2).isNotEmpty() ->
                updateUserJson(json, uidV2)
            uidOrg != null -> updateUserJson(json, uidOrg)
            uidV2 != null -> updateUserJson(json, uidV2)
        }
    }

    fun updateUserJson(json: String, uid: String?) {
        val users = userInfoJsonDao.getByUidAll(uid.orEmpty())
        if (users.isNotEmpty()) {
            users[0].infoJson = json
            userInfoJsonDao.update(users[0])
        }
    }

    /**
     * Blank counts as missing: uid_org "" with uid_v2 "abc" gives "abc", and both blank gives
     * null.
     */
    private fun resolveAccountUid(user: UserInfoModel): String? =
        user.uid_org?.takeIf { it.isNotBlank() } ?: user.uid_v2?.takeIf { it.isNotBlank() }

    private fun parseUserInfoJson(json: String?): UserInfoModel {
        // Null or blank JSON yields a default UserInfoModel instead of a parse.
        val source = json?.takeIf { it.isNotBlank() } ?: return UserInfoModel()
        val user = JSON.parseObject(source, UserInfoModel::class.java)
        // When is_vip is 0, the larger of the raw "is_vip" and "vip" fields wins; for example
        // {"is_vip":0,"vip":2} yields 2. If Gson cannot read the text as an object, runCatching
        // gives null and 0 is kept.
        if (user.is_vip == 0) {
            runCatching { JsonParser.parseString(source).asJsonObject }
                .getOrNull()
                ?.let { root ->
                    val isVip = root.get("is_vip")?.takeIf { !it.isJsonNull }?.asInt ?: 0
                    val legacyVip = root.get("vip")?.takeIf { !it.isJsonNull }?.asInt ?: 0
                    user.is_vip = maxOf(isVip, legacyVip)
                }
        }
        return user
    }
}
