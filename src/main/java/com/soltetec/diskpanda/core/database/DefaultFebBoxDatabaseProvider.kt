/*
 * Opens and caches one device database and one user database tied to a uid, both created by the
 * factory. The device database is opened once and kept. switchUser closes the cached user database
 * and opens one for the new uid. The object lock guards the three cached fields, and a coroutine
 * mutex runs switchUser calls one at a time.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.RoomDatabase
import kotlinx.coroutines.sync.Mutex
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultFebBoxDatabaseProvider @Inject constructor(
  private val session: FebBoxUserSession,
  private val cutoverState: FebBoxDatabaseCutoverState,
  private val factory: FebBoxDatabaseFactory,
) : FebBoxDatabaseProvider {
  private val mutex: Mutex = Mutex()

  @Volatile
  private var cachedDeviceDatabase: RoomDatabase? = null

  @Volatile
  private var cachedUserUid: String? = null

  @Volatile
  private var cachedUserDatabase: RoomDatabase? = null

  override fun currentDeviceDatabase(): RoomDatabase {
    require(cutoverState.isDeviceDatabaseCutoverEnabled) {
      "Device FebBoxDatabase cutover is disabled."
    }
    return synchronized(this) {
      cachedDeviceDatabase ?: factory.openDeviceDatabase().also { cachedDeviceDatabase = it }
    }
  }

  override fun currentUserDatabase(): RoomDatabase {
    require(cutoverState.isUserDatabaseCutoverEnabled) {
      "User FebBoxDatabase cutover is disabled."
    }

    synchronized(this) {
      // Any cached user database is returned here without reading the session. The uid is compared
      // only when nothing is cached.
      cachedUserDatabase?.let { return it }
    }

    // The session is read outside the lock; a null or empty uid throws IllegalStateException.
    val uid = session.currentUid()?.takeIf { it.isNotEmpty() }
      ?: error("Cannot open user database without an active uid.")

    synchronized(this) {
      // Rechecks under the lock, since switchUser may have opened this uid's database in the
      // meantime.
      cachedUserDatabase?.takeIf { cachedUserUid == uid }?.let { return it }
      return openUserDatabaseLocked(uid)
    }
  }

  override suspend fun switchUser(uid: String?) {
    // The mutex makes switchUser calls run one at a time, and the object lock keeps
    // currentUserDatabase from seeing the cached fields while they change.
    mutex.lock()
    try {
      synchronized(this) {
        closeUserDatabaseLocked()
        // A null or empty uid leaves no user database open until currentUserDatabase opens one.
        if (!uid.isNullOrEmpty() && cutoverState.isUserDatabaseCutoverEnabled) {
          openUserDatabaseLocked(uid)
        }
      }
    } finally {
      mutex.unlock(null)
    }
  }

  private fun openUserDatabaseLocked(uid: String): RoomDatabase {
    // Closing first keeps at most one user database open.
    closeUserDatabaseLocked()
    return factory.openUserDatabase(uid = uid, allowDestructiveMigration = true)
      .also {
        cachedUserDatabase = it
        cachedUserUid = uid
      }
  }

  private fun closeUserDatabaseLocked() {
    cachedUserDatabase?.close()
    cachedUserDatabase = null
    cachedUserUid = null
  }
}
