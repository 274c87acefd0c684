/*
 * Kotlin Function0 that returns one of a DeviceDataStoreManager's stores on each invoke, chosen by
 * the fixed kind given at construction.
 */
package com.soltetec.diskpanda.core.datastore;

import kotlin.jvm.functions.Function0;

public final class DeviceStoreSupplier implements Function0 {
   public final int kind;
   public final DeviceDataStoreManager manager;

   public DeviceStoreSupplier(DeviceDataStoreManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      // kind selects which of the manager's stores is produced
      switch (this.kind) {
         case 0:
            return DeviceDataStoreManager.getReadCmtPreferences$lambda$1(this.manager);
         // Every kind other than 0, for example 1 or -3, falls through to the app-setting
         // delegate.
         default:
            return DeviceDataStoreManager.appSetting_delegate$lambda$0(this.manager);
      }
   }
}
