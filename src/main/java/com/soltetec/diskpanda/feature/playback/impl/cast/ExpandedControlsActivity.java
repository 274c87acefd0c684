package com.soltetec.diskpanda.feature.playback.impl.cast;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.b4_2;
import com.google.android.gms.internal.cast.j2_2;
import com.soltetec.diskpanda.feature.playback.impl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import oe.CastButtonFactory;

import x.StringBuilderFactory;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Expanded cast controller screen that adds the media route button to its menu.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The expanded_controller menu must contain media_route_menu_item, or this method throws
        // IllegalArgumentException.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        Context applicationContext = getApplicationContext();
        int mediaRouteMenuItemId = R.id.media_route_menu_item;
        ArrayList menuItems = CastButtonFactory.a;
        // The route button may only be wired on the main thread, and the menu must not be null.
        Preconditions.checkMainThread("Must be called from the main thread.");
        Preconditions.checkNotNull(menu);
        MenuItem item = menu.findItem(mediaRouteMenuItemId);
        // A missing item is a setup error in the menu resource, so this fails at once instead of
        // showing no cast button.
        if (item == null) {
            Locale locale = Locale.ROOT;
            String message = StringBuilderFactory.concat(mediaRouteMenuItemId, "menu doesn't contain a menu item whose ID is ", ".");
            throw new IllegalArgumentException(message);
        }
        // The item must carry a MediaRouteActionProvider. Otherwise the IllegalArgumentException
        // is rethrown with the item ID and the cause kept.
        try {
            CastButtonFactory.b(applicationContext, item);
            // Remember the route button item so it can be refreshed later
            synchronized (CastButtonFactory.b) {
                // Held as a WeakReference so the shared list does not keep the menu item alive
                // after this activity is gone.
                CastButtonFactory.a.add(new WeakReference(item));
            }
        } catch (IllegalArgumentException e) {
            Locale locale = Locale.ROOT;
            String message = StringBuilderFactory.concat(mediaRouteMenuItemId, "menu item with ID ", " doesn't have a MediaRouteActionProvider.");
            throw new IllegalArgumentException(message, e);
        }
        b4_2.a(j2_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        return true;
    }
}
