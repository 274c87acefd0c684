/*
 * Static lookups that reach the photo-cache and surface-cache DAOs through a UserSessionGraph's
 * user database. The two ...For methods only forward to the matching provide... method, so both
 * names run the same lookup on the given graph.
 */
package com.soltetec.diskpanda.core.database.session;

import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao;
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao;

public abstract class SessionDaoAccessors {
   public static PhotoCacheDao providePhotoCacheDao(UserSessionGraph graph) {
      return graph.getUserDatabase().getPhotoCacheDao();
   }

   public static SurfaceCacheDao provideSurfaceCacheDao(UserSessionGraph graph) {
      return graph.getUserDatabase().getSurfaceCacheDao();
   }

   public static PhotoCacheDao photoCacheDaoFor(UserSessionGraph graph) {
      return providePhotoCacheDao(graph);
   }

   public static SurfaceCacheDao surfaceCacheDaoFor(UserSessionGraph graph) {
      return provideSurfaceCacheDao(graph);
   }
}
