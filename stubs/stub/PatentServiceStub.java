/*
 * Stand-in for the patent service that DefaultCubeClient calls; it is not that service. It answers
 * every /extService/... and /openService/... call from the request and a small data file
 * (stubs/patents.json), searching the records through Lucene, so that the library runs on this
 * machine. Start: main(port, appKey, appSecret[, data file]), or start(...) from a test.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Sort;
import org.apache.lucene.store.ByteBuffersDirectory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class PatentServiceStub implements HttpHandler {

    private static final Gson GSON = new Gson();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    /**
     * The field and prefix that a facet_type other than pat_count, pa_count and in_count adds.
     */
    private static final Map<String, String[]> TYPE_FIELDS = Map.of("pat_type", new String[] {"type", ""},
            "pat_ipc", new String[] {"ic1_ana", ""}, "pa", new String[] {"pa_ana", ""}, "pd", new String[] {"pd_ana", "1/"},
            "ad", new String[] {"ad_ana", "1/"}, "ls", new String[] {"ls1", ""}, "dn", new String[] {"dn", ""},
            "agc", new String[] {"agc_ana", ""}, "agt", new String[] {"agt_ana", ""});

    private final String appKey;
    private final String appSecret;
    private final JsonObject data;
    private final List<JsonObject> records = new ArrayList<>();
    private final Analyzer analyzer = new StandardAnalyzer();
    private final IndexSearcher searcher;
    private final Map<String, Function<Map<String, String>, JsonObject>> methods = new HashMap<>();
    private String fileBase;

    PatentServiceStub(String appKey, String appSecret, String dataFile) throws IOException {
        this.appKey = appKey;
        this.appSecret = appSecret;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        ByteBuffersDirectory directory = new ByteBuffersDirectory();
        try (IndexWriter writer = new IndexWriter(directory, new IndexWriterConfig(analyzer))) {
            for (JsonElement element : data.getAsJsonArray("patents")) {
                Document doc = new Document();
                doc.add(new StoredField("record", records.size()));
                for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                    if (field.getValue().isJsonPrimitive()) {
                        doc.add(new TextField(field.getKey(), field.getValue().getAsString(), Field.Store.NO));
                    }
                }
                writer.addDocument(doc);
                records.add(element.getAsJsonObject());
            }
        }
        searcher = new IndexSearcher(DirectoryReader.open(directory));

        methods.put("search", this::search);
        methods.put("get", p -> answer("document", document(find(p.get("doc_id")), PatentServiceStub::isPlain)));
        methods.put("get_increment", methods.get("get"));
        methods.put("get_spec", p -> answer("document", document(find(p.get("doc_id")), e -> e.getKey().startsWith("des"))));
        methods.put("get_law", p -> answer("document", document(find(p.get("doc_id")), e -> e.getKey().startsWith("ls"))));
        methods.put("related", this::related);
        methods.put("claims", p -> answer("patent_claims_list",
                find(p.get("app_num")).get("app".equals(p.get("pat_type")) ? "claims" : "auth_claims")));
        methods.put("citation", p -> {
            JsonObject record = find(p.get("pub_num"));
            return answer("citation_list", record.get("citations"), "citator_list", record.get("citators"));
        });
        methods.put("family", p -> answer("family_list", find(p.get("app_num")).get("family")));
        methods.put("values", p -> {
            JsonObject values = find(p.get("app_num")).getAsJsonObject("values");
            return values != null ? values : new JsonObject();
        });
        methods.put("source", p -> answer("sources", data.get("sources")));
        methods.put("law", this::law);
        methods.put("download", p -> answer("url", fileBase + p.get("patent_category").toLowerCase() + "/"
                + text(published(p), "pn") + ("WORD".equals(p.get("file_category")) ? ".doc" : ".pdf")));
        methods.put("image", p -> answer("url", fileBase + "images/" + text(published(p), "pn") + "/"
                + md5(p.get("pub_num") + p.get("pub_date") + p.get("category") + p.get("order")) + ".png"));

        methods.put("facet", this::facet);
        methods.put("facet_cdn", p -> counts(hits(p.get("pat_add"), p.get("source")).stream()
                .filter(r -> text(r, "ad").compareTo(p.getOrDefault("ad_from", "")) >= 0)
                .filter(r -> !p.containsKey("ad_end") || text(r, "ad").compareTo(p.get("ad_end")) <= 0)
                .collect(Collectors.toList()), null, "dn", "", "ad_ana", "1/"));
        methods.put("facet_date", p -> counts(hits(p.get("query"), p.get("source")), null, p.get("date_type") + "_ana", "1/"));
        methods.put("facet_dn_type", p -> counts(hits(p.get("query"), p.get("source")), null, "dn", "", "type", ""));
        String[][] typedFacets = {{"facet_agc", "agc_ana", ""}, {"facet_agt", "agt_ana", ""}, {"facet_dn", "dn", ""},
                {"facet_in", "in_ana", ""}, {"facet_ipc", "ic1_ana", ""}, {"facet_pa", "pa_ana", ""}, {"facet_time", "ad_ana", "1/"}};
        for (String[] facet : typedFacets) {
            methods.put(facet[0], p -> typedFacet(p, facet[1], facet[2]));
        }
    }

    /**
     * Starts the stand-in on 127.0.0.1; port 0 picks a free port. Answers the port it bound.
     */
    public static int start(int port, String appKey, String appSecret, String dataFile) throws IOException {
        PatentServiceStub stub = new PatentServiceStub(appKey, appSecret, dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub);
        server.start();
        stub.fileBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]), args[1], args[2], args.length > 3 ? args[3] : "stubs/patents.json");
        System.out.println("Patent service stand-in listening on http://127.0.0.1:" + port);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            Map<String, String> params = readParams(exchange);
            String path = exchange.getRequestURI().getPath();
            String method = path.replaceFirst("^/(extService|openService)/", "");
            Function<Map<String, String>, JsonObject> call = path.equals(method) ? null : methods.get(method);
            if (!appKey.equals(params.get("app_key")) || !sign(params).equals(params.get("client_sign"))) {
                answer = error("401", "invalid app_key or client_sign");
            } else if (call == null) {
                answer = error("404", "unknown method " + path);
            } else {
                answer = call.apply(params);
            }
        } catch (NoSuchElementException e) {
            answer = error("404", e.getMessage());
        } catch (RuntimeException e) {
            answer = error("400", e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The text parameters of a form or a multipart body; file parts are not parameters.
     */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = new HashMap<>();
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                String head = split < 0 ? "" : part.substring(0, split);
                Matcher name = PART_NAME.matcher(head);
                if (name.find() && !head.contains("filename=")) {
                    String value = part.substring(split + 4, part.length() - 2);
                    params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    /**
     * The client's sign: MD5 of the year, the first of these values that is sent (query and
     * pat_add by their trimmed length), and the secret.
     */
    private String sign(Map<String, String> params) {
        String value = "";
        for (String key : new String[] {"query", "app_num", "pub_num", "doc_id", "pat_add"}) {
            String sent = params.get(key);
            if (sent != null && !sent.isEmpty()) {
                value = key.equals("query") || key.equals("pat_add") ? String.valueOf(sent.trim().length()) : sent;
                break;
            }
        }
        return md5(new SimpleDateFormat("yyyy").format(new Date()) + value + appSecret);
    }

    private JsonObject search(Map<String, String> params) {
        List<JsonObject> hits = hits(params.get("query"), params.get("source"));
        String sortField = params.get("sort_field");
        if (sortField != null) {
            String field = sortField.replaceFirst("_sort$", "");
            Comparator<JsonObject> order = Comparator.comparing(record -> text(record, field));
            hits.sort("desc".equals(params.get("sort")) ? order.reversed() : order);
        }
        int size = Integer.parseInt(params.getOrDefault("page_size", "10"));
        int from = Math.min((Math.max(Integer.parseInt(params.getOrDefault("page_index", "1")), 1) - 1) * size, hits.size());
        return answer("total_hits", hits.size(),
                "documents", documents(hits.subList(from, Math.min(from + size, hits.size())), params.get("fields")));
    }

    /**
     * The records that match a classic Lucene query (default operator AND) in data order, and, when
     * a source is sent, whose source code shares a bit with it.
     */
    private List<JsonObject> hits(String query, String source) {
        query = query != null ? query : "*:*";
        QueryParser parser = new QueryParser("ti", analyzer);
        parser.setDefaultOperator(QueryParser.Operator.AND);
        List<JsonObject> hits = new ArrayList<>();
        try {
            for (ScoreDoc hit : searcher.search(parser.parse(query), records.size(), Sort.INDEXORDER).scoreDocs) {
                JsonObject record = records.get(searcher.storedFields().document(hit.doc).getField("record").numericValue().intValue());
                if (source == null || (record.has("source") && (record.get("source").getAsLong() & Long.parseLong(source)) != 0)) {
                    hits.add(record);
                }
            }
        } catch (ParseException | IOException e) {
            throw new IllegalArgumentException("bad query " + query + ": " + e.getMessage(), e);
        }
        return hits;
    }

    private JsonObject related(Map<String, String> params) {
        JsonObject record = find(params.containsKey("doc_id") ? params.get("doc_id") : params.get("app_num"));
        List<String> by = Arrays.asList(params.getOrDefault("related_fields", "ic1").split(","));
        List<JsonObject> related = records.stream()
                .filter(other -> other != record && by.stream().anyMatch(f -> !text(record, f).isEmpty() && text(record, f).equals(text(other, f))))
                .collect(Collectors.toList());
        int count = Math.min(Integer.parseInt(params.getOrDefault("count", String.valueOf(related.size()))), related.size());
        return answer("total_hits", related.size(), "documents", documents(related.subList(0, count), params.get("fields")));
    }

    /**
     * facet_fields gives a facet_counts entry a facet object; facet_muti_fields a facet_pivot.
     */
    private JsonObject facet(Map<String, String> params) {
        List<JsonObject> hits = hits(params.get("query"), params.get("source"));
        JsonObject counts = new JsonObject();
        if (params.containsKey("facet_fields")) {
            for (JsonElement facet : JsonParser.parseString(params.get("facet_fields")).getAsJsonArray()) {
                counts.add(text(facet.getAsJsonObject(), "field"), count(hits, facet.getAsJsonObject(), null));
            }
        }
        JsonArray pivotFacets = params.containsKey("facet_muti_fields")
                ? JsonParser.parseString(params.get("facet_muti_fields")).getAsJsonArray() : null;
        return answer("facet_counts", counts, "facet_pivot", pivotFacets != null ? pivot(hits, pivotFacets, 0) : null,
                "numFound", hits.size());
    }

    /**
     * Counts one field; facet_type says what a bucket counts, or names a second field to count.
     */
    private JsonObject typedFacet(Map<String, String> params, String field, String prefix) {
        List<JsonObject> hits = hits(params.get("query"), params.get("source"));
        String type = params.getOrDefault("facet_type", "pat_count");
        String measure = type.equals("pa_count") ? "pa_ana" : type.equals("in_count") ? "in_ana" : null;
        String[] second = TYPE_FIELDS.get(type);
        return second == null ? counts(hits, measure, field, prefix) : counts(hits, measure, field, prefix, second[0], second[1]);
    }

    private static JsonObject counts(List<JsonObject> hits, String measure, String... fieldsAndPrefixes) {
        JsonObject counts = new JsonObject();
        for (int i = 0; i < fieldsAndPrefixes.length; i += 2) {
            counts.add(fieldsAndPrefixes[i], count(hits, answer("field", fieldsAndPrefixes[i], "prefix", fieldsAndPrefixes[i + 1]), measure));
        }
        return answer("facet_counts", counts, "numFound", hits.size());
    }

    /**
     * The counting routine: the values of the facet's field over the hits that start with its
     * prefix, each with the number of patents that hold it (or, with a measure, of the distinct
     * values of that field among them) when it reaches minCount, by count (COUNT, highest first)
     * or by value (INDEX), then offset and limit.
     */
    private static JsonArray count(List<JsonObject> hits, JsonObject facet, String measure) {
        List<JsonObject> counts = new ArrayList<>();
        group(hits, text(facet, "field"), text(facet, "prefix")).forEach((value, group) -> {
            long count = measure == null ? group.size() : group.stream().flatMap(r -> values(r, measure).stream()).distinct().count();
            if (count >= (facet.has("minCount") ? facet.get("minCount").getAsInt() : 0)) {
                counts.add(answer("value", value, "count", count));
            }
        });
        if (!"INDEX".equals(text(facet, "sort"))) {
            counts.sort(Comparator.comparingLong(c -> -c.get("count").getAsLong()));
        }
        int from = Math.min(facet.has("offset") ? facet.get("offset").getAsInt() : 0, counts.size());
        int to = facet.has("limit") ? Math.min(from + facet.get("limit").getAsInt(), counts.size()) : counts.size();
        JsonArray result = new JsonArray();
        counts.subList(from, to).forEach(result::add);
        return result;
    }

    /**
     * Nested maps from a value of the first facet's field to a value of the next, down to the count.
     */
    private static JsonObject pivot(List<JsonObject> hits, JsonArray facets, int level) {
        JsonObject facet = facets.get(level).getAsJsonObject();
        JsonObject node = new JsonObject();
        group(hits, text(facet, "field"), text(facet, "prefix")).forEach((value, group) -> node.add(value,
                level + 1 < facets.size() ? pivot(group, facets, level + 1) : GSON.toJsonTree(group.size())));
        return node;
    }

    /**
     * The hits by each value of the field that starts with the prefix, in value order.
     */
    private static Map<String, List<JsonObject>> group(List<JsonObject> hits, String field, String prefix) {
        Map<String, List<JsonObject>> groups = new TreeMap<>();
        for (JsonObject hit : hits) {
            for (String value : values(hit, field)) {
                if (value.startsWith(prefix)) {
                    groups.computeIfAbsent(value, v -> new ArrayList<>()).add(hit);
                }
            }
        }
        return groups;
    }

    private static List<String> values(JsonObject record, String field) {
        JsonElement value = record.get(field);
        List<String> values = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
        } else if (value != null && value.isJsonPrimitive()) {
            values.add(value.getAsString());
        }
        return values;
    }

    /**
     * The laws of the category sent (the declares under fswx), with counts and switches for every
     * category of the record.
     */
    private JsonObject law(Map<String, String> params) {
        JsonObject laws = find(params.get("app_num")).getAsJsonObject("laws");
        laws = laws != null ? laws : new JsonObject();
        JsonObject counts = new JsonObject();
        JsonObject custom = new JsonObject();
        for (Map.Entry<String, JsonElement> category : laws.entrySet()) {
            counts.addProperty(category.getKey(), category.getValue().getAsJsonArray().size());
            if (category.getValue().getAsJsonArray().size() > 0) {
                custom.addProperty(category.getKey(), true);
            }
        }
        String category = params.get("law_category");
        return answer("fswx".equals(category) ? "patentLawDeclare_list" : "patent_laws", laws.get(category),
                "patent_laws_count", counts, "custom_info", custom);
    }

    /**
     * The record of pub_num, which must also have been published on pub_date.
     */
    private JsonObject published(Map<String, String> params) {
        JsonObject record = find(params.get("pub_num"));
        if (!text(record, "pd").equals(params.get("pub_date"))) {
            throw new NoSuchElementException("no patent " + params.get("pub_num") + " published on " + params.get("pub_date"));
        }
        return record;
    }

    private JsonObject find(String id) {
        return records.stream()
                .filter(r -> id != null && (id.equals(text(r, "id")) || id.equals(text(r, "an")) || id.equals(text(r, "pn"))))
                .findFirst().orElseThrow(() -> new NoSuchElementException("no patent " + id));
    }

    private static boolean isPlain(Map.Entry<String, JsonElement> field) {
        return field.getValue().isJsonPrimitive() && field.getValue().getAsJsonPrimitive().isString()
                && !field.getKey().startsWith("des") && !field.getKey().startsWith("ls");
    }

    private JsonArray documents(List<JsonObject> hits, String fields) {
        List<String> wanted = fields == null ? null : Arrays.asList(fields.split(","));
        Predicate<Map.Entry<String, JsonElement>> keep = wanted == null ? PatentServiceStub::isPlain : e -> wanted.contains(e.getKey());
        JsonArray documents = new JsonArray();
        hits.forEach(record -> documents.add(document(record, keep)));
        return documents;
    }

    private static JsonObject document(JsonObject record, Predicate<Map.Entry<String, JsonElement>> keep) {
        JsonObject values = new JsonObject();
        record.entrySet().stream().filter(keep).forEach(e -> values.add(e.getKey(), e.getValue()));
        return answer("field_values", values);
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    /**
     * A JSON object of the given keys and values; a null value leaves its key out.
     */
    private static JsonObject answer(Object... keysAndValues) {
        JsonObject answer = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                answer.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
            }
        }
        return answer;
    }

    private static JsonObject error(String code, String msg) {
        return answer("error_code", code, "msg", msg);
    }

    private static String md5(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
