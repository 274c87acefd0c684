// Stand-in for the unserved library ijkplayer (GSYVideoPlayer): only the members this app calls.
package tv.danmaku.ijk.media.player;

/** Names of the player and decoders in use. */
public class MediaInfo {
    public String mMediaPlayerName;
    public String mVideoDecoder;
    public String mVideoDecoderImpl;
    public String mAudioDecoder;
    public String mAudioDecoderImpl;
}
