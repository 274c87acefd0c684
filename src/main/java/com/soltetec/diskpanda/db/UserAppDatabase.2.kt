package com.soltetec.diskpanda.db

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.helper.UserDataHelper

/**
 * Evaluated once at file load, so the database is bound to the uid current at that moment.
 */
var userAppDb: UserAppDatabase = lazy {
    UserAppDatabase.createDatabase(context = MyApplication.context, uid = UserDataHelper.instance.getOriUid())
}.value
