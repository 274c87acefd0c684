// Stand-in for the unserved library jcc (JChineseConvertor): only the members this app calls.
package taobe.tec.jcc;

import android.icu.text.Transliterator;

import java.io.IOException;

/**
 * Converts between simplified and traditional Chinese script, handing the work to the platform's
 * ICU transliterators "Hans-Hant" and "Hant-Hans".
 */
public class JChineseConvertor {
    private static JChineseConvertor instance;

    private final Transliterator s2t;
    private final Transliterator t2s;

    private JChineseConvertor() throws IOException {
        try {
            s2t = Transliterator.getInstance("Hans-Hant");
            t2s = Transliterator.getInstance("Hant-Hans");
        } catch (RuntimeException e) {
            throw new IOException("conversion table not available", e);
        }
    }

    public static synchronized JChineseConvertor getInstance() throws IOException {
        if (instance == null) {
            instance = new JChineseConvertor();
        }
        return instance;
    }

    /** Simplified to traditional. */
    public String s2t(String text) {
        return s2t.transliterate(text);
    }

    /** Traditional to simplified. */
    public String t2s(String text) {
        return t2s.transliterate(text);
    }
}
