// Stand-in for the unserved library ebookreader LibMobi: only the members this app calls.
package com.longluo.ebookreader.libs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * MOBI (PalmDOC / Mobipocket) to EPUB converter. Reads the Palm database records, joins the text
 * records (uncompressed or PalmDOC-compressed; HUFF/CDIC compression is not supported), takes the
 * title and cover from the EXTH header, and writes an EPUB with one XHTML chapter plus the book's
 * images, {@code <img recindex>} references pointing at them.
 */
public final class LibMobi {

    private LibMobi() {
    }

    /** Converts {@code srcPath} to an EPUB at {@code destPath}; returns 0 on success, -1 on failure. */
    public static int convertToEpub(String srcPath, String destPath) {
        try {
            convert(new File(srcPath), new File(destPath));
            return 0;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    private static void convert(File src, File dest) throws IOException {
        byte[] data;
        try (RandomAccessFile f = new RandomAccessFile(src, "r")) {
            data = new byte[(int) f.length()];
            f.readFully(data);
        }
        if (data.length < 78) throw new IOException("Not a Palm database");
        int count = u16(data, 76);
        int[] offsets = new int[count + 1];
        for (int i = 0; i < count; i++) offsets[i] = (int) u32(data, 78 + i * 8);
        offsets[count] = data.length;

        int r0 = offsets[0];
        int compression = u16(data, r0);
        int textRecords = u16(data, r0 + 8);
        String title = src.getName().replaceFirst("\\.[^.]*$", "");
        Charset charset = Charset.forName("windows-1252");
        int firstImage = -1;
        int coverOffset = -1;
        int extraFlags = 0;
        boolean mobi = r0 + 20 <= data.length && "MOBI".equals(new String(data, r0 + 16, 4, StandardCharsets.US_ASCII));
        if (mobi) {
            int headerLen = (int) u32(data, r0 + 20);
            if (u32(data, r0 + 28) == 65001) charset = StandardCharsets.UTF_8;
            firstImage = (int) u32(data, r0 + 108);
            if (headerLen >= 0xE4) extraFlags = u16(data, r0 + 0xF2);
            int nameOffset = (int) u32(data, r0 + 84);
            int nameLen = (int) u32(data, r0 + 88);
            if (nameLen > 0 && r0 + nameOffset + nameLen <= data.length) {
                title = new String(data, r0 + nameOffset, nameLen, charset);
            }
            long exthFlags = u32(data, r0 + 128);
            int exth = r0 + 16 + headerLen;
            if ((exthFlags & 0x40) != 0 && exth + 12 <= data.length
                    && "EXTH".equals(new String(data, exth, 4, StandardCharsets.US_ASCII))) {
                int n = (int) u32(data, exth + 8);
                int p = exth + 12;
                for (int i = 0; i < n && p + 8 <= data.length; i++) {
                    int type = (int) u32(data, p);
                    int len = (int) u32(data, p + 4);
                    if (len < 8) break;
                    if (type == 201 && len >= 12) coverOffset = (int) u32(data, p + 8);
                    if (type == 503 && len > 8) title = new String(data, p + 8, len - 8, charset);
                    p += len;
                }
            }
        }
        // A HUFF/CDIC book stops here, so convertToEpub returns -1 for it, whereas the real
        // LibMobi hands conversion to the native libmobi library, which decodes that compression.
        if (compression == 17480) throw new IOException("HUFF/CDIC compression is not supported");

        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int i = 1; i <= textRecords && i < count; i++) {
            int start = offsets[i];
            int end = trailingSize(data, start, offsets[i + 1], extraFlags);
            if (compression == 2) palmDocDecompress(data, start, end, text);
            else text.write(data, start, end - start);
        }
        String html = new String(text.toByteArray(), charset);

        List<byte[]> images = new ArrayList<>();
        List<String> imageExt = new ArrayList<>();
        if (firstImage > 0) {
            for (int i = firstImage; i < count; i++) {
                int s = offsets[i];
                int len = offsets[i + 1] - s;
                String ext = imageExt(data, s, len);
                if (ext == null) {
                    images.add(null);
                    imageExt.add(null);
                    continue;
                }
                byte[] img = new byte[len];
                System.arraycopy(data, s, img, 0, len);
                images.add(img);
                imageExt.add(ext);
            }
        }

        Matcher m = Pattern.compile("<img([^>]*?)recindex=\"?(\\d+)\"?([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int idx = Integer.parseInt(m.group(2)) - 1;
            String ext = idx >= 0 && idx < imageExt.size() ? imageExt.get(idx) : null;
            String rep = ext == null ? "" : "<img" + m.group(1) + "src=\"images/img" + (idx + 1) + "." + ext + "\"" + m.group(3).replaceAll("/\\s*$", "") + "/>";
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        String body = sb.toString()
                .replaceAll("(?is)<mbp:pagebreak\\s*/?>", "<div style=\"page-break-after:always\"></div>")
                .replaceAll("(?is)</?mbp:[^>]*>", "")
                .replaceAll("(?is)<a\\s+filepos=[^>]*>", "<a>")
                .replaceAll("(?is)<br\\s*>", "<br/>")
                .replaceAll("(?is)<hr\\s*>", "<hr/>");
        int bodyStart = body.toLowerCase(Locale.US).indexOf("<body");
        if (bodyStart >= 0) body = body.substring(body.indexOf('>', bodyStart) + 1);
        int bodyEnd = body.toLowerCase(Locale.US).lastIndexOf("</body>");
        if (bodyEnd >= 0) body = body.substring(0, bodyEnd);

        writeEpub(dest, title, body, images, imageExt, coverOffset);
    }

    private static String imageExt(byte[] d, int s, int len) {
        if (len >= 3 && (d[s] & 0xFF) == 0xFF && (d[s + 1] & 0xFF) == 0xD8) return "jpg";
        if (len >= 8 && (d[s] & 0xFF) == 0x89 && d[s + 1] == 'P' && d[s + 2] == 'N' && d[s + 3] == 'G') return "png";
        if (len >= 6 && d[s] == 'G' && d[s + 1] == 'I' && d[s + 2] == 'F') return "gif";
        if (len >= 2 && d[s] == 'B' && d[s + 1] == 'M') return "bmp";
        return null;
    }

    /** End of the text in a record once trailing entries flagged in the MOBI header are removed. */
    private static int trailingSize(byte[] d, int start, int end, int flags) {
        int size = end;
        for (int bit = 15; bit > 0; bit--) {
            if ((flags & (1 << bit)) == 0) continue;
            int n = 0;
            int shift = 0;
            for (int p = size - 1; p >= start && p >= size - 4; p--) {
                int b = d[p] & 0xFF;
                n |= (b & 0x7F) << shift;
                shift += 7;
                if ((b & 0x80) != 0) break;
            }
            size -= Math.min(n, size - start);
        }
        if ((flags & 1) != 0 && size > start) {
            size -= ((d[size - 1] & 0x3) + 1);
        }
        return Math.max(start, size);
    }

    private static void palmDocDecompress(byte[] d, int start, int end, ByteArrayOutputStream out) {
        byte[] buf = new byte[8192];
        int o = 0;
        int i = start;
        while (i < end) {
            int c = d[i++] & 0xFF;
            if (o + 10 > buf.length) buf = java.util.Arrays.copyOf(buf, buf.length * 2);
            if (c >= 1 && c <= 8) {
                for (int k = 0; k < c && i < end; k++) buf[o++] = d[i++];
            } else if (c < 0x80) {
                buf[o++] = (byte) c;
            } else if (c >= 0xC0) {
                buf[o++] = ' ';
                buf[o++] = (byte) (c ^ 0x80);
            } else if (i < end) {
                int pair = (c << 8) | (d[i++] & 0xFF);
                int dist = (pair >> 3) & 0x7FF;
                int len = (pair & 7) + 3;
                for (int k = 0; k < len; k++) {
                    if (o >= buf.length) buf = java.util.Arrays.copyOf(buf, buf.length * 2);
                    buf[o] = dist <= o && dist > 0 ? buf[o - dist] : 0;
                    o++;
                }
            }
        }
        out.write(buf, 0, o);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void writeEpub(File dest, String title, String body, List<byte[]> images, List<String> exts,
                                  int coverOffset) throws IOException {
        File parent = dest.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        StringBuilder manifest = new StringBuilder();
        StringBuilder meta = new StringBuilder();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dest))) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry me = new ZipEntry("mimetype");
            me.setMethod(ZipEntry.STORED);
            me.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            me.setCrc(crc.getValue());
            zip.putNextEntry(me);
            zip.write(mime);
            zip.closeEntry();

            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                    + "</rootfiles></container>");

            for (int i = 0; i < images.size(); i++) {
                byte[] img = images.get(i);
                if (img == null) continue;
                String name = "img" + (i + 1) + "." + exts.get(i);
                zip.putNextEntry(new ZipEntry("OEBPS/images/" + name));
                zip.write(img);
                zip.closeEntry();
                String type = "jpg".equals(exts.get(i)) ? "image/jpeg" : "image/" + exts.get(i);
                String id = i == coverOffset ? "cover-image" : "img" + (i + 1);
                manifest.append("<item id=\"").append(id).append("\" href=\"images/").append(name)
                        .append("\" media-type=\"").append(type).append("\"")
                        .append(i == coverOffset ? " properties=\"cover-image\"" : "").append("/>");
                if (i == coverOffset) meta.append("<meta name=\"cover\" content=\"cover-image\"/>");
            }

            put(zip, "OEBPS/text.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + escape(title) + "</title></head><body>"
                    + body + "</body></html>");
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head/>"
                    + "<docTitle><text>" + escape(title) + "</text></docTitle><navMap>"
                    + "<navPoint id=\"p1\" playOrder=\"1\"><navLabel><text>" + escape(title) + "</text></navLabel>"
                    + "<content src=\"text.xhtml\"/></navPoint></navMap></ncx>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"bookid\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + escape(title) + "</dc:title>"
                    + "<dc:identifier id=\"bookid\">" + escape(dest.getName()) + "</dc:identifier><dc:language>en</dc:language>"
                    + meta + "</metadata><manifest>"
                    + "<item id=\"text\" href=\"text.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                    + manifest + "</manifest><spine toc=\"ncx\"><itemref idref=\"text\"/></spine></package>");
        }
    }

    private static void put(ZipOutputStream zip, String name, String content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static int u16(byte[] d, int p) {
        return ((d[p] & 0xFF) << 8) | (d[p + 1] & 0xFF);
    }

    private static long u32(byte[] d, int p) {
        return ((long) (d[p] & 0xFF) << 24) | ((d[p + 1] & 0xFF) << 16) | ((d[p + 2] & 0xFF) << 8) | (d[p + 3] & 0xFF);
    }
}
