// Stands in for Algolia's hosted search (search, recommend, analytics and insights APIs, which the app's clients
// algoliasearch-client-kotlin and algoliasearch-android call at the hosts they build from the app id): it searches the
// shop server's catalogue and stores (ShopServer's state). Reached through LoopbackFront; not part of the app.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Indices, by name: {@code Shop*} one record a product a store that sells it (the store search), {@code Product*} one
 * record a product with the stores that sell it ({@code shops}), {@code Retailer*} the stores, {@code Recipe*} the
 * recipes; {@code <index>_query_suggestions} the names of those records as queries; a replica {@code <index>_price_asc}
 * or {@code _price_desc} sorts by price. Searches ({@code query}, {@code filters}, {@code facetFilters},
 * {@code numericFilters}, {@code facets}, paging) are kept for top searches, insights events as they are sent.
 */
public final class AlgoliaServer {
    private static final List<JsonObject> searches = new ArrayList<>();   // {index, query, nbHits, queryID}
    private static final List<JsonObject> events = new ArrayList<>();

    private AlgoliaServer() { }

    /** The insights events the app sent (click, conversion, view), as sent. */
    public static synchronized List<JsonObject> events() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events) out.add(e.deepCopy());
        return out;
    }

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            JsonObject query = params(ex.getRequestURI().getRawQuery());
            synchronized (AlgoliaServer.class) {
                if (path.equals("/1/indexes/*/queries")) {
                    JsonArray results = new JsonArray();
                    for (JsonElement r : body.getAsJsonArray("requests")) results.add(search(r.getAsJsonObject().get("indexName").getAsString(), request(r.getAsJsonObject())));
                    out = new JsonObject();
                    out.add("results", results);
                } else if (path.equals("/1/indexes/*/recommendations")) {
                    JsonArray results = new JsonArray();
                    for (JsonElement r : body.getAsJsonArray("requests")) results.add(recommend(r.getAsJsonObject()));
                    out = new JsonObject();
                    out.add("results", results);
                } else if (path.matches("/1/indexes/[^/*]+/(query|browse)")) {
                    JsonObject request = request(body);
                    query.entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
                    if (path.endsWith("/browse") && !request.has("hitsPerPage")) request.addProperty("hitsPerPage", 1000);
                    out = search(URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8), request);
                } else if (path.matches("/1/indexes/[^/*]+/[^/]+") && method.equals("GET")) {
                    String[] p = path.split("/");
                    out = null;
                    for (JsonObject r : records(URLDecoder.decode(p[3], StandardCharsets.UTF_8))) if (r.get("objectID").getAsString().equals(URLDecoder.decode(p[4], StandardCharsets.UTF_8))) out = r;
                    if (out == null) { code = 404; out = message("ObjectID does not exist", 404); }
                } else if (path.equals("/1/events") && method.equals("POST")) {
                    // Events are stored exactly as sent, with no check of their fields, while the
                    // Insights API rejects malformed events with an error status.
                    for (JsonElement e : body.getAsJsonArray("events")) events.add(e.getAsJsonObject());
                    out = message("OK", 200);
                } else if (path.matches("/2/searches/?") && method.equals("GET")) {
                    // Only index, clickAnalytics and limit are read here; other Analytics API
                    // parameters, such as startDate, endDate, offset and tags, are ignored.
                    out = topSearches(str(query, "index", ""), "true".equals(str(query, "clickAnalytics", "false")), query.has("limit") ? query.get("limit").getAsInt() : 10);
                } else {
                    code = 404;
                    out = message("Path not found: " + method + " " + path, 404);
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            out = message(String.valueOf(e.getMessage()), 400);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static JsonObject message(String text, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        o.addProperty("status", status);
        return o;
    }

    /** A search request's parameters: the structured ones as sent, and those in a URL-encoded "params" string (algoliasearch-android). */
    private static JsonObject request(JsonObject r) {
        JsonObject out = r.deepCopy();
        if (r.has("params") && r.get("params").isJsonPrimitive()) params(r.get("params").getAsString()).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static JsonObject params(String raw) {
        JsonObject out = new JsonObject();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            JsonElement v;
            if (value.startsWith("[") || value.startsWith("{")) v = JsonParser.parseString(value);
            else if (value.matches("-?\\d+")) v = new JsonPrimitive(Long.parseLong(value));
            else v = new JsonPrimitive(value);
            out.add(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), v);
        }
        return out;
    }

    // ------------------------------------------------------------------ the records of each index

    private static ShopServer.State shop() {
        if (ShopServer.st() == null) ShopServer.start(0);
        return ShopServer.st();
    }

    /** The base index of a name: a replica's ("Shop_price_asc") and a suggestions index's ("Product_query_suggestions") without the suffix. */
    private static String base(String index) {
        return index.replaceFirst("_query_suggestions$", "").replaceFirst("_price_(asc|desc)$", "");
    }

    static List<JsonObject> records(String index) {
        String base = base(index);
        List<JsonObject> out = new ArrayList<>();
        // Suggestions come from the names and brand names of the base index's records, with
        // popularity counted per record, whereas Algolia's Query Suggestions builds its index from
        // search analytics.
        if (index.endsWith("_query_suggestions")) {
            Map<String, JsonObject> byQuery = new LinkedHashMap<>();
            for (JsonObject r : records(base)) for (String name : new String[]{str(r, "product_name", str(r, "name", str(r, "company_name", null))), brandName(r)}) {
                if (name == null || name.isEmpty()) continue;
                JsonObject s = byQuery.computeIfAbsent(name.toLowerCase(Locale.ROOT), q -> suggestion(q, byQuery.size() + 1));
                s.getAsJsonObject("popularity").addProperty("count", s.getAsJsonObject("popularity").get("count").getAsInt() + 1);
                merge(s, "shops.retailer_id", r.has("retailer_id") ? r.get("retailer_id") : values(r, "shops.retailer_id"));
                merge(s, "brand.name", values(r, "brand.name"));
                merge(s, "categories.name", values(r, "categories.name"));
                merge(s, "subcategories.name", values(r, "subcategories.name"));
            }
            out.addAll(byQuery.values());
        } else if (base.startsWith("Shop")) {
            for (JsonElement e : shop().products) {
                JsonObject p = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> price : p.getAsJsonObject("prices").entrySet()) {
                    int retailer = Integer.parseInt(price.getKey());
                    JsonObject r = product(p, retailer);
                    r.addProperty("objectID", retailer + "_" + p.get("id").getAsInt());
                    r.addProperty("object_id", r.get("objectID").getAsString());
                    r.addProperty("retailer_id", retailer);
                    r.addProperty("product_id", p.get("id").getAsInt());
                    r.addProperty("product_name", p.get("name").getAsString());
                    r.addProperty("product_name_ar", p.get("name").getAsString());
                    r.addProperty("shop_price", price.getValue().getAsDouble());
                    r.addProperty("available_quantity", shop().stock(p, retailer));
                    for (String flag : new String[]{"shop_is_promotional", "promotion_only", "is_tier", "is_sponsored"}) r.addProperty(flag, 0);
                    for (String n : new String[]{"shop_promotion_price", "shop_promotion_standard_price"}) r.addProperty(n, price.getValue().getAsDouble());
                    for (String n : new String[]{"shop_promotion_start_time", "shop_promotion_end_time", "shop_promotion_product_limit"}) r.addProperty(n, 0);
                    r.addProperty("shop_promotion_price_currency", "AED");
                    r.add("tier_pricing", new JsonObject());
                    r.addProperty("warehouse_availability", shop().stock(p, retailer) > 0);
                    out.add(r);
                }
            }
        } else if (base.startsWith("Product")) {
            for (JsonElement e : shop().products) {
                JsonObject p = e.getAsJsonObject(), r = product(p, 0);
                r.addProperty("objectID", String.valueOf(p.get("id").getAsInt()));
                JsonArray shops = new JsonArray();
                for (Map.Entry<String, JsonElement> price : p.getAsJsonObject("prices").entrySet()) {
                    int retailer = Integer.parseInt(price.getKey());
                    JsonObject s = new JsonObject();
                    s.addProperty("retailer_id", retailer);
                    s.addProperty("price", price.getValue().getAsDouble());
                    s.addProperty("available_quantity", shop().stock(p, retailer));
                    s.addProperty("is_p", false);
                    s.addProperty("promotion_only", false);
                    s.add("tier_pricing", new JsonObject());
                    shops.add(s);
                }
                r.add("shops", shops);
                r.add("promotional_shops", new JsonArray());
                out.add(r);
            }
        } else if (base.startsWith("Retailer")) {
            for (JsonElement e : shop().stores) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("objectID", String.valueOf(r.get("id").getAsInt()));
                r.addProperty("name", r.get("company_name").getAsString());
                JsonArray types = new JsonArray();
                for (JsonElement t : shop().storeTypes) for (JsonElement id : r.getAsJsonArray("store_types")) if (t.getAsJsonObject().get("id").equals(id)) types.add(t);
                r.add("store_types", types);
                out.add(r);
            }
        } else if (base.startsWith("Recipe")) {
            for (JsonElement e : shop().recipeSeed.getAsJsonArray("recipes")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("objectID", String.valueOf(r.get("id").getAsInt()));
                out.add(r);
            }
        }
        return out;
    }

    /** The fields that a product's records share: its own, its brand and its category and subcategory. */
    private static JsonObject product(JsonObject p, int retailer) {
        JsonObject r = new JsonObject();
        JsonObject sub = shop().category(p.get("subcategory_id").getAsInt());
        r.addProperty("id", p.get("id").getAsInt());
        r.addProperty("name", p.get("name").getAsString());
        r.addProperty("name_ar", p.get("name").getAsString());
        r.addProperty("description", p.get("description").getAsString());
        r.addProperty("size_unit", p.get("size_unit").getAsString());
        r.addProperty("barcode", p.get("barcode").getAsString());
        for (String n : new String[]{"photo_url", "image_url", "full_image_url", "measurement_type", "uom", "sponsored_keywords"}) r.addProperty(n, "");
        r.add("unit_weight", JsonNull.INSTANCE);
        r.add("keywords", new JsonArray());
        r.add("_tags", new JsonArray());
        r.addProperty("product_rank", p.get("top_selling").getAsBoolean() ? 1 : 2);
        r.add("brand", shop().brand(p.get("brand_id").getAsInt()));
        r.add("subcategories", array(category(sub)));
        r.add("categories", array(category(shop().category(sub.get("parent_id").getAsInt()))));
        return r;
    }

    private static JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String n : new String[]{"id", "name", "slug"}) o.add(n, c.get(n));
        o.addProperty("image_url", "");
        return o;
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject suggestion(String query, int id) {
        JsonObject s = new JsonObject();
        s.addProperty("objectID", query);
        s.addProperty("object_id", query);
        s.addProperty("query", query);
        s.addProperty("priority", String.valueOf(id));
        JsonObject popularity = new JsonObject();
        popularity.addProperty("count", 0);
        s.add("popularity", popularity);
        return s;
    }

    private static void merge(JsonObject into, String key, JsonElement values) {
        JsonArray a = into.has(key) ? into.getAsJsonArray(key) : new JsonArray();
        for (JsonElement v : values.isJsonArray() ? values.getAsJsonArray() : array(values)) if (!a.contains(v)) a.add(v);
        into.add(key, a);
    }

    private static String brandName(JsonObject r) {
        return r.has("brand") ? r.getAsJsonObject("brand").get("name").getAsString() : null;
    }

    /** The values at a dotted path ("shops.retailer_id", "brand.name"), through arrays: a flat array. */
    static JsonArray values(JsonElement e, String path) {
        JsonArray out = new JsonArray();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x, path));
            return out;
        }
        if (path.isEmpty()) {
            out.add(e);
            return out;
        }
        if (!e.isJsonObject()) return out;
        JsonObject o = e.getAsJsonObject();
        if (o.has(path)) return values(o.get(path), "");                       // a key with a dot in it
        int dot = path.indexOf('.');
        String head = dot < 0 ? path : path.substring(0, dot), rest = dot < 0 ? "" : path.substring(dot + 1);
        return values(o.get(head), rest);
    }

    // ------------------------------------------------------------------ search

    private static JsonObject search(String index, JsonObject request) {
        String query = str(request, "query", "");
        Predicate<JsonObject> filter = Filters.parse(str(request, "filters", ""));
        for (String key : new String[]{"facetFilters", "numericFilters"}) if (request.has(key)) filter = filter.and(Filters.facetFilters(request.get(key), key.equals("facetFilters")));
        List<String> words = words(query);
        List<Object[]> found = new ArrayList<>();                              // {record, rank}
        List<JsonObject> all = records(index);
        for (int i = 0; i < all.size(); i++) {
            JsonObject r = all.get(i);
            // Matching has no typo tolerance, synonyms or Algolia ranking criteria. A record
            // matches only when each query word equals a word of a searchable attribute, and the
            // last word may match as a prefix. Records are ordered by the first attribute that
            // matched, then by record order: rank 1 at position 7 sorts as 10007.
            int rank = rank(r, words, index);
            if (rank >= 0 && filter.test(r)) found.add(new Object[]{r, rank * 10000 + i});
        }
        Comparator<Object[]> order = Comparator.comparingInt(f -> (Integer) f[1]);
        if (index.matches(".*_price_(asc|desc)")) {
            Comparator<Object[]> byPrice = Comparator.comparingDouble(f -> price((JsonObject) f[0]));
            order = (index.endsWith("_desc") ? byPrice.reversed() : byPrice).thenComparing(order);
        }
        found.sort(order);
        int hitsPerPage = request.has("hitsPerPage") ? request.get("hitsPerPage").getAsInt() : 20, page = request.has("page") ? request.get("page").getAsInt() : 0;
        JsonArray hits = new JsonArray();
        for (int i = page * hitsPerPage; i < Math.min(found.size(), (page + 1) * hitsPerPage); i++) hits.add(((JsonObject) found.get(i)[0]).deepCopy());
        JsonObject out = new JsonObject();
        out.add("hits", hits);
        out.addProperty("nbHits", found.size());
        out.addProperty("page", page);
        // Every match counts toward nbHits and nbPages, with no cap like Algolia's default
        // paginationLimitedTo of 1000 hits.
        out.addProperty("nbPages", hitsPerPage == 0 ? 0 : (found.size() + hitsPerPage - 1) / hitsPerPage);
        out.addProperty("hitsPerPage", hitsPerPage);
        // exhaustiveNbHits is always true and processingTimeMS is always 1, whereas Algolia
        // reports whether the count was exhaustive and the time it actually took.
        out.addProperty("exhaustiveNbHits", true);
        out.addProperty("processingTimeMS", 1);
        out.addProperty("query", query);
        out.addProperty("params", request.has("params") ? str(request, "params", "") : "query=" + query);
        out.addProperty("index", index);
        if (request.has("facets")) {
            JsonObject facets = new JsonObject();
            JsonElement asked = request.get("facets");
            for (JsonElement f : asked.isJsonArray() ? asked.getAsJsonArray() : array(asked)) {
                // A requested facet of "*" is skipped and gets no counts, whereas Algolia returns
                // counts for every attribute declared for faceting.
                if (f.getAsString().equals("*")) continue;
                JsonObject counts = new JsonObject();
                // Counts every value of every match, with no maxValuesPerFacet limit (Algolia's
                // default is 100) and no ordering of values by count.
                for (Object[] hit : found) for (JsonElement v : values((JsonObject) hit[0], f.getAsString())) {
                    String key = v.getAsString();
                    counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
                }
                facets.add(f.getAsString(), counts);
            }
            out.add("facets", facets);
        }
        String queryId = UUID.randomUUID().toString().replace("-", "");
        if (request.has("clickAnalytics") && request.get("clickAnalytics").getAsBoolean()) out.addProperty("queryID", queryId);
        if (!query.isEmpty()) {
            JsonObject kept = new JsonObject();
            kept.addProperty("index", base(index));
            kept.addProperty("query", query.toLowerCase(Locale.ROOT).trim());
            kept.addProperty("nbHits", found.size());
            kept.addProperty("queryID", queryId);
            searches.add(kept);
        }
        return out;
    }

    private static double price(JsonObject r) {
        if (r.has("shop_price")) return r.get("shop_price").getAsDouble();
        JsonArray prices = values(r, "shops.price");
        return prices.size() == 0 ? 0 : prices.get(0).getAsDouble();
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    /** -1 when the record doesn't match every word of the query (the last as a prefix), else the first searchable attribute that matches. */
    private static int rank(JsonObject r, List<String> query, String index) {
        if (query.isEmpty()) return 0;
        String[] attributes = index.endsWith("_query_suggestions") ? new String[]{"query"}
                : new String[]{"product_name", "name", "company_name", "brand.name", "subcategories.name", "categories.name", "keywords", "barcode"};
        int best = Integer.MAX_VALUE;
        for (int q = 0; q < query.size(); q++) {
            String w = query.get(q);
            int at = -1;
            for (int a = 0; a < attributes.length && at < 0; a++) for (JsonElement v : values(r, attributes[a])) {
                for (String t : words(v.getAsString())) if (t.equals(w) || q == query.size() - 1 && t.startsWith(w)) at = a;
            }
            if (at < 0) return -1;
            best = Math.min(best, at);
        }
        return best;
    }

    // ------------------------------------------------------------------ recommend, top searches

    /** Related products: the index's records that share the reference record's subcategory, then its category. */
    private static JsonObject recommend(JsonObject request) {
        String index = request.get("indexName").getAsString(), objectId = str(request, "objectID", "");
        double threshold = request.has("threshold") ? request.get("threshold").getAsDouble() : 0;
        int max = request.has("maxRecommendations") ? request.get("maxRecommendations").getAsInt() : 30;
        JsonObject params = request.has("queryParameters") ? request(request.getAsJsonObject("queryParameters")) : new JsonObject();
        Predicate<JsonObject> filter = Filters.parse(str(params, "filters", ""));
        if (params.has("facetFilters")) filter = filter.and(Filters.facetFilters(params.get("facetFilters"), true));
        List<JsonObject> all = records(index);
        JsonObject reference = null;
        for (JsonObject r : all) if (r.get("objectID").getAsString().equals(objectId)) reference = r;
        JsonArray hits = new JsonArray();
        // Only the related-products model gets hits here; other Recommend models, such as
        // bought-together, return none.
        if (reference != null && "related-products".equals(str(request, "model", ""))) {
            List<JsonObject> related = new ArrayList<>();
            // Relatedness follows a fixed rule instead of Algolia's model trained on insights
            // events: 100 for equal subcategory ids, 50 for equal category ids, otherwise 0. With
            // the default threshold of 0, every other record that passes the filters is kept.
            for (JsonObject r : all) if (r != reference && filter.test(r) && score(reference, r) >= threshold) related.add(r);
            final JsonObject ref = reference;
            related.sort(Comparator.comparingDouble(r -> -score(ref, r)));
            for (JsonObject r : related.subList(0, Math.min(max, related.size()))) {
                JsonObject hit = r.deepCopy();
                hit.addProperty("_score", score(reference, r));
                hits.add(hit);
            }
        }
        JsonObject out = new JsonObject();
        out.add("hits", hits);
        out.addProperty("nbHits", hits.size());
        out.addProperty("page", 0);
        out.addProperty("nbPages", 1);
        out.addProperty("hitsPerPage", max);
        out.addProperty("processingTimeMS", 1);
        out.addProperty("query", "");
        out.addProperty("params", "");
        return out;
    }

    private static double score(JsonObject a, JsonObject b) {
        if (values(a, "subcategories.id").equals(values(b, "subcategories.id"))) return 100;
        return values(a, "categories.id").equals(values(b, "categories.id")) ? 50 : 0;
    }

    /** The index's searches, most frequent first, with their hits and, asked for, the clicks and conversions sent for them. */
    private static JsonObject topSearches(String index, boolean withClicks, int limit) {
        Map<String, JsonObject> bySearch = new LinkedHashMap<>();
        for (JsonObject s : searches) {
            if (!s.get("index").getAsString().equals(base(index))) continue;
            JsonObject top = bySearch.computeIfAbsent(s.get("query").getAsString(), q -> {
                JsonObject t = new JsonObject();
                t.addProperty("search", q);
                t.addProperty("count", 0);
                t.addProperty("clickCount", 0);
                t.addProperty("conversionCount", 0);
                return t;
            });
            top.addProperty("count", top.get("count").getAsInt() + 1);
            top.addProperty("nbHits", s.get("nbHits").getAsInt());
            for (JsonObject e : events) {
                if (!s.get("queryID").getAsString().equals(str(e, "queryID", ""))) continue;
                String kind = "click".equals(str(e, "eventType", "")) ? "clickCount" : "conversion".equals(str(e, "eventType", "")) ? "conversionCount" : null;
                if (kind != null) top.addProperty(kind, top.get(kind).getAsInt() + 1);
            }
        }
        List<JsonObject> list = new ArrayList<>(bySearch.values());
        list.sort(Comparator.comparingInt(t -> -t.get("count").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject t : list.subList(0, Math.min(limit, list.size()))) {
            int count = t.get("count").getAsInt();
            if (withClicks) {
                t.addProperty("trackedSearchCount", count);
                t.addProperty("clickThroughRate", t.get("clickCount").getAsDouble() / count);
                t.addProperty("conversionRate", t.get("conversionCount").getAsDouble() / count);
                // averageClickPosition is always 0 and clickPositions always empty. They are not
                // computed from the positions in the click events that were sent.
                t.addProperty("averageClickPosition", 0);
                t.add("clickPositions", new JsonArray());
            } else {
                t.remove("clickCount");
                t.remove("conversionCount");
            }
            out.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("searches", out);
        return o;
    }

    static String str(JsonObject o, String key, String otherwise) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : otherwise;
    }

    // ------------------------------------------------------------------ filters

    /** Algolia's filter expressions: attribute:value, attribute:"quoted value", attribute:lo TO hi, attribute op number, NOT, AND, OR, parentheses. */
    static final class Filters {
        private final List<String> tokens = new ArrayList<>();
        private int at;

        private Filters(String text) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|<=|>=|!=|[()<>=:]|[^\\s()<>=!:\"]+)").matcher(text);
            while (m.find() && !m.group(1).isEmpty()) tokens.add(m.group(1));
        }

        static Predicate<JsonObject> parse(String text) {
            if (text.trim().isEmpty()) return r -> true;
            Filters f = new Filters(text);
            Predicate<JsonObject> p = f.or();
            if (f.at < f.tokens.size()) throw new IllegalArgumentException("filters: unexpected token at " + f.tokens.get(f.at));
            return p;
        }

        /** facetFilters / numericFilters: a string or an array (AND) of strings or arrays (OR); a facet value "-value" negates. */
        static Predicate<JsonObject> facetFilters(JsonElement e, boolean facet) {
            if (e.isJsonArray()) {
                Predicate<JsonObject> all = r -> true;
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonArray()) {
                        Predicate<JsonObject> any = r -> false;
                        for (JsonElement y : x.getAsJsonArray()) any = any.or(facetFilters(y, facet));
                        all = all.and(any);
                    } else all = all.and(facetFilters(x, facet));
                }
                return all;
            }
            String s = e.getAsString();
            if (!facet) return parse(s);
            int colon = s.indexOf(':');
            boolean not = s.startsWith("-");
            String attribute = s.substring(not ? 1 : 0, colon), value = s.substring(colon + 1);
            Predicate<JsonObject> p = r -> equal(values(r, attribute), value);
            return not ? p.negate() : p;
        }

        private String peek() { return at < tokens.size() ? tokens.get(at) : ""; }

        private String next() {
            if (at >= tokens.size()) throw new IllegalArgumentException("filters: unexpected end");
            return tokens.get(at++);
        }

        /**
         * Any nesting of AND, OR and NOT is accepted here. Algolia refuses some combinations, such
         * as an OR of AND groups.
         */
        private Predicate<JsonObject> or() {
            Predicate<JsonObject> p = and();
            while (peek().equals("OR")) { at++; p = p.or(and()); }
            return p;
        }

        private Predicate<JsonObject> and() {
            Predicate<JsonObject> p = unary();
            while (peek().equals("AND")) { at++; p = p.and(unary()); }
            return p;
        }

        private Predicate<JsonObject> unary() {
            if (peek().equals("NOT")) { at++; return unary().negate(); }
            if (peek().equals("(")) {
                at++;
                Predicate<JsonObject> p = or();
                if (!next().equals(")")) throw new IllegalArgumentException("filters: ) expected");
                return p;
            }
            String attribute = unquote(next()), op = next();
            if (op.equals(":")) {
                String value = unquote(next());
                if (peek().equals("TO")) {
                    at++;
                    double lo = Double.parseDouble(value), hi = Double.parseDouble(next());
                    return r -> { for (JsonElement v : values(r, attribute)) if (number(v) >= lo && number(v) <= hi) return true; return false; };
                }
                return r -> equal(values(r, attribute), value);
            }
            double n = Double.parseDouble(next());
            return r -> {
                for (JsonElement v : values(r, attribute)) {
                    double x = number(v);
                    if (op.equals("<") ? x < n : op.equals("<=") ? x <= n : op.equals(">") ? x > n : op.equals(">=") ? x >= n : op.equals("!=") ? x != n : x == n) return true;
                }
                return false;
            };
        }

        private static String unquote(String t) {
            return t.startsWith("\"") ? t.substring(1, t.length() - 1).replaceAll("\\\\(.)", "$1") : t;
        }

        private static double number(JsonElement v) {
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) return v.getAsBoolean() ? 1 : 0;
            try { return v.getAsDouble(); } catch (RuntimeException e) { return Double.NaN; }
        }

        /** A value given as text matches a string (case aside), a number of that value, or a boolean (true, 1). */
        private static boolean equal(JsonArray values, String value) {
            for (JsonElement v : values) {
                if (!v.isJsonPrimitive()) continue;
                if (v.getAsJsonPrimitive().isString() && v.getAsString().equalsIgnoreCase(value)) return true;
                if (!v.getAsJsonPrimitive().isString()) {
                    double x = number(v);
                    if (value.equalsIgnoreCase("true") ? x == 1 : value.equalsIgnoreCase("false") ? x == 0 : value.matches("-?[\\d.]+") && x == Double.parseDouble(value)) return true;
                }
            }
            return false;
        }
    }
}
