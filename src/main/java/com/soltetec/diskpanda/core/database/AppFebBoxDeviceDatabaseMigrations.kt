package com.soltetec.diskpanda.core.database

internal class AppFebBoxDeviceDatabaseMigrations : FebBoxDeviceDatabaseMigrations {
  /**
   * Each jump from versions 1 through 13 straight to 14 does nothing, so those upgrades keep the
   * existing schema untouched.
   */
  override val manualMigrations: Array<l9.b_2> =
    arrayOf(
      object : l9.b_2(13, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(12, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(11, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(10, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(9, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(8, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(7, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(6, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(5, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(4, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(3, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(2, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(1, 14) { override fun migrate(database: u9.a_2) = Unit },
      object : l9.b_2(30, 31) { override fun migrate(database: u9.a_2) = migrateChaptersTableRemoveForeignKey(
        database
      ) },
      object : l9.b_2(31, 32) { override fun migrate(database: u9.a_2) = migrateChaptersTableRemoveForeignKey(
        database
      ) },
    )
}
