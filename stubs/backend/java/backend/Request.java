// Stand-in for the app's backend (tests and the start command): one incoming call with its query,
// path parameters, body (JSON, form or multipart) and the signed-in user its bearer token names.
package backend;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Request {
    final String method;
    final String path;
    final String base;
    final Map<String, List<String>> query;
    final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers;
    private final byte[] body;
    private final Store store;
    private Map<String, String> form;
    private List<Part> parts;

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** The text of the part; a JSON string literal (how a Moshi converter sends a String part) is unquoted. */
        String text() {
            String s = new String(bytes, StandardCharsets.UTF_8).trim();
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
                Object parsed = Json.parse(s);
                if (parsed instanceof String) return (String) parsed;
            }
            return s;
        }
    }

    Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body, String base, Store store) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.base = base;
        this.store = store;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** The first value of a query parameter; null when absent or blank. */
    String q(String name) {
        List<String> values = query.get(name);
        if (values == null || values.isEmpty()) return null;
        String v = values.get(0).trim();
        return v.isEmpty() ? null : v;
    }

    Long qLong(String name) {
        String v = q(name);
        if (v == null) return null;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                throw HttpError.badRequest("Query parameter " + name + " must be a number.");
            }
        }
    }

    int qInt(String name, int fallback) {
        Long v = qLong(name);
        if (v == null) return fallback;
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, v));
    }

    Double qDouble(String name) {
        String v = q(name);
        if (v == null) return null;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("Query parameter " + name + " must be a number.");
        }
    }

    boolean qBool(String name) {
        return "true".equalsIgnoreCase(q(name)) || "1".equals(q(name));
    }

    /** A comma-separated id list (category_ids=3,7,12), empty when absent. */
    List<Long> qIds(String name) {
        List<Long> out = new ArrayList<>();
        List<String> values = query.get(name);
        if (values == null) return out;
        for (String value : values) {
            for (String s : value.split(",")) {
                s = s.trim();
                if (s.isEmpty()) continue;
                try {
                    out.add(Long.parseLong(s));
                } catch (NumberFormatException e) {
                    throw HttpError.badRequest("Query parameter " + name + " must list numbers.");
                }
            }
        }
        return out;
    }

    long id(String name) {
        return Long.parseLong(params.get(name));
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body as a map; 400 when the body is not a JSON object. */
    Map<String, Object> jsonObject() {
        Map<String, Object> m = Json.map(Json.parse(bodyText()));
        if (m == null) throw HttpError.badRequest("A JSON object body is expected.");
        return m;
    }

    /** The JSON body as a list; 400 when the body is not a JSON array. */
    List<Object> jsonArray() {
        Object parsed = Json.parse(bodyText());
        if (!(parsed instanceof List)) throw HttpError.badRequest("A JSON array body is expected.");
        return Json.list(parsed);
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        if (form == null) {
            form = new LinkedHashMap<>();
            parseQuery(bodyText()).forEach((k, v) -> form.put(k, v.isEmpty() ? "" : v.get(0)));
        }
        return form;
    }

    List<Part> parts() {
        if (parts == null) parts = parseMultipart();
        return parts;
    }

    Part part(String name) {
        for (Part p : parts()) if (p.name.equals(name)) return p;
        return null;
    }

    private List<Part> parseMultipart() {
        List<Part> out = new ArrayList<>();
        String type = header("content-type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw HttpError.badRequest("A multipart/form-data body is expected.");
        }
        String boundary = null;
        for (String piece : type.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) throw HttpError.badRequest("The multipart body has no boundary.");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineBreak(start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = null, filename = null, contentType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            if (name != null) out.add(new Part(name, filename, contentType, content));
            pos = next;
        }
        return out;
    }

    private int skipLineBreak(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') return i + 2;
        return i;
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The id of the user the bearer token names, or null without one; 401 for a token the server never gave out. */
    Long userId() {
        String auth = header("authorization");
        if (auth == null || auth.isBlank()) return null;
        String[] pieces = auth.trim().split("\\s+", 2);
        if (pieces.length != 2 || !pieces[0].equalsIgnoreCase("bearer")) {
            throw new HttpError(401, Json.obj("detail", "Invalid token header."));
        }
        Long id = store.userForToken(pieces[1]);
        if (id == null) throw new HttpError(401, Json.obj("detail", "Invalid token."));
        return id;
    }

    /** The signed-in user's id; 401 without a valid bearer token. */
    long requireUser() {
        Long id = userId();
        if (id == null) throw new HttpError(401, Json.obj("detail", "Authentication credentials were not provided."));
        return id;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
