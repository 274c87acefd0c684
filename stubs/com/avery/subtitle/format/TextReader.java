// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.format;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads a subtitle stream as UTF-8 lines, dropping a byte-order mark. */
final class TextReader {
    private TextReader() {
    }

    static List<String> lines(InputStream is) throws IOException {
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            boolean first = true;
            while ((line = r.readLine()) != null) {
                if (first && !line.isEmpty() && line.charAt(0) == '\uFEFF') line = line.substring(1);
                first = false;
                out.add(line);
            }
        }
        return out;
    }
}
