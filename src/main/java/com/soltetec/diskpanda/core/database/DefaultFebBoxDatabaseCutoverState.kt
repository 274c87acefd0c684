/*
 * Reports both cutovers as enabled at all times, so the provider's require checks always pass.
 */
package com.soltetec.diskpanda.core.database

import javax.inject.Inject

internal class DefaultFebBoxDatabaseCutoverState @Inject constructor() : FebBoxDatabaseCutoverState {
  override val isDeviceDatabaseCutoverEnabled: Boolean
    get() = true
  override val isUserDatabaseCutoverEnabled: Boolean
    get() = true
}
