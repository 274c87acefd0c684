// Stand-in for the unserved library poi word2html (shy): only the members this app calls.
package com.shy.poi.word2html;

import android.util.Base64;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Word to HTML for .docx files (Office Open XML): paragraphs, headings (Heading1..6 styles),
 * bold / italic / underline runs, line breaks, tables and embedded pictures (inlined as data URIs)
 * are kept. The old binary .doc format is not supported and fails with an IOException.
 */
public class WordUtils {
    private final BasicSet set;

    private WordUtils(BasicSet set) {
        this.set = set;
    }

    public static WordUtils getInstance(BasicSet set) {
        return new WordUtils(set);
    }

    /** Converts the source file and returns the path of the written HTML file. */
    public String word2html() throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(set.sourcePath))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                String name = e.getName();
                if (name.equals("word/document.xml") || name.equals("word/_rels/document.xml.rels") || name.startsWith("word/media/")) {
                    parts.put(name, readAll(zip));
                }
            }
        }
        byte[] document = parts.get("word/document.xml");
        if (document == null) throw new IOException("Not a .docx file: " + set.sourcePath);
        Map<String, String> rels = relationships(parts.get("word/_rels/document.xml.rels"));

        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>"
                + "<style>body{font-family:sans-serif;padding:8px;word-wrap:break-word}"
                + "table{border-collapse:collapse}td{border:1px solid #999;padding:4px}img{max-width:100%}</style>"
                + "</head><body>");
        try {
            convertBody(document, rels, parts, html);
        } catch (XmlPullParserException ex) {
            throw new IOException(ex);
        }
        html.append("</body></html>");

        File dir = new File(set.htmlDir);
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, set.htmlName);
        try (Writer w = new OutputStreamWriter(new FileOutputStream(out), StandardCharsets.UTF_8)) {
            w.write(html.toString());
        }
        return out.getPath();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[16 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static Map<String, String> relationships(byte[] rels) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (rels == null) return map;
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(new java.io.ByteArrayInputStream(rels), "UTF-8");
            for (int t = p.getEventType(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
                if (t == XmlPullParser.START_TAG && "Relationship".equals(p.getName())) {
                    map.put(p.getAttributeValue(null, "Id"), p.getAttributeValue(null, "Target"));
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        return map;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String attr(XmlPullParser p, String local) {
        for (int i = 0; i < p.getAttributeCount(); i++) {
            String n = p.getAttributeName(i);
            if (n.equals(local) || n.endsWith(":" + local)) return p.getAttributeValue(i);
        }
        return null;
    }

    private static String local(String name) {
        int i = name.indexOf(':');
        return i >= 0 ? name.substring(i + 1) : name;
    }

    private void convertBody(byte[] document, Map<String, String> rels, Map<String, byte[]> parts, StringBuilder html)
            throws XmlPullParserException, IOException {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new java.io.ByteArrayInputStream(document), "UTF-8");
        String paraTag = "p";
        StringBuilder para = null;
        boolean bold = false, italic = false, underline = false, inText = false;
        for (int t = p.getEventType(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
            String name = t == XmlPullParser.START_TAG || t == XmlPullParser.END_TAG ? local(p.getName()) : "";
            if (t == XmlPullParser.START_TAG) {
                switch (name) {
                    case "tbl": html.append("<table>"); break;
                    case "tr": html.append("<tr>"); break;
                    case "tc": html.append("<td>"); break;
                    case "p": para = new StringBuilder(); paraTag = "p"; break;
                    case "pStyle": {
                        String v = attr(p, "val");
                        if (v != null && v.toLowerCase().startsWith("heading")) {
                            String level = v.substring(7).trim();
                            if (level.matches("[1-6]")) paraTag = "h" + level;
                        }
                        break;
                    }
                    case "r": bold = false; italic = false; underline = false; break;
                    case "b": bold = !"0".equals(attr(p, "val")) && !"false".equals(attr(p, "val")); break;
                    case "i": italic = !"0".equals(attr(p, "val")) && !"false".equals(attr(p, "val")); break;
                    case "u": underline = !"none".equals(attr(p, "val")); break;
                    case "t": inText = true; break;
                    case "tab": if (para != null) para.append("&emsp;"); break;
                    case "br": if (para != null) para.append("<br/>"); break;
                    case "blip": {
                        String id = attr(p, "embed");
                        String target = id == null ? null : rels.get(id);
                        byte[] img = target == null ? null : parts.get("word/" + target.replaceFirst("^/?word/", ""));
                        if (img != null && para != null) {
                            String lower = target.toLowerCase();
                            String mime = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : "image/jpeg";
                            para.append("<img src=\"data:").append(mime).append(";base64,")
                                    .append(Base64.encodeToString(img, Base64.NO_WRAP)).append("\"/>");
                        }
                        break;
                    }
                    default: break;
                }
            } else if (t == XmlPullParser.TEXT && inText && para != null) {
                String text = escape(p.getText());
                if (bold) text = "<b>" + text + "</b>";
                if (italic) text = "<i>" + text + "</i>";
                if (underline) text = "<u>" + text + "</u>";
                para.append(text);
            } else if (t == XmlPullParser.END_TAG) {
                switch (name) {
                    case "t": inText = false; break;
                    case "p":
                        if (para != null) {
                            html.append('<').append(paraTag).append('>')
                                    .append(para.length() == 0 ? "&nbsp;" : para)
                                    .append("</").append(paraTag).append('>');
                        }
                        para = null;
                        break;
                    case "tc": html.append("</td>"); break;
                    case "tr": html.append("</tr>"); break;
                    case "tbl": html.append("</table>"); break;
                    default: break;
                }
            }
        }
    }
}
