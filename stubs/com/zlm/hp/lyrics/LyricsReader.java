// Stand-in for the unserved library zlm lyrics (HappyPlayer): only the members this app calls.
package com.zlm.hp.lyrics;

import com.zlm.hp.lyrics.model.LyricsLineInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * LRC parser: every "[mm:ss]", "[mm:ss.xx]" or "[mm:ss.xxx]" tag at the start of a line stamps the
 * text after the tags; "[offset:+/-ms]" shifts all lines (a positive offset makes them earlier).
 * Other tags ([ti:], [ar:] ...) are skipped. Lines come out sorted by start time.
 */
public class LyricsReader {
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    private static final Pattern OFFSET = Pattern.compile("\\[offset:\\s*([+-]?\\d+)\\s*\\]", Pattern.CASE_INSENSITIVE);

    private final List<LyricsLineInfo> lines = new ArrayList<>();
    private int offset;

    /**
     * Every file is parsed as LRC text here, whatever its extension; the HappyPlayer library also
     * reads its other lyric formats, such as KRC and HRC, by file type.
     */
    public void loadLrc(File file, String charsetName) throws IOException {
        Charset charset;
        try {
            charset = charsetName == null ? Charset.forName("UTF-8") : Charset.forName(charsetName);
        } catch (RuntimeException e) {
            charset = Charset.forName("UTF-8");
        }
        List<int[]> times = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset))) {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.replace("\uFEFF", "").trim();
                Matcher om = OFFSET.matcher(line);
                if (om.find()) {
                    offset = Integer.parseInt(om.group(1).replace("+", ""));
                    continue;
                }
                Matcher m = TIME.matcher(line);
                int end = 0;
                List<Integer> stamps = new ArrayList<>();
                while (m.find() && m.start() == end) {
                    int min = Integer.parseInt(m.group(1));
                    int sec = Integer.parseInt(m.group(2));
                    int frac = 0;
                    String f = m.group(3);
                    if (f != null) {
                        if (f.length() == 1) frac = Integer.parseInt(f) * 100;
                        else if (f.length() == 2) frac = Integer.parseInt(f) * 10;
                        else frac = Integer.parseInt(f);
                    }
                    stamps.add((min * 60 + sec) * 1000 + frac);
                    end = m.end();
                }
                if (stamps.isEmpty()) continue;
                String text = line.substring(end).trim();
                for (int t : stamps) {
                    times.add(new int[]{t});
                    texts.add(text);
                }
            }
        }
        lines.clear();
        for (int i = 0; i < times.size(); i++) {
            lines.add(new LyricsLineInfo(Math.max(0, times.get(i)[0] - offset), texts.get(i)));
        }
        Collections.sort(lines, (a, b) -> Integer.compare(a.getStartTime(), b.getStartTime()));
    }

    public List<LyricsLineInfo> getLrcLineInfos() {
        return lines;
    }

    public int getOffset() {
        return offset;
    }
}
