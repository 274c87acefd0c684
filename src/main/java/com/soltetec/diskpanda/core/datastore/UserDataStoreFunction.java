/*
 * java.util.function.Function that passes the held target together with each input to
 * UserDataStoreManager's userReadSettingStore delegate lambda and returns its result.
 */
package com.soltetec.diskpanda.core.datastore;

import androidx.compose.material3.internal.z_2;

import java.util.function.Function;

public final class UserDataStoreFunction implements Function {
   public final z_2 target;

   public UserDataStoreFunction(z_2 target) {
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      return UserDataStoreManager.userReadSettingStore_delegate$lambda$0(this.target, input);
   }
}
