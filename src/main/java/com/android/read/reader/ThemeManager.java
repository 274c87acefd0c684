/*
 * Maps integer theme ids 0 to 16 onto reader page backgrounds. Ids 0 to 9 resolve to colour
 * resources and ids 10 to 16 to drawable resources. setReaderTheme and getDrawable switch on the
 * same ids, so a theme gives the same background whether it is set on a View or rendered into a
 * Bitmap. isNightTheme checks the id range and classes ids 0 to 3 as night themes. Every resource
 * lookup goes through the context returned by ReadApp.getContext().
 */
package com.android.read.reader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.android.read.R;
import com.android.read.utils.CommUtils;
import com.android.read.utils.ReadApp;

public class ThemeManager {
    /**
     * Ids run contiguously from 0 to 16, matching the range check in isNightTheme and the cases in
     * both switch statements.
     */
    public static final int THEME0 = 0;
    public static final int THEME1 = 1;
    public static final int THEME2 = 2;
    public static final int THEME3 = 3;

    public static final int THEME4 = 4;
    public static final int THEME5 = 5;
    public static final int THEME6 = 6;
    public static final int THEME7 = 7;
    public static final int THEME8 = 8;
    public static final int THEME9 = 9;
    public static final int THEME10 = 10;
    public static final int THEME11 = 11;
    public static final int THEME12 = 12;
    public static final int THEME13 = 13;
    public static final int THEME14 = 14;
    public static final int THEME15 = 15;
    public static final int THEME16 = 16;

    /**
     * The day default, 13, is a drawable theme, and the night default, 0, is one that isNightTheme
     * reports as night; getDrawable also falls back to 13 when it cannot allocate its bitmap.
     */
    public static final int DEFAULT_DAY_THEME = THEME13;
    public static final int DEFAULT_NIGHT_THEME = THEME0;

    /**
     * Throws for any id outside 0 to 16 rather than returning false, so callers must pass a valid
     * id; for example 2 gives true, 13 gives false and 17 throws.
     */
    public static boolean isNightTheme(int theme) {
        if (theme < THEME0 || theme > THEME16) {
            throw new RuntimeException("不支持的主题");
        }
        return theme == THEME0 || theme == THEME1 || theme == THEME2 || theme == THEME3;
    }

    /**
     * Colour themes replace the background with a flat colour and drawable themes with the
     * resource drawable; an id outside 0 to 16 matches no case and leaves the background as it
     * was, without the exception isNightTheme raises.
     */
    public static void setReaderTheme(int theme, View bg) {
        switch (theme) {
            case THEME0: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme0));
            }
            break;

            case THEME1: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme1));
            }
            break;
            case THEME2: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme2));
            }
            break;
            case THEME3: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme3));
            }
            break;
            case THEME4: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme4));
            }
            break;
            case THEME5: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme5));
            }
            break;
            case THEME6: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme6));
            }
            break;
            case THEME7: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme7));
            }
            break;
            case THEME8: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme8));
            }
            break;
            case THEME9: {
                bg.setBackgroundColor(ReadApp.getContext().getColor(R.color.read_theme9));
            }
            break;
            case THEME10: {
                bg.setBackgroundResource(R.drawable.read_theme10);
            }
            break;
            case THEME11: {
                bg.setBackgroundResource(R.drawable.read_theme11);
            }
            break;
            case THEME12: {
                bg.setBackgroundResource(R.drawable.read_theme12);
            }
            break;
            case THEME13: {
                bg.setBackgroundResource(R.drawable.read_theme13);
            }
            break;
            case THEME14: {
                bg.setBackgroundResource(R.drawable.read_theme14);
            }
            break;
            case THEME15: {
                bg.setBackgroundResource(R.drawable.read_theme15);
            }
            break;
            case THEME16: {
                bg.setBackgroundResource(R.drawable.read_theme16);
            }
            break;

        }
    }




    /**
     * Returns a Bitmap: colour themes give a screen-width by real-screen-height bitmap filled with
     * the colour, drawable themes give the decoded resource, and ids outside 0 to 16 give the
     * allocated bitmap unfilled.
     */
    public static Bitmap getDrawable(int theme) {
        Bitmap bm = null;
        try {
            // RGB_565 stores 2 bytes per pixel with no alpha, so a 1080 by 2400 screen costs 1080
            // x 2400 x 2 = 5,184,000 bytes.
            bm = Bitmap.createBitmap(CommUtils.getScreenWidth(ReadApp.getContext()), CommUtils.getRealScreenHeight(ReadApp.getContext()), Bitmap.Config.RGB_565);
        } catch (Exception e) {
            // If allocation throws, bm stays null, so forcing theme 13 routes to a case that
            // assigns a decoded bitmap instead of calling eraseColor on null.
            theme = ThemeManager.THEME13;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // A sample size of 2 asks the decoder to keep every second pixel in each direction, a
        // quarter of the pixels.
        opt.inSampleSize = 2;
        switch (theme) {
            case THEME0: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme0));
            }
            break;
            case THEME1: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme1));
            }
            break;
            case THEME2: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme2));
            }
            break;
            case THEME3: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme3));
            }
            break;
            case THEME4: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme4));
            }
            break;
            case THEME5: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme5));
            }
            break;
            case THEME6: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme6));
            }
            break;
            case THEME7: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme7));
            }
            break;
            case THEME8: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme8));
            }
            break;
            case THEME9: {
                bm.eraseColor(ReadApp.getContext().getColor(R.color.read_theme9));
            }
            break;
            // Drawable themes replace the screen-sized bitmap with the decoded image, whose size
            // follows the resource rather than the screen.
            case THEME10: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme10, opt);
            }
            break;
            case THEME11: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme11, opt);
            }
            break;
            case THEME12: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme12, opt);
            }
            break;
            case THEME13: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme13, opt);
            }
            break;
            case THEME14: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme14, opt);
            }
            break;
            case THEME15: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme15, opt);
            }
            break;
            case THEME16: {
                bm = BitmapFactory.decodeResource(ReadApp.getContext().getResources(), R.drawable.read_theme16, opt);
            }
            break;
        }
        return bm;
    }
}
