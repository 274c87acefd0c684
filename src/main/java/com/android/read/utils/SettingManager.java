/*
 * Stores and reads the reader's display, text conversion, page-turn, speech and reading-progress
 * settings as key/value pairs through the shared PrefsUtils instance, with a getter and a saver
 * per setting under a fixed key string. Getters return a built-in or caller-given default when
 * nothing has been stored yet. The read theme is kept in separate day and night slots, and saving
 * a theme also rewrites the night-mode flag, so the no-argument getReadTheme() follows the last
 * saved theme. Speech voice and speed keys carry a prefix chosen by speech type, and progress keys
 * are built from the book's file path.
 */
package com.android.read.utils;

import com.android.read.reader.ThemeManager;

/**
 * 读取配置存储管理
 */
public class SettingManager {
    private static final String TAG = "SettingManager";
    /**
     * Holds the single manager; it is created on the first getInstance call and reused afterwards.
     */
    private static volatile SettingManager manager;

    /**
     * Returns the cached instance, building one only while the field is still null.
     */
    public static SettingManager getInstance() {
        if (manager != null) return manager;
        return manager = new SettingManager();
    }

    /**
     * 阅读字体
     */
    public String getReadFont() {
        // Falls back to "系统" when no font has been saved.
        return PrefsUtils.getInstance().getString("read_font", "系统");
    }

    public void saveReadFont(String val) {
        PrefsUtils.getInstance().putString("read_font", val);
    }

    /**
     * 字体大小
     */
    public int getFontSize(int def){
        // The caller supplies the default, which is returned only when no size has been saved.
        return PrefsUtils.getInstance().getInt("font_size",def);
    }

    public void saveFontSize(int val) {
        PrefsUtils.getInstance().putInt("font_size", val);
    }

    /**
     * 是否夜间模式
     */
    public boolean isNightMode() {
        return PrefsUtils.getInstance().getBoolean("isNight", false);
    }

    public void saveNightMode(boolean val) {
        PrefsUtils.getInstance().putBoolean("isNight", val);
    }

    /**
     * 阅读主题
     */
    public int getReadTheme() {
        // Chooses the day or night slot from the stored night-mode flag.
        return getReadTheme(isNightMode());
    }

    public int getReadTheme(boolean isNight) {
        // Day and night themes live under separate keys, so switching mode restores the theme last
        // saved for that mode; with nothing saved, night yields 0 and day yields 13.
        if(isNight)
            return PrefsUtils.getInstance().getInt("readTheme_night", 0);//夜间
        else
            return PrefsUtils.getInstance().getInt("readTheme_day", 13);//白天
    }

    public void saveReadTheme(int val){
        // ThemeManager decides whether this value is a night theme, and that decides the key
        // suffix.
        boolean isNight = ThemeManager.isNightTheme(val);
        // For example, a value that isNightTheme reports as night is stored under
        // "readTheme_night" and leaves the day slot untouched.
        PrefsUtils.getInstance().putInt("readTheme_"+(isNight?"night":"day"), val);
        // Rewriting the night flag here keeps isNightMode() and getReadTheme() in step with the
        // theme just saved.
        saveNightMode(isNight);
    }

    public int getIndent(int def) {
        return PrefsUtils.getInstance().getInt("indent", def);
    }

    public void saveIndent(int val) {
        PrefsUtils.getInstance().putInt("indent", val);
    }

    public int getDefaultSpace() {
        // Defaults to 1 when unset.
        return PrefsUtils.getInstance().getInt("default_space", 1);
    }

    public void saveDefaultSpace(int val) {
        PrefsUtils.getInstance().putInt("default_space", val);
    }

    /**
     * 自定义背景色
     */
    public int getCustomBgColor(){
        // Defaults to opaque white as an Android ARGB colour int.
        return PrefsUtils.getInstance().getInt("custom_bg_color",0xffffffff);
    }
    public void saveCustomBgColor(int val){
        PrefsUtils.getInstance().putInt("custom_bg_color",val);
    }

    /**
     * Flag for whether the custom background colour is applied; it is stored apart from the colour
     * value itself.
     */
    public boolean isChooseCustomColor(){
       return  PrefsUtils.getInstance().getBoolean("choose_custom_color",false);
    }

    public void saveChooseCustomColor(boolean val){
        PrefsUtils.getInstance().putBoolean("choose_custom_color",val);
    }

    /**
     * 段落间距
     */
    public float getParaSpace(float def) {
        return PrefsUtils.getInstance().getFloat("para_space", def);
    }

    public void saveParaSpace(float val) {
        PrefsUtils.getInstance().putFloat("para_space", val);
    }

    /**
     * 左右间距
     */
    public float getHorizonSpace(float def) {
        return PrefsUtils.getInstance().getFloat("horizon_space", def);
    }

    public void saveHorizonSpace(float val) {
        PrefsUtils.getInstance().putFloat("horizon_space", val);
    }


    /**
     * 上下间距
     */
    public float getVerticalSpace(float def) {
        return PrefsUtils.getInstance().getFloat("vertical_space", def);
    }

    public void saveVerticalSpace(float val) {
        PrefsUtils.getInstance().putFloat("vertical_space", val);
    }

    /**
     * 行间距
     */
    public void saveLineSpace(float val) {
        PrefsUtils.getInstance().putFloat("line_space", val);
    }

    public float getLineSpace(float def) {
        return PrefsUtils.getInstance().getFloat("line_space", def);
    }

    public void saveReadColumn(int val) {
        PrefsUtils.getInstance().putInt("read_column", val);
    }

    public int getReadColumn() {
        // Defaults to 2 when unset.
        return PrefsUtils.getInstance().getInt("read_column", 2);
    }

    public String getS2TSetting() {
        // Returns whatever string was saved, or TEXT_DEFAULT when the key is unset; saveS2TSetting
        // does not restrict the value to the three constants below.
        return PrefsUtils.getInstance().getString(S2T_SETTING, TEXT_DEFAULT);
    }

    public void saveS2TSetting(String val) {
        PrefsUtils.getInstance().putString(S2T_SETTING, val);
    }

    private static final String S2T_SETTING = "s2t_setting";

    /**
     * Named values for the conversion setting; TEXT_DEFAULT is also the fallback of getS2TSetting.
     */
    public static final String TEXT_DEFAULT = "text_default";
    public static final String TEXT_S2T = "text_s2t";
    public static final String TEXT_T2S = "text_t2s";

    /**
     * 是否繁体中文
     */
    public boolean isTraditionText() {
        return PrefsUtils.getInstance().getBoolean("traditionText", false);
    }

    public void saveTraditionText(boolean val) {
        PrefsUtils.getInstance().putBoolean("traditionText", val);
    }

    /**
     * 是否允许全屏点击翻页
     */
    public boolean isAllAreaFlipEnabled() {
        return PrefsUtils.getInstance().getBoolean("all_area_flip", false);
    }

    public void saveAllAreaFlip(boolean val) {
        PrefsUtils.getInstance().putBoolean("all_area_flip", val);
    }

    /**
     * 是否允许音量键翻页
     */
    public boolean isVolumeFlipEnable() {
        return PrefsUtils.getInstance().getBoolean("volumeFlip", false);
    }

    public void saveVolumeFlipEnable(boolean val) {
        PrefsUtils.getInstance().putBoolean("volumeFlip", val);
    }

    /**
     * 是否屏幕方向锁定
     */
    public boolean isScreenOriLocked() {
        return PrefsUtils.getInstance().getBoolean("screenOri", false);
    }

    public void saveScreenOriLocked(boolean val) {
        PrefsUtils.getInstance().putBoolean("screenOri", val);
    }

    /**
     * 屏幕一直亮
     */
    public boolean isKeepScreenOn() {
        return PrefsUtils.getInstance().getBoolean("keepScreenOn", false);
    }

    public void saveKeepScreenOn(boolean val) {
        PrefsUtils.getInstance().putBoolean("keepScreenOn", val);
    }

    /**
     * 阅读翻页样式
     */
    public int getFlipStyle() {
        // Defaults to 2 when no style has been saved.
        return PrefsUtils.getInstance().getInt("flipStyle", 2);
    }

    public void saveFlipStyle(int val) {
        PrefsUtils.getInstance().putInt("flipStyle", val);
    }

    /**
     * 语音类型
     */
    public int getTTSType() {
        // Default type 6 maps to the "local_" prefix in the voicer and speed methods below.
        return PrefsUtils.getInstance().getInt("tts_type", 6);
    }

    public void saveTTSType(int val) {
        PrefsUtils.getInstance().putInt("tts_type", val);
    }

    /**
     * Maps the speech type to a key prefix and a per-type default voice, then reads
     * "<prefix>tts_voicer"; for example, type 4 reads "xflocal_tts_voicer" and yields "xiaoyan"
     * when unset, while type 6 yields an empty string.
     */
    public String getTTSReadVoicer(int ttsType) {
        String space;
        String defVoicer;
        switch (ttsType) {
            case 3:
                space = "ali_";
                defVoicer = "Xiaoyun";
                break;
            case 2:
                space = "baidu_";
                defVoicer = "0";
                break;
            case 4:
                space = "xflocal_";
                defVoicer = "xiaoyan";
                break;
            case 5:
                space = "xfonline_";
                defVoicer = "xiaoyan";
                break;
            case 6:
                space = "local_";
                defVoicer = "";
                break;
            // Any unlisted type shares the key and default of type 2.
            default:
                space = "baidu_";
                defVoicer = "0";
                break;
        }
        return PrefsUtils.getInstance().getString(space + "tts_voicer", defVoicer);
    }

    public void saveTTSReadVoicer(int ttsType, String val) {
        String space;
        // This prefix table matches getTTSReadVoicer, so a saved voice is read back under the same
        // key.
        switch (ttsType) {
            case 3:
                space = "ali_";
                break;
            case 2:
                space = "baidu_";
                break;
            case 4:
                space = "xflocal_";
                break;
            case 5:
                space = "xfonline_";
                break;
            case 6:
                space = "local_";
                break;
            // Type 0 and unlisted types fall back to the same prefix as type 2.
            case 0:
            default:
                space = "baidu_";
                break;
        }
        PrefsUtils.getInstance().putString(space + "tts_voicer", val);
    }

    /**
     * 语音合成朗读速度
     *
     * @param ttsType 语音类型
     */
    public int getTTSReadSpeed(int ttsType) {
        // Uses the same prefix table as the voicer methods; every type defaults to a speed of 50,
        // e.g. type 5 reads "xfonline_tts_speed".
        String space;
        switch (ttsType) {
            case 3:
                space = "ali_";
                break;
            case 2:
                space = "baidu_";
                break;
            case 4:
                space = "xflocal_";
                break;
            case 5:
                space = "xfonline_";
                break;
            case 6:
                space = "local_";
                break;
            case 0:
            default:
                space = "baidu_";
                break;
        }
        return PrefsUtils.getInstance().getInt(space + "tts_speed", 50);
    }

    /**
     * Keeps the same prefix table as getTTSReadSpeed so the saved speed is found again.
     */
    public void saveTTSReadSpeed(int ttsType, int val) {
        String space;
        switch (ttsType) {
            case 3:
                space = "ali_";
                break;
            case 2:
                space = "baidu_";
                break;
            case 4:
                space = "xflocal_";
                break;
            case 5:
                space = "xfonline_";
                break;
            case 6:
                space = "local_";
                break;
            case 0:
            default:
                space = "baidu_";
                break;
        }
        PrefsUtils.getInstance().putInt(space + "tts_speed", val);
    }

    public int getPlayStep() {
        // Defaults to 5 when unset.
        return PrefsUtils.getInstance().getInt("play_step", 5);
    }

    public void savePlayStep(int val) {
        PrefsUtils.getInstance().putInt("play_step", val);
    }


    /**
     * Progress keys are the file path plus a suffix, so each book gets its own three entries; e.g.
     * path "a.txt" gives "a.txt-chapter", "a.txt-startPos" and "a.txt-endPos".
     */
    private String getChapterKey(String filePath) {
        return filePath + "-chapter";
    }

    private String getStartPosKey(String filePath) {
        return filePath + "-startPos";
    }

    private String getEndPosKey(String filePath) {
        return filePath + "-endPos";
    }

    /**
     * 小说阅读进度
     * @return {chapter, startPos, endPos}
     */
    public int[] getReadProgress(String filePath) {
        // Reads each entry independently; a book with nothing saved yields {1, 0, 0}, meaning
        // chapter 1 from position 0.
        return new int[]{PrefsUtils.getInstance().getInt(getChapterKey(filePath), 1),
                PrefsUtils.getInstance().getInt(getStartPosKey(filePath), 0),
                PrefsUtils.getInstance().getInt(getEndPosKey(filePath), 0)};
    }

    /**
     * 小说阅读进度保存
     *
     * @param chapter  进度章节
     * @param startPos 当前显示页起始位置
     * @param endPos   当前显示页终止位置
     */
    public synchronized void saveReadProgress(String filePath, int chapter, int startPos, int endPos) {
        // Chains the three writes through the value putInt returns; synchronized on this manager
        // so two saves through it do not interleave their writes.
        PrefsUtils.getInstance().putInt(getChapterKey(filePath), chapter)
                .putInt(getStartPosKey(filePath), startPos)
                .putInt(getEndPosKey(filePath), endPos);
    }

    /**
     * 语音合成语言
     */
    public String getOnlineTtsCountryLang(){
        // Calls the getString overload that takes no default, so the result for an unset key is
        // whatever PrefsUtils returns.
        return PrefsUtils.getInstance().getString("tts_lang");
    }
    public void saveOnlineTtsCountryLang(String val){
        PrefsUtils.getInstance().putString("tts_lang",val);
    }



    /**
     * 是否使用刘海屏适配
     */
    public boolean isNotchAdapter() {
        return PrefsUtils.getInstance().getBoolean("notchAdapter", false);
    }

    public void saveNotchAdapter(boolean val) {
        PrefsUtils.getInstance().putBoolean("notchAdapter", val);
    }

    /**
     * 保存自定义标题颜色
     */
    public void saveCustomTitleColor(int color) {
        PrefsUtils.getInstance().putInt("custom_title_color", color);
    }

    /**
     * 自定义标题颜色
     */
    public int getCustomTitleColor() {
        // Defaults to opaque black as an ARGB int; getCustomTextColor uses the same default.
        return PrefsUtils.getInstance().getInt("custom_title_color", 0xff000000);
    }

    /**
     * 保存自定义文字颜色
     */
    public void saveCustomTextColor(int color) {
        PrefsUtils.getInstance().putInt("custom_text_color", color);
    }

    /**
     * 自定义文字颜色
     */
    public int getCustomTextColor() {
        return PrefsUtils.getInstance().getInt("custom_text_color", 0xff000000);
    }

    /**
     * 是否锁屏
     */
    public void saveScreenLocked(boolean val) {
        // Kept under its own key, apart from the "screenOri" orientation-lock flag.
        PrefsUtils.getInstance().putBoolean("isScreenLocked", val);
    }

    public boolean isScreenLocked() {
        return PrefsUtils.getInstance().getBoolean("isScreenLocked", false);
    }
}
