/*
 * Collects settings for l, and build() passes the whole builder to l's constructor. Defaults are
 * the t6.s_2.i2 clock, a new t6.h_2 selector built from the context, and seekTimeoutMs of
 * Long.MIN_VALUE + 1.
 */
package player;

import android.content.Context;
import android.os.Handler;

import player.f0_2;
import player.l;

public final class PlayerBuilder
{
    public final Context context;

    public t6.k_2 trackSelector;

    public f0_2 listener;

    public t6.s_2 clock;

    public Handler handler;

    public long timeoutMs;

    public long seekTimeoutMs;

    public int priority;

    public boolean loadControlEnabled;

    public boolean lowRam;

    public boolean built;

    public boolean released;

    public PlayerBuilder(Context context)
    {
        this.context = context;
        clock = t6.s_2.i2;
        trackSelector = new t6.h_2(context);
        seekTimeoutMs = -9223372036854775807L;
    }

    public final l build()
    {
        // built is checked and then set, so a second build fails this first check.
        c6.e_2.g(!built);
        Handler handler = this.handler;
        // handler and listener must be given together or not at all
        c6.e_2.g((handler == null && listener == null) || (handler != null && listener != null));
        built = true;
        return new l(this);
    }
}
