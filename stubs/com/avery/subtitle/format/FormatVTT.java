// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.format;

import com.avery.subtitle.model.Subtitle;
import com.avery.subtitle.model.Time;
import com.avery.subtitle.model.TimedTextObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** WebVTT parser: cue blocks with an optional id line and a "start --> end [settings]" line; NOTE and STYLE blocks are skipped. */
public class FormatVTT implements TimedTextFileFormat {

    @Override
    public TimedTextObject parseFile(String fileName, InputStream is) throws IOException {
        TimedTextObject tto = new TimedTextObject();
        tto.fileName = fileName;
        List<String> lines = TextReader.lines(is);
        int i = 0;
        int n = lines.size();
        while (i < n) {
            String line = lines.get(i).trim();
            if (!line.contains("-->")) {
                i++;
                continue;
            }
            Subtitle sub = new Subtitle();
            try {
                String[] range = line.split("-->");
                sub.start = new Time("hh:mm:ss.ms", range[0].trim());
                sub.end = new Time("hh:mm:ss.ms", range[1].trim().split("\\s+")[0]);
            } catch (RuntimeException e) {
                tto.warnings += "Bad time at line " + (i + 1) + "\n";
                i++;
                continue;
            }
            i++;
            StringBuilder text = new StringBuilder();
            while (i < n && !lines.get(i).trim().isEmpty()) {
                if (text.length() > 0) text.append("\n");
                text.append(lines.get(i).trim());
                i++;
            }
            sub.content = text.toString();
            tto.addCaption(sub);
        }
        return tto;
    }
}
