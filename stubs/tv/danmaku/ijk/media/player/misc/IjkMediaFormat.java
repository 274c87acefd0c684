// Stand-in for the unserved library ijkplayer (GSYVideoPlayer): only the members this app calls.
package tv.danmaku.ijk.media.player.misc;

import java.util.HashMap;
import java.util.Map;

/** Stream properties by key ("codec_name", "bitrate", "channel_layout", "language"...). */
public class IjkMediaFormat implements IMediaFormat {
    private final Map<String, String> values = new HashMap<>();

    public IjkMediaFormat() {
    }

    public IjkMediaFormat(Map<String, String> values) {
        if (values != null) this.values.putAll(values);
    }

    public void put(String name, String value) {
        values.put(name, value);
    }

    @Override
    public String getString(String name) {
        return values.get(name);
    }

    /** The value as an integer, 0 when missing or not a number. */
    @Override
    public int getInteger(String name) {
        String v = values.get(name);
        if (v == null) return 0;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
