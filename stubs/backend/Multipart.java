package backend;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A minimal multipart/form-data reader for the stand-in backend: text parts come back by name,
 * and a file part is only noted (its name under FILE_MARK), its bytes are not kept.
 */
final class Multipart {
    /** Key under which the first file part's file name is recorded. */
    static final String FILE_MARK = "__file__";

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static Map<String, String> textParts(byte[] body, String contentType) {
        Map<String, String> out = new HashMap<>();
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) {
            return out;
        }
        // ISO-8859-1 maps each byte to one char, so offsets stay byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + bm.group(1);
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String value = part.substring(headerEnd + 4);
                Matcher nm = NAME.matcher(headers);
                Matcher fm = FILENAME.matcher(headers);
                if (fm.find()) {
                    out.putIfAbsent(FILE_MARK, fm.group(1));
                } else if (nm.find()) {
                    out.put(nm.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1),
                            StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
        return out;
    }
}
