// Stand-in for the unserved library avery subtitle: only the members this app calls.
package com.avery.subtitle.format;

import com.avery.subtitle.model.TimedTextObject;

import java.io.IOException;
import java.io.InputStream;

/** A subtitle file parser. */
public interface TimedTextFileFormat {
    TimedTextObject parseFile(String fileName, InputStream is) throws IOException;
}
