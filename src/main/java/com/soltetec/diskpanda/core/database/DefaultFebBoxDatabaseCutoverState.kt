package com.soltetec.diskpanda.core.database

/**
 * Both cutovers are always on, so the require checks in the provider never fail with this state.
 */
internal class DefaultFebBoxDatabaseCutoverState : FebBoxDatabaseCutoverState {
  override val isDeviceDatabaseCutoverEnabled: Boolean
    get() = true
  override val isUserDatabaseCutoverEnabled: Boolean
    get() = true
}
