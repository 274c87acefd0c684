/*
 * Owns a handler built around itself and registers it with the t6.l given at construction. A
 * message with what 0 carries a 64-bit value split across arg1 and arg2, which is rebuilt and
 * passed to seekTo; other messages return false as unhandled.
 */
package player;

import android.os.Handler;
import android.os.Message;

import c6.j0_2;

import player.l;

public final class MessageHandler implements Handler.Callback
{
    public final l player;

    public final Handler handler;

    public MessageHandler(l player1, t6.l player2)
    {
        player = player1;
        handler = j0_2.n(this);
        player2.m(this, handler);
    }

    /**
     * Acts only while this instance is the player's current p2 and u is set, so a call on any
     * other instance is ignored. Long.MAX_VALUE sets e0 instead of seeking, and an o_2 thrown by
     * g0 is stored in f0 rather than propagated.
     */
    public final void seekTo(long l1)
    {
        l player = this.player;
        if (this == player.p2 && player.u != null)
        {
            if (l1 == Long.MAX_VALUE)
            {
                player.e0 = true;
                return;
            }
            try
            {
                player.g0(l1);
                return;
            }
            catch (androidx.media3.exoplayer.o_2 e)
            {
                player.f0 = e;
                return;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message2)
    {
        if (message2.what != 0)
        {
            return false;
        }
        int left = message2.arg1;
        int top = message2.arg2;

        String info = j0_2.a;
        // arg1 holds the high 32 bits and arg2 the low 32 bits of the value
        long l1 = ((long)left & 0xFFFFFFFFL) << 32 | ((long)top & 0xFFFFFFFFL);
        seekTo(l1);

        return true;
    }
}
