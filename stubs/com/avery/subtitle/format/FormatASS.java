// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.format;

import com.avery.subtitle.model.Subtitle;
import com.avery.subtitle.model.Time;
import com.avery.subtitle.model.TimedTextObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * SubStation Alpha / ASS parser: reads the [Events] section's Format line and its Dialogue lines;
 * override tags in braces are removed and \N / \n become line breaks.
 */
public class FormatASS implements TimedTextFileFormat {

    @Override
    public TimedTextObject parseFile(String fileName, InputStream is) throws IOException {
        TimedTextObject tto = new TimedTextObject();
        tto.fileName = fileName;
        List<String> lines = TextReader.lines(is);
        boolean inEvents = false;
        int startIdx = 1;
        int endIdx = 2;
        int textIdx = 9;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.startsWith("[")) {
                inEvents = line.equalsIgnoreCase("[Events]");
                continue;
            }
            if (line.startsWith("Title:")) {
                tto.title = line.substring(6).trim();
                continue;
            }
            if (!inEvents) continue;
            if (line.startsWith("Format:")) {
                String[] fields = line.substring(7).split(",");
                for (int k = 0; k < fields.length; k++) {
                    String f = fields[k].trim();
                    if (f.equalsIgnoreCase("Start")) startIdx = k;
                    else if (f.equalsIgnoreCase("End")) endIdx = k;
                    else if (f.equalsIgnoreCase("Text")) textIdx = k;
                }
                continue;
            }
            if (!line.startsWith("Dialogue:")) continue;
            String[] values = line.substring(9).split(",", textIdx + 1);
            if (values.length <= Math.max(textIdx, Math.max(startIdx, endIdx))) continue;
            Subtitle sub = new Subtitle();
            try {
                sub.start = new Time("h:mm:ss.cs", values[startIdx].trim());
                sub.end = new Time("h:mm:ss.cs", values[endIdx].trim());
            } catch (RuntimeException e) {
                tto.warnings += "Bad time: " + line + "\n";
                continue;
            }
            sub.content = values[textIdx].replaceAll("\\{[^}]*\\}", "")
                    .replace("\\N", "\n").replace("\\n", "\n").trim();
            tto.addCaption(sub);
        }
        return tto;
    }
}
