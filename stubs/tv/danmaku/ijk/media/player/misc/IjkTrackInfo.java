// Stand-in for the unserved library ijkplayer (GSYVideoPlayer): only the members this app calls.
package tv.danmaku.ijk.media.player.misc;

/** One stream of the media. */
public class IjkTrackInfo implements ITrackInfo {
    private final int trackType;
    private final IjkMediaFormat format;

    public IjkTrackInfo(int trackType, IjkMediaFormat format) {
        this.trackType = trackType;
        this.format = format;
    }

    @Override
    public IMediaFormat getFormat() {
        return format;
    }

    @Override
    public String getLanguage() {
        return format == null ? null : format.getString("language");
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getInfoInline() {
        return trackType + "," + getLanguage();
    }
}
