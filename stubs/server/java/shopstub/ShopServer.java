// Stands in for the shop's REST API (webcalls/RestService.kt, StoreApi.kt): a small working server on loopback, not part of the app.
package shopstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * The shop API on 127.0.0.1. State (users, OTP codes, sessions, stores, catalogue, baskets, addresses,
 * slots, orders) is loaded from stubs/server/seed/*.json on every start and lives in memory.
 * Use: {@code int port = ShopServer.start(0); ... ShopServer.stop();} or run main [port].
 */
public final class ShopServer {

    private static HttpServer server;
    private static State state;

    private ShopServer() { }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with fresh seed state; returns the bound port. */
    public static synchronized int start(int port) {
        stop();
        try {
            state = new State(seedDir());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ShopServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("shop server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    /**
     * Starts the server on a free port and points the app at it: native-lib's settings
     * (stubs/native-lib/secrets.properties) are copied with that port and the system property
     * shopper.secrets names the copy. Returns the port.
     */
    public static synchronized int startForApp() {
        // A restart keeps the port: the app's REST client (one a process) keeps the base URL it was built with.
        int port = start(server != null ? server.getAddress().getPort() : 0);
        LoopbackFront.start(); // the Algolia and Sendbird hosts that the app's clients build
        try {
            Path settings = seedDir().resolve("../../native-lib/secrets.properties").normalize();
            Path copy = Files.createTempFile("shopper-secrets", ".properties");
            Files.write(copy, new String(Files.readAllBytes(settings), StandardCharsets.UTF_8)
                    .replace("127.0.0.1:8089", "127.0.0.1:" + port).getBytes(StandardCharsets.UTF_8));
            copy.toFile().deleteOnExit();
            System.setProperty("shopper.secrets", copy.toString());
            System.setProperty("storyly.api.url", "http://127.0.0.1:" + port + "/v1/stories"); // story bar's service (StorylyView)
        } catch (IOException e) {
            throw new IllegalStateException("app settings for the shop server", e);
        }
        return port;
    }

    /** The last OTP code generated for a phone number (as sent by SMS in the real service), or null. */
    public static synchronized String lastOtp(String phone) {
        return state == null ? null : state.otps.get(phone);
    }

    /** The basket the server holds for a shopper (by phone) at a store: product id -> quantity. */
    public static synchronized Map<Integer, Integer> basketOf(String phone, int retailer) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        state.baskets.getOrDefault("u" + state.users.get(phone).get("id").getAsInt(), Map.of())
                .getOrDefault(retailer, new LinkedHashMap<>()).forEach((k, v) -> out.put(k, v[0]));
        return out;
    }

    /** The shopper the server holds for a phone number (a copy), or null. */
    public static synchronized JsonObject userOf(String phone) {
        JsonObject u = state.users.get(phone);
        return u == null ? null : u.deepCopy();
    }

    /** The orders the server holds for a shopper (by phone). */
    public static synchronized List<JsonObject> ordersOf(String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : state.orders) if (phone.equals(o.get("shopper_phone_number").getAsString())) out.add(o.deepCopy());
        return out;
    }

    /** The out-of-stock products a shopper (by phone) asked to be told about at a store (notify-me): product ids. */
    public static synchronized List<Integer> notifyMeOf(String phone, int retailer) {
        List<Integer> out = new ArrayList<>();
        for (Integer[] n : state.notify.getOrDefault(state.users.get(phone).get("id").getAsInt(), List.of())) if (n[0] == retailer) out.add(n[1]);
        return out;
    }

    /** The delivery addresses the server holds for a shopper (by phone). */
    public static synchronized List<JsonObject> addressesOf(String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement a : state.users.get(phone).getAsJsonArray("addresses")) out.add(a.getAsJsonObject().deepCopy());
        return out;
    }

    /** The saved cards the server holds for a shopper (by phone): the gateway's tokens. */
    public static synchronized List<String> cardsOf(String phone) {
        List<String> out = new ArrayList<>();
        JsonObject u = state.users.get(phone);
        if (u.has("cards")) for (JsonElement c : u.getAsJsonArray("cards")) out.add(c.getAsJsonObject().get("token").getAsString());
        return out;
    }

    /** Sets one of the configurations the app reads at start (seed: config.json "configurations"), e.g. is_epg_enabled_for_sdk. */
    public static synchronized void setConfiguration(String key, boolean value) {
        state.config.getAsJsonObject("configurations").addProperty(key, value);
    }

    /** Drops one of the configurations the app reads at start (seed: config.json "configurations"), e.g. ad_slots_market_type_0. */
    public static synchronized void removeConfiguration(String key) {
        state.config.getAsJsonObject("configurations").remove(key);
    }

    /** Sets the lowest client version the version check lets through (seed: config.json "min_version"); older clients get action 1 (force update). */
    public static synchronized void setMinVersion(String version) {
        state.config.addProperty("min_version", version);
    }

    /** Moves an order on to a status of config.json "order_status_ids" (as the store does, e.g. "delivered"). */
    public static synchronized void setOrderStatus(int orderId, String key) {
        for (JsonObject o : state.orders) if (o.get("id").getAsInt() == orderId) o.addProperty("status_id", state.status(key));
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("shop server on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** An address's map picture: no map is drawn here, so it is a plain image, a PNG as a data: URI (the app's image loader reads those). */
    static String mapImage() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xDDE8D0));
        g.fillRect(0, 0, 640, 320);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(image, "png", png); } catch (IOException e) { throw new IllegalStateException(e); }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    static Path seedDir() {
        String p = System.getProperty("shopstub.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path s = d.resolve("stubs/server/seed");
            if (Files.isDirectory(s)) return s;
        }
        throw new IllegalStateException("stubs/server/seed not found; set -Dshopstub.seed");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Req {
        String method, path, token;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();

        String p(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String p(String name, String def) { String v = p(name); return v == null || v.isEmpty() ? def : v; }
        int i(String name, int def) { try { return (int) Double.parseDouble(p(name, "" + def)); } catch (NumberFormatException e) { return def; } }
        double d(String name, double def) { try { return Double.parseDouble(p(name, "" + def)); } catch (NumberFormatException e) { return def; } }
    }

    /** A reply: HTTP code and JSON body. */
    record Res(int code, JsonElement json) { }

    static final class ApiError extends RuntimeException {
        final int http; final String code;
        ApiError(int http, String code, String msg) { super(msg); this.http = http; this.code = code; }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        if (Boolean.getBoolean("shopstub.log")) System.out.println("[shopstub] " + ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            Req r = parse(ex);
            Function<Req, JsonElement> h = null;
            for (Route route : ROUTES) {
                if (route.method.equals(r.method) && route.pattern.matcher(r.path).matches()) { h = route.handler; break; }
            }
            if (h == null) {
                res = error(404, "404", "No route for " + r.method + " " + r.path);
            } else {
                JsonElement out;
                synchronized (ShopServer.class) { out = h.apply(r); }
                res = new Res(200, out);
            }
        } catch (ApiError e) {
            res = error(e.http, e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = error(500, "500", String.valueOf(e));
        }
        byte[] bytes = res.json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(res.code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        if (path.startsWith("/")) path = path.substring(1);
        if (path.startsWith("api/")) path = path.substring(4);
        r.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        decodeInto(ex.getRequestURI().getRawQuery(), r.query);
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
        r.token = r.headers.getOrDefault("access_token", "");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = r.headers.getOrDefault("content-type", "");
        if (!text.isEmpty()) {
            if (type.contains("x-www-form-urlencoded")) decodeInto(text, r.form);
            else if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
        }
        return r;
    }

    private static void decodeInto(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static Res error(int http, String code, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("error_code", code); // the app reads the code from error_code (model/ErrorModel)
        m.addProperty("error_message", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("messages", m.toString());
        return new Res(http, o);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static ApiError fail(int http, String msg) { return new ApiError(http, String.valueOf(http), msg); }

    static final Gson G = new Gson();

    // ------------------------------------------------------------------ routing table

    record Route(String method, Pattern pattern, Function<Req, JsonElement> handler) { }

    static final List<Route> ROUTES = new ArrayList<>();

    static void route(String method, String path, Function<Req, JsonElement> h) {
        ROUTES.add(new Route(method, Pattern.compile(path.replace(".", "\\.") + "/?"), h));
    }

    static {
        // Token, version, configuration, guest registration
        route("POST", "oauth/token", r -> st().issueToken());
        route("POST", "v1/versions/check_version", r -> ok(obj("action", st().versionAction(r.p("client_version", "")))));
        route("GET", "v1/last_updated_config", r -> ok(obj("updated_at", st().loadedAt)));
        route("GET", "v1/master_configurations", r -> ok(st().config.get("configurations")));
        route("GET", "v1/shoppers/encrypted_token", r -> st().encryptedToken(r));
        route("PUT", "v1/shoppers/update_device", r -> ok(st().userJson(st().requireUser(r))));
        route("PUT", "v1/shoppers/update_language", r -> st().updateLanguage(r));
        // Sign-in, registration, OTP
        route("POST", "v5/shoppers/register", r -> st().registerByPhone(r, r.p("phone_number")));
        route("POST", "v1/sessions/shopper.json", r -> st().login(r));
        route("DELETE", "v1/sessions/shopper.json", r -> { st().sessions.put(r.token, 0); return ok(G.toJsonTree("logged out")); });
        route("POST", "v4/sessions/shopper/verify-phone", r -> st().sendOtp(r.p("phone_number")));
        route("POST", "v4/sessions/shopper/signin-with-otp", r -> st().signInWithOtp(r));
        route("POST", "v2/shoppers/verifyOTP", r -> st().verifyOtp(r));
        route("POST", "v2/shoppers/verifyPhoneNumber", r -> ok(obj("is_exist", st().userByPhone(r.p("phone_number")) != null, "otp_sent", st().sendOtp(r.p("phone_number")) != null)));
        route("POST", "v2/shoppers/check_shopper.json", r -> st().checkShopper(r));
        route("POST", "v3/shoppers/register.json", r -> st().createUser(r));
        route("POST", "v1/shoppers/reset_password_request", r -> st().resetPassword(r));
        route("PUT", "v1/shoppers/update_password", r -> st().changePassword(r));
        route("PUT", "v1/shoppers/update.json", r -> st().updateProfile(r));
        route("POST", "v1/shoppers/deletion_otp", r -> { st().sendOtp(r.p("phone_number")); return ok(G.toJsonTree("otp sent")); });
        route("POST", "v1/shoppers/delete", r -> st().deleteUser(r));
        route("GET", "v1/shoppers/reasons", r -> ok(st().config.get("deletion_reasons")));
        // Addresses and coverage
        route("GET", "v[12]/shopper_addresses.json", r -> ok(obj("addresses", st().addresses(r))));
        route("GET", "v1/smiles_shopper_addresses", r -> ok(obj("addresses", st().addresses(r))));
        route("POST", "v2/shopper_addresses.json", r -> ok(obj("shopper_address", st().saveAddress(r, null))));
        route("POST", "v1/smiles_shopper_addresses", r -> ok(st().saveAddress(r, null)));
        route("PUT", "v2/shopper_addresses.json", r -> ok(obj("shopper_address", st().saveAddress(r, r.p("address_id", r.p("id"))))));
        route("PUT", "v1/smiles_shopper_addresses", r -> ok(st().saveAddress(r, r.p("smiles_address_id", r.p("address_id", r.p("id"))))));
        route("PUT", "v1/shopper_addresses.json", r -> st().setDefaultAddress(r, r.p("address_id", r.p("id"))));
        route("PUT", "v1/smiles_shopper_addresses/smiles_default_address", r -> st().setDefaultAddress(r, r.p("smiles_address_id", r.p("address_id"))));
        route("DELETE", "v1/shopper_addresses.json", r -> st().removeAddress(r, r.p("address_id")));
        route("DELETE", "v1/smiles_shopper_addresses", r -> st().removeAddress(r, r.p("smiles_address_id")));
        route("GET", "v1/address_tags", r -> ok(st().config.get("address_tags")));
        route("GET", "v1/shopper_addresses/image.json", r -> ok(G.toJsonTree(mapImage())));
        route("GET", "v3/retailers/is_covered.json", r -> st().coverage(r));
        route("PUT", "v2/location_without_shops", r -> ok(G.toJsonTree("saved")));
        // Stores
        route("GET", "v[35]/retailers/delivery", r -> ok(st().retailerData(r, false)));
        route("GET", "v1/retailers/click_and_collect", r -> ok(st().retailerData(r, true)));
        route("GET", "v2/retailers/cc_availability", r -> ok(st().retailerData(r, true)));
        route("GET", "v4/retailers/retailers_list", r -> ok(st().retailerData(r, false).get("retailers")));
        route("GET", "v5/retailers/smiles_sdk/retailers_list", r -> ok(st().retailersList(r))); // launcher's "Launch Retailers"
        route("GET", "v1/retailers/single_store", r -> ok(st().nearestStore(r)));
        route("GET", "v2/retailers/delivery/show", r -> ok(st().retailerJson(st().store(r.i("id", 0)), r)));
        route("GET", "v2/retailers/click_and_collect/show", r -> ok(st().retailerJson(st().store(r.i("id", 0)), r)));
        route("GET", "v2/retailers/payment_methods", r -> ok(obj("payment_types", st().paymentTypes(), "cards", new JsonArray())));
        // Store home
        route("GET", "v2/single_store_config/home_page_mobile", r -> { st().store(r.i("retailer_id", 0)); return ok(st().config.get("store_config")); });
        route("GET", "v1/categories/list", r -> st().categories(r));
        route("GET", "v2/campaigns", r -> ok(st().campaigns(r)));
        route("GET", "v2/campaigns/by_multiple_locations", r -> ok(st().campaigns(r)));
        route("GET", "v3/campaigns/all", r -> ok(st().campaigns(r)));
        route("GET", "v1/banners", r -> ok(obj("banners", st().bannerLinks(r))));
        route("GET", "v1/banners/show", r -> ok(obj("banners", st().bannerLinks(r))));
        route("GET", "v3/custom_campaigns", r -> ok(st().customScreen(r.i("custom_screen_id", 0))));
        route("GET", "v2/campaigns/products/list", r -> ok(st().campaignProducts(r)));
        route("GET", "v2/products/carousel_products", r -> ok(st().products(r, p -> p.get("carousel").getAsBoolean())));
        route("GET", "v2/shopper_cart_products/cart_rules", r -> ok(st().cartRules(r)));
        route("GET", "v1/trending_search", r -> { JsonArray out = new JsonArray(); for (JsonElement k : st().config.getAsJsonArray("trending_searches")) out.add(obj("type", "keyword", "title", k.getAsString())); return ok(out); }); // search screen's "trending around you"
        route("GET", "v1/stories", r -> st().stories(r));
        // Browse, product
        route("GET", "v2/products/list", r -> ok(st().products(r, null)));
        route("GET", "v1/products/show/featured", r -> ok(st().products(r, p -> p.get("featured").getAsBoolean())));
        route("GET", "v2/products/previously_purchased_items", r -> ok(st().previouslyPurchased(r)));
        route("GET", "v1/products/show/brand_products", r -> ok(st().products(r, null)));
        route("GET", "v2/products/show/detail", r -> ok(obj("product", st().productJson(st().product(r.i("product_id", 0)), r.i("retailer_id", 0)))));
        route("GET", "v1/brands/filters", r -> ok(obj("brands", st().brandsFor(r))));
        route("GET", "v1/brands/show", r -> ok(st().brand(r.i("id", 0))));
        route("GET", "v1/products/available_quantity", r -> ok(st().availableQuantity(r)));
        route("GET", "v1/oos_shopper_subscribers/products", r -> ok(st().notifyList(r)));
        route("POST", "v1/oos_shopper_subscribers/products", r -> ok(st().setNotify(r)));
        // Basket
        route("GET", "v2/shopper_cart_products/index", r -> ok(st().basketJson(r, r.i("retailer_id", 0))));
        route("POST", "v2/shopper_cart_products/create_update", r -> ok(st().updateBasket(r, r.i("retailer_id", 0), r.i("product_id", 0), r.i("quantity", 0))));
        route("POST", "v2/shopper_cart_products/bulk_create_update", r -> st().bulkUpdate(r));
        route("DELETE", "v1/shopper_cart_products", r -> { st().basket(r, r.i("retailer_id", 0)).clear(); return ok(G.toJsonTree("basket cleared")); });
        route("GET", "v2/baskets/is_cart_available", r -> ok(obj("has_basket", st().hasAnyBasket(r))));
        route("GET", "v2/baskets/all_carts", r -> ok(st().allCarts(r)));
        // Checkout
        route("GET", "v4/delivery_slots/slots_with_eta", r -> ok(st().deliverySlots(r)));
        route("GET", "v4/baskets/payment_details", r -> ok(st().checkoutDetails(r)));
        route("POST", "v4/baskets/payment_details", r -> ok(st().checkoutDetails(r)));
        route("POST", "v4/baskets/order_basket", r -> ok(st().checkoutDetails(r))); // an edited order's checkout: its basket priced the same way
        route("GET", "v2/baskets/accounts_balance", r -> { double w = st().wallet(st().requireUser(r))[0]; return ok(obj("Success", true, "balance", w, "el_wallet_balance", State.fmt(w))); }); // balances read before checkout
        route("POST", "v3/promotion_codes/create_realization", r -> ok(st().applyPromo(r)));
        route("GET", "v1/promotion_codes/list", r -> ok(st().promoList(r)));
        route("POST", "v1/payments/payment_methods", r -> ok(obj("response", obj("paymentMethods", List.of(Map.of("name", "Credit Card", "type", "scheme", "brands", List.of("visa", "mc"))),
                "storedPaymentMethods", st().cards(r, false))))); // card gateway's methods: the shopper's saved cards
        route("GET", "v1/central_payments/all_cards", r -> ok(st().cards(r, true)));
        route("POST", "v1/payments/disable", r -> st().removeCard(r, r.p("recurringDetailReference")));
        route("DELETE", "v1/central_payments/delete_card", r -> st().removeCard(r, r.p("card_identifier")));
        // the card gateways are billing: their stand-in takes no payment and adds no card, so a card payment, a new card and added funds end unpaid
        route("POST", "v1/payments/initiate_payment", r -> { st().requireUser(r); return ok(obj("response", obj("resultCode", "Refused"))); });
        route("POST", "v1/central_payments/initiate_card", r -> { st().requireUser(r); throw fail(402, "Payment not completed: no card was added"); });
        route("POST", "v1/el_wallets/add_credit", r -> { st().requireUser(r); throw fail(402, "Payment not completed: no funds were added"); });
        route("POST", "v5/orders/post", r -> ok(st().placeOrder(r)));
        route("POST", "v5/orders/generate_with_epg", r -> ok(st().placeOrder(r)));
        route("PUT", "v2/orders/edit", r -> ok(st().startEdit(r)));
        route("PUT", "v5/orders/update", r -> ok(st().updateOrder(r)));
        // Orders
        route("GET", "v3/orders/history", r -> ok(st().orderHistory(r)));
        route("GET", "v2/orders/show/open_orders", r -> ok(st().openOrders(r)));
        route("GET", "v5/orders/show", r -> ok(st().orderJson(st().order(r, r.i("order_id", 0)))));
        route("GET", "v1/orders/show/order_attributes", r -> ok(obj("status_id", st().order(r, r.i("order_id", 0)).get("status_id").getAsInt())));
        route("GET", "v2/orders/show/order_positions", r -> ok(st().orderPositions(r)));
        route("PUT", "v2/orders/cancel", r -> st().cancelOrder(r));
        route("GET", "v1/orders/cancel/reasons", r -> ok(st().config.get("cancel_reasons")));
        route("GET", "v1/orders/substitution/preferences", r -> ok(st().config.get("substitution_preferences")));
        route("GET", "v1/order_feedbacks/tracking.json", r -> ok(st().pendingFeedback(r)));
        route("POST", "v[12]/order_feedbacks.json", r -> ok(st().feedback(r)));
        // El wallet (balance, history, vouchers)
        route("GET", "v1/el_wallets/balance", r -> ok(obj("balance", st().wallet(st().requireUser(r))[0], "expirables", new JsonArray(), "expiry_message", "")));
        route("GET", "v1/el_wallets/transaction_history", r -> ok(st().page(st().walletHistory.getOrDefault(st().requireUser(r).get("id").getAsInt(), List.of()), r)));
        route("GET", "v1/el_wallets/expirables", r -> { st().requireUser(r); return ok(new JsonArray()); }); // no credit here expires
        route("GET", "v1/loyalty_integration/list_vouchers", r -> ok(st().vouchers(r)));
        route("POST", "v1/loyalty_integration/voucher_realization", r -> ok(st().redeemVoucher(r)));
        // Recipes and chefs, saved recipes
        route("GET", "v2/recipe_categories", r -> ok(st().recipeCategories(r)));
        route("GET", "v2/chefs", r -> ok(st().chefs(r)));
        route("GET", "v2/recipes", r -> ok(st().page(st().recipeInfos(st().recipesAt(r), r.p("shopper_id")), r)));
        route("GET", "v1/shopper_recipes/show", r -> ok(st().page(st().recipeInfos(st().savedRecipes(r), r.p("shopper_id")), r)));
        route("GET", "v2/recipes/recipe_detail", r -> ok(st().recipeDetail(st().recipe(r.i("id", 0)), r.p("shopper_id"))));
        route("POST", "v1/shopper_recipes/save", r -> st().saveRecipe(r));
    }

    static State st() { return state; }

    // ------------------------------------------------------------------ state and the work

    static final class State {
        final JsonObject config;
        final JsonArray stores, storeTypes, categories, brands, products, banners;
        final JsonArray storyGroups;                                           // story bar: groups shown to any of their labels
        final JsonArray customScreens;                                         // custom landing pages (a store's campaign screen)
        final long loadedAt = System.currentTimeMillis();
        final Map<String, JsonObject> users = new LinkedHashMap<>();          // by phone
        final Map<String, Integer> sessions = new HashMap<>();                // access token -> shopper id (0 = guest)
        final Map<String, String> otps = new HashMap<>();                     // phone -> last code
        final Map<String, Map<Integer, LinkedHashMap<Integer, int[]>>> baskets = new HashMap<>(); // owner -> retailer -> product -> {qty}
        final Map<String, Map<Integer, Long>> basketTimes = new HashMap<>();
        final Map<Integer, JsonObject> promoRealizations = new HashMap<>();   // shopper id -> realization
        final Map<Integer, List<Integer[]>> notify = new HashMap<>();         // shopper id -> {retailer, product}
        final List<JsonObject> orders = new ArrayList<>();
        final SecureRandom random = new SecureRandom();
        int nextUserId = 100, nextAddressId = 500, nextOrderId = 9000, nextRealization = 1;

        State(Path dir) throws IOException {
            JsonObject s = read(dir, "stores.json"), c = read(dir, "catalog.json");
            config = read(dir, "config.json");
            stores = s.getAsJsonArray("stores");
            storeTypes = s.getAsJsonArray("store_types");
            categories = c.getAsJsonArray("categories");
            brands = c.getAsJsonArray("brands");
            products = c.getAsJsonArray("products");
            banners = c.getAsJsonArray("banners");
            storyGroups = c.getAsJsonArray("story_groups");
            customScreens = c.getAsJsonArray("custom_screens");
            for (JsonElement e : config.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                JsonArray addrs = new JsonArray();
                for (JsonElement a : u.getAsJsonArray("addresses")) addrs.add(newAddress(a.getAsJsonObject(), addrs.size() == 0));
                u.add("addresses", addrs);
                u.addProperty("authentication_token", newToken());
                u.addProperty("is_new", false);
                users.put(u.get("phone_number").getAsString(), u);
            }
        }

        // ---- wallet: vouchers from seed wallet.json; balance and history per shopper

        final JsonObject walletSeed = seed("wallet.json");
        final Map<Integer, double[]> walletBalances = new HashMap<>();                 // shopper id -> {balance}
        final Map<Integer, List<JsonObject>> walletHistory = new HashMap<>();          // shopper id -> transactions, newest first
        final Map<Integer, java.util.Set<String>> redeemedVouchers = new HashMap<>();  // shopper id -> voucher codes

        static JsonObject seed(String name) {
            try { return read(seedDir(), name); } catch (IOException e) { throw new IllegalStateException(e); }
        }

        double[] wallet(JsonObject u) { return walletBalances.computeIfAbsent(u.get("id").getAsInt(), k -> new double[]{0}); }

        JsonArray page(List<JsonObject> list, Req r) {
            int offset = r.i("offset", 0), limit = r.i("limit", 1000);
            JsonArray out = new JsonArray();
            for (int i = offset; i < Math.min(list.size(), offset + limit); i++) out.add(list.get(i));
            return out;
        }

        /** The seed's vouchers this shopper has not redeemed yet. */
        JsonObject vouchers(Req r) {
            JsonObject u = requireUser(r);
            List<JsonObject> open = new ArrayList<>();
            for (JsonElement v : walletSeed.getAsJsonArray("vouchers"))
                if (!redeemedVouchers.getOrDefault(u.get("id").getAsInt(), java.util.Set.of()).contains(v.getAsJsonObject().get("code").getAsString())) open.add(v.getAsJsonObject());
            return obj("active_vouchers", open.size(), "vouchers", page(open, r));
        }

        /** Credits the voucher's value to the shopper's wallet once and records the transaction. */
        JsonObject redeemVoucher(Req r) {
            JsonObject u = requireUser(r);
            int id = u.get("id").getAsInt();
            for (JsonElement e : walletSeed.getAsJsonArray("vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (!v.get("code").getAsString().equalsIgnoreCase(r.p("voucher_code", ""))) continue;
                if (!redeemedVouchers.computeIfAbsent(id, k -> new java.util.HashSet<>()).add(v.get("code").getAsString())) throw fail(422, "Voucher already redeemed");
                double amount = v.get("value_cents").getAsDouble() / 100, balance = (wallet(u)[0] += amount);
                walletHistory.computeIfAbsent(id, k -> new ArrayList<>()).add(0, obj("balance", balance, "amount", amount, "transaction_type", "voucher",
                        "created_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date()), "owner_detail", v.get("title").getAsString(),
                        "owner_type", "Voucher", "headerDate", "", "is_credit", true));
                JsonObject out = v.deepCopy();
                out.addProperty("wallet_balance", String.valueOf(balance));
                return out;
            }
            throw fail(404, "Voucher not found");
        }

        // ---- recipes: seed recipes.json; saved recipes per shopper

        final JsonObject recipeSeed = seed("recipes.json");
        final Map<Integer, java.util.Set<Integer>> savedRecipeIds = new HashMap<>();  // shopper id -> recipe ids

        static List<Integer> idList(String csv) {
            List<Integer> out = new ArrayList<>();
            if (csv != null) for (String s : csv.split("[,\\s]+")) if (!s.isEmpty()) out.add(Integer.parseInt(s));
            return out;
        }

        static boolean has(JsonObject o, String key, int id) {
            for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsInt() == id) return true;
            return false;
        }

        java.util.Set<Integer> saved(String shopperId) {
            try { return savedRecipeIds.computeIfAbsent(Integer.parseInt(shopperId), k -> new java.util.LinkedHashSet<>()); }
            catch (NumberFormatException e) { return new java.util.HashSet<>(); }
        }

        JsonObject recipe(int id) {
            for (JsonElement e : recipeSeed.getAsJsonArray("recipes")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            throw fail(404, "Recipe " + id + " not found");
        }

        JsonObject chef(int id) {
            for (JsonElement e : recipeSeed.getAsJsonArray("chefs")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            throw fail(404, "Chef " + id + " not found");
        }

        /** Recipes sold at any of retailer_ids, of chef_id and category_id when given (0 = any), by priority. */
        List<JsonObject> recipesAt(Req r) {
            List<Integer> retailers = idList(r.p("retailer_ids"));
            int chefId = r.i("chef_id", 0), categoryId = r.i("category_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : recipeSeed.getAsJsonArray("recipes")) {
                JsonObject rec = e.getAsJsonObject();
                boolean sold = false;
                for (int id : retailers) sold |= has(rec, "retailer_ids", id) && !has(rec, "exclude_retailer_ids", id);
                if (sold && (chefId == 0 || rec.get("chef_id").getAsInt() == chefId) && (categoryId == 0 || has(rec, "category_ids", categoryId))) out.add(rec);
            }
            return out;
        }

        /** The shopper's saved recipes, of category_id when given. */
        List<JsonObject> savedRecipes(Req r) {
            int categoryId = r.i("category_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (int id : saved(r.p("shopper_id", ""))) if (categoryId == 0 || has(recipe(id), "category_ids", categoryId)) out.add(recipe(id));
            return out;
        }

        List<JsonObject> recipeInfos(List<JsonObject> recipes, String shopperId) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : recipes) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "name", "description", "image_url", "priority", "slug", "deep_link"}) o.add(k, rec.get(k));
                o.addProperty("storyly_slug", "");
                o.addProperty("is_saved", saved(shopperId == null ? "" : shopperId).contains(rec.get("id").getAsInt()));
                o.add("chef", chef(rec.get("chef_id").getAsInt()));
                out.add(o);
            }
            return out;
        }

        /** Categories of the recipes at retailer_ids (of chef_id), or without retailer_ids of the shopper's saved recipes. */
        JsonArray recipeCategories(Req r) {
            List<JsonObject> recipes = r.p("retailer_ids") != null ? recipesAt(r) : savedRecipes(r);
            JsonArray out = new JsonArray();
            for (JsonElement c : recipeSeed.getAsJsonArray("recipe_categories")) {
                boolean used = false;
                for (JsonObject rec : recipes) used |= has(rec, "category_ids", c.getAsJsonObject().get("id").getAsInt());
                if (used) out.add(c);
            }
            return out;
        }

        /** Chefs with recipes at retailer_ids (the chef of id alone when given). */
        JsonArray chefs(Req r) {
            List<JsonObject> recipes = recipesAt(r);
            int id = r.i("id", 0);
            JsonArray out = new JsonArray();
            for (JsonElement c : recipeSeed.getAsJsonArray("chefs")) {
                boolean cooks = false;
                for (JsonObject rec : recipes) cooks |= rec.get("chef_id").getAsInt() == c.getAsJsonObject().get("id").getAsInt();
                if (cooks && (id == 0 || id == c.getAsJsonObject().get("id").getAsInt())) out.add(c);
            }
            return out;
        }

        JsonObject recipeDetail(JsonObject rec, String shopperId) {
            JsonObject o = recipeInfos(List.of(rec), shopperId).get(0);
            for (String k : new String[]{"cook_time", "prep_time", "for_people", "cooking_steps", "retailer_ids", "retailer_groups", "exclude_retailer_ids", "store_types"}) o.add(k, rec.get(k));
            JsonArray images = new JsonArray();
            images.add(rec.get("image_url"));
            o.add("images", images);
            JsonArray cats = new JsonArray();
            for (JsonElement c : recipeSeed.getAsJsonArray("recipe_categories")) if (has(rec, "category_ids", c.getAsJsonObject().get("id").getAsInt())) cats.add(c);
            o.add("categories", cats);
            JsonArray ingredients = new JsonArray();
            int retailer = rec.getAsJsonArray("retailer_ids").get(0).getAsInt();
            for (JsonElement e : rec.getAsJsonArray("ingredients")) {
                JsonObject in = e.getAsJsonObject(), p = product(in.get("product_id").getAsInt());
                JsonObject sub = category(p.get("subcategory_id").getAsInt()), top = category(sub.get("parent_id").getAsInt());
                JsonArray subs = new JsonArray(), tops = new JsonArray();
                subs.add(obj("id", sub.get("id").getAsInt(), "name", sub.get("name").getAsString(), "slug", sub.get("slug").getAsString()));
                tops.add(obj("id", top.get("id").getAsInt(), "name", top.get("name").getAsString(), "slug", top.get("slug").getAsString()));
                JsonObject ing = obj("id", p.get("id").getAsInt(), "product_id", p.get("id").getAsInt(), "name", p.get("name").getAsString(), "image_url", "",
                        "is_available", stock(p, retailer) > 0, "is_p", false, "is_published", true, "price", price(p, retailer),
                        "qty", in.get("qty").getAsString(), "qty_unit", in.get("qty_unit").getAsString(), "size_unit", p.get("size_unit").getAsString());
                ing.add("brand", brand(p.get("brand_id").getAsInt()));
                ing.add("categories", tops);
                ing.add("subcategories", subs);
                ingredients.add(ing);
            }
            o.add("ingredients", ingredients);
            return o;
        }

        /** Saves (is_saved=true) or unsaves the recipe for the signed-in shopper. */
        JsonObject saveRecipe(Req r) {
            JsonObject u = requireUser(r);
            if (u.get("id").getAsInt() != r.i("shopper_id", -1)) throw fail(403, "Not this shopper");
            int id = recipe(r.i("recipe_id", 0)).get("id").getAsInt();
            if (Boolean.parseBoolean(r.p("is_saved", "false"))) saved(String.valueOf(u.get("id").getAsInt())).add(id);
            else saved(String.valueOf(u.get("id").getAsInt())).remove(id);
            return ok(G.toJsonTree(Boolean.parseBoolean(r.p("is_saved", "false")) ? "recipe saved" : "recipe removed"));
        }

        static JsonObject read(Path dir, String name) throws IOException {
            return JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject();
        }

        String newToken() { byte[] b = new byte[16]; random.nextBytes(b); return java.util.HexFormat.of().formatHex(b); }

        // ---- auth and users

        JsonObject issueToken() {
            String t = newToken();
            sessions.put(t, 0);
            JsonObject o = obj("access_token", t, "token_type", "Bearer", "expires_in", 7200,
                    "created_at", System.currentTimeMillis() / 1000, "scope", "public");
            o.addProperty("status", "success");
            return o;
        }

        int versionAction(String clientVersion) {
            return compareVersions(clientVersion, config.get("min_version").getAsString()) < 0 ? 1 : 0;
        }

        static int compareVersions(String a, String b) {
            String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
                if (p != q) return Integer.compare(p, q);
            }
            return 0;
        }

        JsonObject currentUser(Req r) {
            Integer id = sessions.get(r.token);
            if (id == null || id == 0) return null;
            for (JsonObject u : users.values()) if (u.get("id").getAsInt() == id) return u;
            return null;
        }

        JsonObject requireUser(Req r) {
            JsonObject u = currentUser(r);
            if (u == null) throw new ApiError(401, "401", "Please sign in first");
            return u;
        }

        JsonObject userByPhone(String phone) { return phone == null ? null : users.get(phone(phone)); }

        /** The one form the server keeps a number in (international, the UAE's +971 for a local one): 0501234567 and 501234567 are +971501234567. */
        static String phone(String number) {
            String n = number.replaceAll("[\\s-]", "");
            return n.startsWith("+") ? n : n.startsWith("00") ? "+" + n.substring(2) : "+971" + (n.startsWith("0") ? n.substring(1) : n);
        }

        JsonObject userJson(JsonObject u) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "email", "name", "phone_number", "authentication_token", "is_new", "language"})
                if (u.has(k)) o.add(k, u.get(k));
            o.addProperty("referral_code", "REF" + u.get("id").getAsInt());
            return o;
        }

        /** A UserInfo reply: the shopper's fields at the top level beside the status. */
        JsonObject userInfo(JsonObject u) {
            JsonObject o = userJson(u);
            o.addProperty("status", "success");
            return o;
        }

        JsonObject loginModel(Req r, JsonObject u) {
            sessions.put(r.token, u.get("id").getAsInt());
            moveGuestBasket(r, u);
            return ok(obj("shopper", userJson(u)));
        }

        JsonObject newUser(String phone) {
            if (phone == null || phone.isBlank()) throw fail(422, "Phone number is required");
            phone = phone(phone);
            JsonObject u = obj("id", nextUserId++, "name", "", "email", "", "phone_number", phone, "password", "",
                    "authentication_token", newToken(), "is_new", true, "addresses", new JsonArray());
            users.put(phone, u);
            return u;
        }

        JsonObject registerByPhone(Req r, String phone) {
            JsonObject u = userByPhone(phone);
            if (u == null) u = newUser(phone);
            else u.addProperty("is_new", false);
            return loginModel(r, u);
        }

        JsonObject login(Req r) {
            String email = r.p("email", "");
            for (JsonObject u : users.values()) {
                if (email.equalsIgnoreCase(u.get("email").getAsString()) || email.equals(u.get("phone_number").getAsString())) {
                    if (!u.get("password").getAsString().isEmpty() && u.get("password").getAsString().equals(r.p("password")))
                        { u.addProperty("is_new", false); return loginModel(r, u); }
                    throw fail(422, "Wrong password");
                }
            }
            throw fail(404, "No account with this email");
        }

        JsonObject sendOtp(String phone) {
            if (phone == null || phone.isBlank()) throw fail(422, "Phone number is required");
            String code = String.format("%04d", random.nextInt(10000));
            otps.put(phone, code);
            System.out.println("[shopstub] OTP for " + phone + ": " + code);
            return ok(obj("otp_sent", true, "is_blocked", false));
        }

        void checkOtp(String phone, String code) {
            String want = otps.get(phone);
            if (want == null || !want.equals(code)) throw fail(422, "Invalid verification code");
            otps.remove(phone);
        }

        JsonObject signInWithOtp(Req r) {
            checkOtp(r.p("phone_number"), r.p("otp"));
            return registerByPhone(r, r.p("phone_number"));
        }

        JsonObject verifyOtp(Req r) {
            checkOtp(r.p("phone_number"), r.p("otp", r.p("code")));
            return ok(obj("message", "Phone number verified"));
        }

        JsonObject checkShopper(Req r) {
            String key = r.p("email", r.p("phone_number", ""));
            for (JsonObject u : users.values())
                if (key.equalsIgnoreCase(u.get("email").getAsString()) || key.equals(u.get("phone_number").getAsString()))
                    return ok(G.toJsonTree("exists"));
            throw fail(404, "Shopper not found");
        }

        JsonObject createUser(Req r) {
            String phone = r.p("phone_number");
            if (userByPhone(phone) != null) throw fail(422, "Phone number already registered");
            JsonObject u = newUser(phone);
            u.addProperty("name", r.p("name", ""));
            u.addProperty("email", r.p("email", ""));
            u.addProperty("password", r.p("password", ""));
            return loginModel(r, u);
        }

        JsonObject resetPassword(Req r) {
            String email = r.p("email", "");
            for (JsonObject u : users.values()) if (email.equalsIgnoreCase(u.get("email").getAsString())) return ok(G.toJsonTree("Password reset instructions sent"));
            throw fail(404, "No account with this email");
        }

        JsonObject changePassword(Req r) {
            JsonObject u = requireUser(r);
            String old = r.p("old_password", r.p("current_password", ""));
            if (!u.get("password").getAsString().isEmpty() && !u.get("password").getAsString().equals(old)) throw fail(422, "Current password is wrong");
            u.addProperty("password", r.p("new_password", r.p("password", "")));
            return ok(G.toJsonTree(true));
        }

        JsonObject updateProfile(Req r) {
            JsonObject u = requireUser(r);
            for (String k : new String[]{"name", "email"}) if (r.p(k) != null) u.addProperty(k, r.p(k));
            return userInfo(u);
        }

        JsonObject updateLanguage(Req r) {
            JsonObject u = requireUser(r);
            u.addProperty("language", r.p("language", "en"));
            return ok(obj("shopper", userJson(u)));
        }

        JsonObject deleteUser(Req r) {
            JsonObject u = requireUser(r);
            checkOtp(u.get("phone_number").getAsString(), r.p("otp", r.p("code")));
            users.remove(u.get("phone_number").getAsString());
            sessions.put(r.token, 0);
            return ok(G.toJsonTree("deleted"));
        }

        /** The user's authentication token, AES-256-CBC encrypted the way SDKPreFetchData.decryptToken reads it. */
        JsonObject encryptedToken(Req r) {
            JsonObject u = userByPhone(r.p("phone_number"));
            if (u == null || !String.valueOf(u.get("id").getAsInt()).equals(r.p("shopper_id")))
                throw fail(401, "Unknown shopper");
            u.addProperty("authentication_token", newToken());
            sessions.put(r.token, u.get("id").getAsInt());
            String appVersion = System.getProperty("shopstub.appVersion", r.headers.getOrDefault("app_version", ""));
            String agent = "0"; // the agent this app decrypts with ("1" is the Smiles app's); market_type is the store market, not the agent
            try {
                String vector = appVersion + "_" + agent, secret = u.get("id").getAsInt() + "_" + u.get("phone_number").getAsString();
                byte[] key = java.util.HexFormat.of().formatHex(MessageDigest.getInstance("SHA-512").digest(vector.getBytes(StandardCharsets.UTF_8)))
                        .substring(0, 32).getBytes(StandardCharsets.UTF_8);
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                byte[] iv = Arrays.copyOf(mac.doFinal(vector.getBytes(StandardCharsets.UTF_8)), 16);
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                byte[] enc = c.doFinal(u.get("authentication_token").getAsString().getBytes(StandardCharsets.UTF_8));
                return ok(obj("encrypted_token", Base64.getEncoder().encodeToString(enc)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        // ---- addresses

        JsonObject newAddress(JsonObject in, boolean isDefault) {
            JsonObject a = new JsonObject();
            String id = String.valueOf(nextAddressId++);
            a.addProperty("id", id);
            a.addProperty("smiles_address_id", id);
            for (String k : new String[]{"address_name", "street", "building_name", "apartment_number", "location_name", "location_address",
                    "additional_direction", "floor", "house_number", "shopper_name", "phone_number", "email", "nick_name", "address_image", "area", "city"})
                a.addProperty(k, in.has(k) ? in.get(k).getAsString() : "");
            a.addProperty("latitude", in.has("latitude") ? in.get("latitude").getAsDouble() : 0);
            a.addProperty("longitude", in.has("longitude") ? in.get("longitude").getAsDouble() : 0);
            a.addProperty("address_type_id", in.has("address_type_id") ? in.get("address_type_id").getAsInt() : 1);
            int tag = in.has("address_tag_id") ? in.get("address_tag_id").getAsInt() : 1;
            for (JsonElement t : config.getAsJsonArray("address_tags"))
                if (t.getAsJsonObject().get("id").getAsInt() == tag) a.add("address_tag", t);
            a.addProperty("default_address", isDefault);
            a.addProperty("created_at", iso(new Date()));
            a.addProperty("is_covered", !storesCovering(a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()).isEmpty());
            return a;
        }

        JsonArray addresses(Req r) {
            JsonObject u = currentUser(r);
            return u == null ? new JsonArray() : u.getAsJsonArray("addresses");
        }

        JsonObject saveAddress(Req r, String id) {
            JsonObject u = requireUser(r);
            JsonObject in = new JsonObject();
            r.form.forEach(in::addProperty);
            r.body.entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
            JsonArray list = u.getAsJsonArray("addresses");
            if (id == null) {
                boolean def = "1".equals(r.p("default_address")) || "true".equals(r.p("default_address")) || list.size() == 0;
                JsonObject a = newAddress(in, def);
                if (def) for (JsonElement e : list) e.getAsJsonObject().addProperty("default_address", false);
                list.add(a);
                return a;
            }
            JsonObject a = addressById(u, id);
            JsonObject merged = newAddress(merge(a, in), a.get("default_address").getAsBoolean());
            nextAddressId--;
            merged.addProperty("id", a.get("id").getAsString());
            merged.addProperty("smiles_address_id", a.get("id").getAsString());
            for (int i = 0; i < list.size(); i++) if (list.get(i) == a) list.set(i, merged);
            return merged;
        }

        static JsonObject merge(JsonObject a, JsonObject in) {
            JsonObject m = a.deepCopy();
            in.entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
            return m;
        }

        JsonObject addressById(JsonObject u, String id) {
            for (JsonElement e : u.getAsJsonArray("addresses"))
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            throw fail(404, "Address not found");
        }

        JsonObject setDefaultAddress(Req r, String id) {
            JsonObject u = requireUser(r);
            JsonObject a = addressById(u, id);
            for (JsonElement e : u.getAsJsonArray("addresses")) e.getAsJsonObject().addProperty("default_address", e == a);
            return userInfo(u);
        }

        JsonObject removeAddress(Req r, String id) {
            JsonObject u = requireUser(r);
            JsonObject a = addressById(u, id);
            u.getAsJsonArray("addresses").remove(a);
            return ok(G.toJsonTree("removed"));
        }

        // ---- stores

        static double km(double lat1, double lng1, double lat2, double lng2) {
            double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        }

        List<JsonObject> storesCovering(double lat, double lng) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : stores) {
                JsonObject s = e.getAsJsonObject();
                if (km(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()) <= s.get("delivery_range_km").getAsDouble()) out.add(s);
            }
            out.sort((a, b) -> Double.compare(km(lat, lng, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()),
                    km(lat, lng, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())));
            return out;
        }

        JsonObject store(int id) {
            for (JsonElement e : stores) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            throw fail(404, "Store " + id + " not found");
        }

        boolean isOpen(JsonObject s, Calendar at) {
            int h = at.get(Calendar.HOUR_OF_DAY);
            return h >= s.get("open_hour").getAsInt() && h < s.get("close_hour").getAsInt();
        }

        JsonObject retailerJson(JsonObject s, Req r) {
            int id = s.get("id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("retailer_id", id);
            for (String k : new String[]{"company_name", "company_address", "latitude", "longitude", "retailer_group_id", "retailer_group_name",
                    "min_basket_value", "eta_in_mins", "opening_time", "average_rating", "featured"})
                o.add(k, s.get(k));
            o.addProperty("retailer_name", s.get("company_name").getAsString());
            o.addProperty("photo_url", "");
            o.addProperty("photo1_url", "");
            o.addProperty("bg_photo_url", "");
            o.addProperty("parent_id", 0);
            o.addProperty("priority", String.valueOf(id));
            o.addProperty("retailer_type", s.get("store_types").getAsJsonArray().get(0).getAsInt());
            o.add("store_type", s.get("store_types"));
            o.addProperty("delivery_type_id", "0");
            o.addProperty("delivery_type", "delivery");
            o.addProperty("is_opened", isOpen(s, Calendar.getInstance()));
            o.addProperty("is_schedule", true);
            o.addProperty("inventory_controlled", true);
            o.addProperty("is_show_brand", true);
            o.addProperty("is_new", false);
            o.addProperty("payment_method_fee", 0.0);
            o.addProperty("small_order_fee", 0.0);
            o.add("retailer_delivery_zone", obj("id", s.get("zone_id").getAsInt(), "delivery_fee", s.get("delivery_fee").getAsDouble(), "rider_fee", s.get("rider_fee").getAsDouble()));
            o.add("top_searches", config.get("trending_searches"));
            o.add("locations", new JsonArray());
            if (r != null && r.p("latitude") != null) {
                double dist = km(r.d("latitude", 0), r.d("longitude", 0), s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                o.addProperty("is_in_range", dist <= s.get("delivery_range_km").getAsDouble());
            } else o.addProperty("is_in_range", true);
            JsonArray slots = slots(s);
            JsonArray first = new JsonArray();
            for (int i = 0; i < Math.min(3, slots.size()); i++) first.add(slots.get(i));
            o.add("delivery_slots", first);
            return o;
        }

        JsonObject retailerData(Req r, boolean pickupOnly) {
            double lat = r.d("latitude", Double.NaN), lng = r.d("longitude", Double.NaN);
            List<JsonObject> found = new ArrayList<>();
            if (Double.isNaN(lat)) for (JsonElement e : stores) found.add(e.getAsJsonObject());
            else found = storesCovering(lat, lng);
            JsonArray list = new JsonArray();
            JsonArray usedTypes = new JsonArray();
            for (JsonObject s : found) {
                if (pickupOnly && !s.get("pickup").getAsBoolean()) continue;
                if (r.p("store_type_id") != null && !s.getAsJsonArray("store_types").contains(G.toJsonTree(r.i("store_type_id", 0)))) continue;
                list.add(retailerJson(s, r));
            }
            for (JsonElement t : storeTypes) {
                for (JsonElement s : list)
                    if (s.getAsJsonObject().getAsJsonArray("store_type").contains(t.getAsJsonObject().get("id"))) { usedTypes.add(t); break; }
            }
            return obj("retailers", list, "store_types", usedTypes, "one_click_store", new JsonArray());
        }

        /** The stores delivering to the location, each with its next delivery slot (none when it has no slot left). */
        JsonArray retailersList(Req r) {
            JsonArray out = new JsonArray();
            for (JsonObject s : storesCovering(r.d("latitude", 0), r.d("longitude", 0))) {
                JsonArray slots = slots(s);
                String name = s.get("company_name").getAsString();
                out.add(obj("retailer_id", s.get("id").getAsInt(), "retailer_name", name, "retailer_name_ar", name, "photo_url", "",
                        "priority", s.get("id").getAsInt(), "is_featured", s.get("featured").getAsBoolean(), "slug", name.toLowerCase().replace(' ', '-'),
                        "is_opened", isOpen(s, Calendar.getInstance()), "delivery_slot", slots.size() > 0 ? slots.get(0) : null));
            }
            return out;
        }

        JsonElement nearestStore(Req r) {
            List<JsonObject> found = storesCovering(r.d("latitude", 0), r.d("longitude", 0));
            if (found.isEmpty()) throw fail(404, "No store delivers to this location");
            return retailerJson(found.get(0), r);
        }

        JsonObject coverage(Req r) {
            double lat = r.d("latitude", 0), lng = r.d("longitude", 0);
            boolean covered = !storesCovering(lat, lng).isEmpty();
            JsonObject data = obj("is_covered", covered);
            if (!covered) data.addProperty("location_without_shop_id", (int) (Math.abs(lat * 1000 + lng) % 100000));
            return ok(data);
        }

        JsonArray paymentTypes() {
            JsonArray a = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("payment_types")) {
                JsonObject p = e.getAsJsonObject();
                a.add(obj("id", p.get("id").getAsInt(), "name", p.get("name").getAsString(), "account_type", p.get("account_type").getAsString(), "fee", p.get("fee").getAsDouble()));
            }
            return a;
        }

        /** The shopper's saved cards (the gateway's tokens), as Adyen's stored payment methods or as EPG's cards. */
        JsonArray cards(Req r, boolean epg) {
            JsonArray out = new JsonArray();
            JsonObject u = requireUser(r);
            if (!u.has("cards")) return out;
            for (JsonElement e : u.getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                String token = c.get("token").getAsString(), brand = c.get("brand").getAsString(), last = c.get("last_four").getAsString();
                out.add(epg ? obj("card_identifier", token, "card_token_identifier", token, "card_brand", brand, "card_type", "credit", "card_mask", "XXXX XXXX XXXX " + last,
                                "card_expiry", c.get("expiry_month").getAsString() + "/" + c.get("expiry_year").getAsString().substring(2), "is_active", "true", "is_default", String.valueOf(out.size() == 0),
                                "card_token_expiry", c.get("expiry_year").getAsString() + "-" + c.get("expiry_month").getAsString() + "-01T00:00:00.000Z")
                        : obj("id", token, "type", "scheme", "name", brand.toUpperCase(Locale.ROOT), "brand", brand, "lastFour", last, "expiryMonth", c.get("expiry_month").getAsString(),
                                "expiryYear", c.get("expiry_year").getAsString(), "holderName", c.get("holder_name").getAsString(), "supportedShopperInteractions", List.of("Ecommerce", "ContAuth")));
            }
            return out;
        }

        JsonObject removeCard(Req r, String token) {
            JsonObject u = requireUser(r);
            JsonArray cards = u.has("cards") ? u.getAsJsonArray("cards") : new JsonArray();
            for (int i = 0; i < cards.size(); i++)
                if (cards.get(i).getAsJsonObject().get("token").getAsString().equals(token)) { cards.remove(i); return ok(obj("removed", token)); }
            throw fail(404, "No such card");
        }

        // ---- catalogue

        JsonObject category(int id) {
            for (JsonElement e : categories) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            return null;
        }

        boolean sold(JsonObject p, int retailer) { return p.getAsJsonObject("prices").has(String.valueOf(retailer)); }

        boolean categoryHasProducts(int catId, int retailer) {
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                if (!sold(p, retailer)) continue;
                JsonObject sub = category(p.get("subcategory_id").getAsInt());
                if (sub.get("id").getAsInt() == catId || sub.get("parent_id").getAsInt() == catId) return true;
            }
            return false;
        }

        JsonObject categoryJson(JsonObject c) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "name", "slug", "description", "is_food", "is_show_brand", "pg_18"}) o.add(k, c.get(k));
            o.addProperty("message", "");
            o.addProperty("photo_url", "");
            o.addProperty("colored_img_url", "");
            o.addProperty("image_url", "");
            o.addProperty("query", (c.get("parent_id").isJsonNull() ? "categories.id:" : "subcategories.id:") + c.get("id").getAsInt()); // its products, as a search filter
            return o;
        }

        /** Top categories, or the subcategories of parent_id, that the store sells something in. */
        JsonObject categories(Req r) {
            int retailer = r.i("retailer_id", 0);
            store(retailer);
            int parent = r.i("parent_id", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : categories) {
                JsonObject c = e.getAsJsonObject();
                boolean level = parent == 0 ? c.get("parent_id").isJsonNull() : !c.get("parent_id").isJsonNull() && c.get("parent_id").getAsInt() == parent;
                if (level && categoryHasProducts(c.get("id").getAsInt(), retailer)) list.add(categoryJson(c));
            }
            int offset = r.i("offset", 0), limit = r.i("limit", 100);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(list.size(), offset + limit); i++) page.add(list.get(i));
            return ok(page);
        }

        JsonObject product(int id) {
            for (JsonElement e : products) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            throw fail(404, "Product " + id + " not found");
        }

        JsonObject brand(int id) {
            for (JsonElement e : brands) if (e.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("image_url", "");
                return b;
            }
            throw fail(404, "Brand not found");
        }

        int stock(JsonObject p, int retailer) {
            JsonElement s = p.getAsJsonObject("stock").get(String.valueOf(retailer));
            return s == null ? 0 : s.getAsInt();
        }

        double price(JsonObject p, int retailer) {
            JsonElement v = p.getAsJsonObject("prices").get(String.valueOf(retailer));
            if (v == null) throw fail(422, p.get("name").getAsString() + " is not sold in this store");
            return v.getAsDouble();
        }

        JsonObject productJson(JsonObject p, int retailer) {
            int id = p.get("id").getAsInt();
            JsonObject sub = category(p.get("subcategory_id").getAsInt());
            JsonObject subJson = obj("id", sub.get("id").getAsInt(), "name", sub.get("name").getAsString(), "slug", sub.get("slug").getAsString(), "pg_18", false, "image_url", "");
            JsonArray subs = new JsonArray();
            subs.add(subJson);
            JsonObject o = obj("id", id, "product_id", id, "object_id", String.valueOf(id), "name", p.get("name").getAsString(),
                    "description", p.get("description").getAsString(), "size_unit", p.get("size_unit").getAsString(), "barcode", p.get("barcode").getAsString(),
                    "image_url", "", "full_image_url", "", "price_currency", "AED", "retailer_id", retailer, "is_published", true,
                    "available_quantity", stock(p, retailer), "is_available", stock(p, retailer) > 0, "images", new JsonArray(), "tags", new JsonArray(), "messages", new JsonArray());
            double price = sold(p, retailer) ? price(p, retailer) : 0;
            o.addProperty("price", price);
            o.addProperty("full_price", price);
            o.add("brand", brand(p.get("brand_id").getAsInt()));
            o.add("subcategories", subs);
            o.add("sub_category", subJson);
            return o;
        }

        boolean matches(JsonObject p, Req r) {
            JsonObject sub = category(p.get("subcategory_id").getAsInt());
            int cat = r.i("category_id", 0), subcat = r.i("subcategory_id", 0), brand = r.i("brand_id", 0);
            if (subcat > 0 && sub.get("id").getAsInt() != subcat) return false;
            if (cat > 0 && sub.get("id").getAsInt() != cat && sub.get("parent_id").getAsInt() != cat) return false;
            if (brand > 0 && p.get("brand_id").getAsInt() != brand) return false;
            String q = r.p("search_input", r.p("query", r.p("q", "")));
            return q.isEmpty() || p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
        }

        /** The store's products matching the request's category/subcategory/brand/query filters and extra test, paged by offset/limit. */
        JsonArray products(Req r, java.util.function.Predicate<JsonObject> extra) {
            int retailer = r.i("retailer_id", 0);
            store(retailer);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                if (sold(p, retailer) && matches(p, r) && (extra == null || extra.test(p))) list.add(p);
            }
            if ("price_asc".equals(r.p("sort")) || "1".equals(r.p("sort_by"))) list.sort((a, b) -> Double.compare(price(a, retailer), price(b, retailer)));
            if ("price_desc".equals(r.p("sort")) || "2".equals(r.p("sort_by"))) list.sort((a, b) -> Double.compare(price(b, retailer), price(a, retailer)));
            int offset = r.i("offset", 0), limit = r.i("limit", 20);
            JsonArray out = new JsonArray();
            for (int i = offset; i < Math.min(list.size(), offset + limit); i++) out.add(productJson(list.get(i), retailer));
            return out;
        }

        JsonArray previouslyPurchased(Req r) {
            JsonObject u = currentUser(r);
            List<Integer> ids = new ArrayList<>();
            if (u != null) for (JsonObject o : orders)
                if (o.get("shopper_id").getAsInt() == u.get("id").getAsInt())
                    for (JsonElement pos : o.getAsJsonArray("order_positions")) {
                        int pid = pos.getAsJsonObject().get("product_id").getAsInt();
                        if (!ids.contains(pid)) ids.add(pid);
                    }
            return products(r, p -> ids.contains(p.get("id").getAsInt()));
        }

        JsonArray brandsFor(Req r) {
            JsonArray out = new JsonArray();
            List<Integer> seen = new ArrayList<>();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                if (!sold(p, r.i("retailer_id", 0)) || !matches(p, r)) continue;
                int b = p.get("brand_id").getAsInt();
                if (!seen.contains(b)) { seen.add(b); JsonObject br = brand(b); out.add(obj("id", b, "name", br.get("name").getAsString())); }
            }
            return out;
        }

        JsonObject availableQuantity(Req r) {
            JsonObject p = product(r.i("product_id", 0));
            int retailer = r.i("retailer_id", 0);
            return obj("product_id", p.get("id").getAsInt(), "available_quantity", stock(p, retailer), "message", stock(p, retailer) > 0 ? "" : "Out of stock");
        }

        JsonArray campaigns(Req r) {
            List<String> retailers = csv(r.p("retailer_ids", r.p("retailer_id", "")));
            List<String> locations = csv(r.p("locations", r.p("location", "")));
            JsonArray out = new JsonArray();
            for (JsonElement e : banners) {
                JsonObject b = e.getAsJsonObject();
                if (!retailers.isEmpty() && !anyIn(b.getAsJsonArray("retailer_ids"), retailers)) continue;
                if (!locations.isEmpty() && !anyIn(b.getAsJsonArray("locations"), locations)) continue;
                JsonObject o = b.deepCopy();
                for (String k : new String[]{"categories", "subcategories", "brands"}) {
                    JsonArray links = new JsonArray();
                    for (JsonElement id : b.getAsJsonArray(k)) links.add(obj("id", id.getAsInt(), "image_url", ""));
                    o.add(k, links);
                }
                for (String k : new String[]{"url", "image_url", "banner_image_url", "media_banner_url", "media_standard_banner_url",
                        "standard_size_banner_url", "standard_size_banner_ar_url", "search_recommended_image_url"}) o.addProperty(k, "");
                o.addProperty("custom_screen_id", 0);
                o.addProperty("background_color", "#FFFFFF");
                o.add("exclude_retailer_ids", new JsonArray());
                out.add(o);
            }
            return out;
        }

        JsonArray bannerLinks(Req r) {
            JsonArray out = new JsonArray();
            for (JsonElement e : campaigns(r)) {
                JsonObject c = e.getAsJsonObject();
                JsonArray links = new JsonArray();
                JsonArray subs = c.getAsJsonArray("subcategories");
                int sub = subs.size() > 0 ? subs.get(0).getAsJsonObject().get("id").getAsInt() : 0;
                JsonObject subCat = sub > 0 ? category(sub) : null;
                JsonObject link = obj("category_id", subCat == null ? 0 : subCat.get("parent_id").getAsInt(), "subcategory_id", sub, "brand_id", 0, "photo_url", "");
                if (subCat != null) { link.add("subcategory", categoryJson(subCat)); link.add("category", categoryJson(category(subCat.get("parent_id").getAsInt()))); }
                links.add(link);
                out.add(obj("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(), "priority", c.get("priority").getAsInt(), "banner_links", links));
            }
            return out;
        }

        /** The story groups for an instance token whose labels meet the request's labels, as the story bar reads them. */
        JsonObject stories(Req r) {
            if (r.p("token", "").isEmpty()) throw fail(401, "No story instance token");
            List<String> labels = csv(r.p("labels", ""));
            JsonArray out = new JsonArray();
            for (JsonElement e : storyGroups) {
                JsonObject g = e.getAsJsonObject();
                if (!anyIn(g.getAsJsonArray("labels"), labels)) continue;
                out.add(obj("id", g.get("id").getAsString(), "title", g.get("title").getAsString(), "stories", g.get("stories")));
            }
            return obj("groups", out);
        }

        /** A custom landing page's campaign sections, as CustomLandingFragment reads them. */
        JsonObject customScreen(int id) {
            for (JsonElement e : customScreens)
                if (e.getAsJsonObject().get("id").getAsInt() == id) return obj("campaign_sections", e.getAsJsonObject().get("campaign_sections"));
            throw fail(404, "Custom screen " + id + " not found");
        }

        JsonArray campaignProducts(Req r) {
            int id = r.i("campaign_id", r.i("id", 0));
            for (JsonElement e : banners) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("id").getAsInt() != id) continue;
                JsonArray subs = b.getAsJsonArray("subcategories"), brs = b.getAsJsonArray("brands");
                return products(r, p -> subs.contains(p.get("subcategory_id")) || brs.contains(p.get("brand_id")));
            }
            throw fail(404, "Campaign not found");
        }

        static List<String> csv(String s) {
            List<String> out = new ArrayList<>();
            for (String x : s.replaceAll("[\\[\\]\\s]", "").split(",")) if (!x.isEmpty()) out.add(x);
            return out;
        }

        static boolean anyIn(JsonArray a, List<String> values) {
            for (JsonElement e : a) if (values.contains(e.getAsString())) return true;
            return false;
        }

        /** The ids of the store's products the shopper asked to be told about (the app's NotifyProductModel). */
        JsonObject notifyList(Req r) {
            JsonObject u = requireUser(r);
            JsonArray out = new JsonArray();
            for (Integer[] n : notify.getOrDefault(u.get("id").getAsInt(), List.of()))
                if (n[0] == r.i("retailer_id", 0)) out.add(n[1]);
            return obj("notify_product_ids", out);
        }

        JsonObject setNotify(Req r) {
            JsonObject u = requireUser(r);
            int retailer = r.i("retailer_id", 0), pid = product(r.i("product_id", 0)).get("id").getAsInt();
            List<Integer[]> list = notify.computeIfAbsent(u.get("id").getAsInt(), k -> new ArrayList<>());
            list.removeIf(n -> n[0] == retailer && n[1] == pid);
            if (Boolean.parseBoolean(r.p("enabled", "true"))) list.add(new Integer[]{retailer, pid});
            return notifyList(r);
        }

        // ---- basket (a guest's basket is kept by access token and moves to the shopper at sign-in)

        String owner(Req r) {
            JsonObject u = currentUser(r);
            return u != null ? "u" + u.get("id").getAsInt() : "t" + r.token;
        }

        LinkedHashMap<Integer, int[]> basket(Req r, int retailer) {
            return baskets.computeIfAbsent(owner(r), k -> new HashMap<>()).computeIfAbsent(retailer, k -> new LinkedHashMap<>());
        }

        void moveGuestBasket(Req r, JsonObject u) {
            Map<Integer, LinkedHashMap<Integer, int[]>> guest = baskets.remove("t" + r.token);
            if (guest == null) return;
            Map<Integer, LinkedHashMap<Integer, int[]>> mine = baskets.computeIfAbsent("u" + u.get("id").getAsInt(), k -> new HashMap<>());
            guest.forEach((ret, items) -> mine.computeIfAbsent(ret, k -> new LinkedHashMap<>()).putAll(items));
        }

        JsonArray basketJson(Req r, int retailer) {
            JsonArray out = new JsonArray();
            Map<Integer, Long> times = basketTimes.computeIfAbsent(owner(r), k -> new HashMap<>());
            for (Map.Entry<Integer, int[]> e : basket(r, retailer).entrySet()) {
                out.add(obj("quantity", e.getValue()[0], "updated_at", iso(new Date(times.getOrDefault(e.getKey(), loadedAt))),
                        "product", productJson(product(e.getKey()), retailer)));
            }
            return out;
        }

        JsonObject updateBasket(Req r, int retailer, int productId, int quantity) {
            store(retailer);
            JsonObject p = product(productId);
            price(p, retailer);
            int available = stock(p, retailer);
            LinkedHashMap<Integer, int[]> b = basket(r, retailer);
            String message = "";
            if (quantity <= 0) b.remove(productId);
            else {
                if (available <= 0) throw new ApiError(422, "4068", p.get("name").getAsString() + " is out of stock"); // 4068: the app's out-of-stock code (BasketManager)
                if (quantity > available) { quantity = available; message = "Only " + available + " available"; }
                b.put(productId, new int[]{quantity});
            }
            basketTimes.computeIfAbsent(owner(r), k -> new HashMap<>()).put(productId, System.currentTimeMillis());
            return obj("message", message, "product_id", productId, "available_quantity", available);
        }

        JsonObject bulkUpdate(Req r) {
            int retailer = r.i("retailer_id", 0);
            JsonArray done = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("products")) {
                JsonObject it = e.getAsJsonObject();
                int pid = it.get("product_id").getAsInt();
                updateBasket(r, retailer, pid, it.get("quantity").getAsInt());
                int[] q = basket(r, retailer).get(pid);
                done.add(obj("product_id", pid, "quantity", q == null ? 0 : q[0]));
            }
            JsonObject o = ok(null);
            o.add("products", done);
            return o;
        }

        boolean hasAnyBasket(Req r) {
            for (LinkedHashMap<Integer, int[]> b : baskets.getOrDefault(owner(r), Map.of()).values()) if (!b.isEmpty()) return true;
            return false;
        }

        /** The shopper's non-empty baskets, a cart a store: the store, its next delivery slot and the products with their quantities (the multi-cart sheet). */
        JsonArray allCarts(Req r) {
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, LinkedHashMap<Integer, int[]>> b : new java.util.TreeMap<>(baskets.getOrDefault(owner(r), Map.of())).entrySet()) {
                if (b.getValue().isEmpty()) continue;
                JsonObject s = store(b.getKey());
                JsonArray products = new JsonArray();
                for (int[] q : b.getValue().values()) products.add(obj("photo_url", "", "quantity", q[0]));
                JsonArray slots = slots(s);
                JsonObject cart = obj("id", b.getKey(), "company_name", s.get("company_name").getAsString(), "bg_photo_url", "",
                        "is_opened", isOpen(s, Calendar.getInstance()), "products", products);
                if (slots.size() > 0) cart.add("delivery_slot", slots.get(0));
                out.add(cart);
            }
            return out;
        }

        JsonArray cartRules(Req r) {
            int zone = r.i("retailer_delivery_zone_id", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : stores) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("zone_id").getAsInt() != zone) continue;
                String min = String.valueOf(s.get("min_basket_value").getAsDouble());
                out.add(obj("threshold_type", "min_basket_value", "threshold", min, "threshold_message", "Add AED " + min + " worth of items to check out",
                        "success_message", "You can check out now", "icon_url", "", "success_url", "", "tool_tip_message", ""));
            }
            return out;
        }

        // ---- delivery slots and checkout

        static String iso(Date d) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.format(d);
        }

        /** Upcoming slots of the store for the next days, from the slot template, within opening hours. */
        JsonArray slots(JsonObject s) {
            JsonArray out = new JsonArray();
            int id = s.get("id").getAsInt(), len = config.get("slot_length_hours").getAsInt();
            Calendar now = Calendar.getInstance();
            for (int day = 0; day < config.get("slot_days").getAsInt(); day++) {
                for (JsonElement h : config.getAsJsonArray("slot_hours")) {
                    int hour = h.getAsInt();
                    if (hour < s.get("open_hour").getAsInt() || hour + len > s.get("close_hour").getAsInt()) continue;
                    Calendar start = (Calendar) now.clone();
                    start.add(Calendar.DAY_OF_YEAR, day);
                    start.set(Calendar.HOUR_OF_DAY, hour);
                    start.set(Calendar.MINUTE, 0);
                    start.set(Calendar.SECOND, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    if (start.before(now)) continue;
                    Calendar end = (Calendar) start.clone();
                    end.add(Calendar.HOUR_OF_DAY, len);
                    long usid = id * 1_000_000L + start.getTimeInMillis() / 3_600_000L; // store id, then the hour: fits the app's int slot_id
                    out.add(obj("id", String.valueOf(usid), "usid", usid, "slot_fee", "0", "slot_type", "scheduled",
                            "start_time", iso(start.getTime()), "end_time", iso(end.getTime()), "estimated_delivery_at", iso(end.getTime()), "time_milli", start.getTimeInMillis()));
                }
            }
            return out;
        }

        JsonObject slotByUsid(JsonObject s, long usid) {
            for (JsonElement e : slots(s)) if (e.getAsJsonObject().get("usid").getAsLong() == usid) return e.getAsJsonObject();
            throw fail(422, "This delivery slot is no longer available");
        }

        JsonObject deliverySlots(Req r) {
            JsonObject s = store(r.i("retailer_id", 0));
            return obj("retailer", retailerJson(s, r), "delivery_slots", slots(s));
        }

        double basketTotal(Map<Integer, int[]> items, int retailer) {
            double t = 0;
            for (Map.Entry<Integer, int[]> e : items.entrySet()) t += price(product(e.getKey()), retailer) * e.getValue()[0];
            return round(t);
        }

        static double round(double v) { return Math.round(v * 100) / 100.0; }

        double discount(JsonObject realization, double productsTotal) {
            if (realization == null) return 0;
            JsonObject promo = realization.getAsJsonObject("promo");
            if (productsTotal < promo.get("min_basket").getAsDouble()) return 0;
            double v = promo.get("value").getAsDouble();
            return round(Math.min(productsTotal, "percentage".equals(promo.get("promotion_type").getAsString()) ? productsTotal * v / 100 : v));
        }

        JsonObject checkoutDetails(Req r) {
            int retailer = r.i("retailer_id", 0);
            JsonObject s = store(retailer);
            Map<Integer, int[]> items = basket(r, retailer);
            double products = basketTotal(items, retailer);
            JsonObject u = currentUser(r);
            JsonObject real = u == null ? null : promoRealizations.get(u.get("id").getAsInt());
            if (real != null && real.get("retailer_id").getAsInt() != retailer) real = null;
            double disc = discount(real, products), delivery = s.get("delivery_fee").getAsDouble(), service = config.get("service_fee").getAsDouble();
            double total = round(products + delivery + service - disc);
            double balance = u == null ? 0 : wallet(u)[0], redeem = walletRedeem(r, balance, total);
            int vat = config.get("vat_percent").getAsInt(); // the app reads vat as the percentage (OrderPriceModel.vat)
            int qty = 0;
            for (int[] q : items.values()) qty += q[0];
            JsonArray messages = new JsonArray();
            if (products < s.get("min_basket_value").getAsDouble()) messages.add("Minimum order is AED " + s.get("min_basket_value").getAsDouble());
            JsonObject o = obj("products_total", fmt(products), "total_discount", fmt(disc), "total", fmt(total), "final_amount", fmt(total - redeem),
                    "service_fee", fmt(service), "vat", String.valueOf(vat), "delivery_fee", delivery, "quantity", String.valueOf(qty), "products_saving", fmt(disc),
                    "promo_codes", real != null, "retailer_payment_methods", paymentTypes(), "delivery_slots", slots(s), "messages", messages,
                    "balance", "0", "el_wallet_balance", fmt(balance), "el_wallet_redeem", fmt(redeem), "smiles_balance", "0", "smiles_points", "0", "price_variance", 0.0,
                    "payment_method_fee", 0.0, "small_order_fee", 0.0, "slot_fee", 0.0, "primary_payment_type_id", r.p("primary_payment_type_id", r.p("payment_type_id", "1")),
                    "payment_type_id", r.p("payment_type_id", "1"));
            JsonArray sl = o.getAsJsonArray("delivery_slots");
            o.addProperty("selected_delivery_slot", r.p("selected_delivery_slot", sl.size() > 0 ? sl.get(0).getAsJsonObject().get("usid").getAsString() : ""));
            if (real != null) {
                JsonObject promo = real.getAsJsonObject("promo");
                o.add("promo_code", obj("code", promo.get("code").getAsString(), "name", promo.get("name").getAsString(), "value", disc,
                        "realization_id", real.get("id").getAsInt(), "promotion_type", promo.get("promotion_type").getAsString(), "error_message", "", "smiles_purchased", false));
            }
            return o;
        }

        static String fmt(double v) { return String.format(Locale.ROOT, "%.2f", v); }

        /** The part of total paid from the wallet: what secondary_payments.el_wallet asks for, at most the balance and the total. */
        static double walletRedeem(Req r, double balance, double total) {
            JsonElement sp = r.body.get("secondary_payments");
            double wanted = sp != null && sp.isJsonObject() && sp.getAsJsonObject().has("el_wallet") ? sp.getAsJsonObject().get("el_wallet").getAsDouble() : 0;
            return round(Math.max(0, Math.min(wanted, Math.min(balance, total))));
        }

        JsonObject applyPromo(Req r) {
            JsonObject u = requireUser(r);
            String code = r.p("promo_code", "").trim();
            int retailer = r.i("retailer_id", 0);
            for (JsonElement e : config.getAsJsonArray("promo_codes")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("code").getAsString().equalsIgnoreCase(code)) continue;
                if (!p.getAsJsonArray("retailer_ids").contains(G.toJsonTree(retailer))) throw fail(422, "This code is not valid in this store");
                double total = basketTotal(basket(r, retailer), retailer);
                if (total < p.get("min_basket").getAsDouble()) throw fail(422, "Add items worth AED " + p.get("min_basket").getAsDouble() + " to use this code");
                JsonObject real = obj("id", nextRealization++, "retailer_id", retailer, "promo", p);
                promoRealizations.put(u.get("id").getAsInt(), real);
                return obj("id", p.get("id").getAsString(), "promotion_code_realization_id", real.get("id").getAsString(), "code", p.get("code").getAsString(),
                        "value_cents", String.valueOf(Math.round(discount(real, total) * 100)), "value_currency", "AED", "allowed_realizations", "1");
            }
            throw fail(422, "Invalid promo code");
        }

        JsonArray promoList(Req r) {
            JsonArray out = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("promo_codes")) {
                JsonObject p = e.getAsJsonObject();
                if (p.getAsJsonArray("retailer_ids").contains(G.toJsonTree(r.i("retailer_id", 0))))
                    out.add(obj("id", p.get("id").getAsInt(), "code", p.get("code").getAsString(), "name", p.get("name").getAsString(), "promotion_type", p.get("promotion_type").getAsString(),
                            "title", p.get("name").getAsString(), "detail", "", "brands", new JsonArray()));
            }
            return out;
        }

        int status(String key) { return config.getAsJsonObject("order_status_ids").get(key).getAsInt(); }

        /** Places the order: prices the products sent (or the basket) at the store, checks slot, stock, minimum and payment, empties the basket. */
        JsonObject placeOrder(Req r) { return placeOrder(r, null); }

        /** Marks the shopper's pending order as being edited (PUT v2/orders/edit). */
        JsonObject startEdit(Req r) {
            JsonObject o = order(r, r.i("order_id", 0));
            int st = o.get("status_id").getAsInt();
            if (st != status("pending") && st != status("accepted") && st != status("in_edit")) throw fail(422, "This order can no longer be edited");
            o.addProperty("status_id", status("in_edit"));
            return obj("message", true);
        }

        /** Replaces the edited order's products, slot and payment with what is sent (PUT v5/orders/update); it keeps its id. */
        JsonObject updateOrder(Req r) {
            JsonObject old = order(r, r.i("order_id", 0));
            if (old.get("status_id").getAsInt() != status("in_edit")) throw fail(422, "Start editing the order first");
            giveBack(r, old, 1); // the old products go back on the shelf and the wallet part into the wallet
            try {
                return placeOrder(r, old);
            } catch (ApiError e) {
                giveBack(r, old, -1); // refused: the order stays as it was
                throw e;
            }
        }

        void giveBack(Req r, JsonObject order, int sign) {
            String key = order.get("retailer_id").getAsString();
            for (JsonElement e : order.getAsJsonArray("order_positions")) {
                JsonObject stock = product(e.getAsJsonObject().get("product_id").getAsInt()).getAsJsonObject("stock");
                stock.addProperty(key, stock.get(key).getAsInt() + sign * e.getAsJsonObject().get("amount").getAsInt());
            }
            wallet(requireUser(r))[0] += sign * order.get("el_wallet_redeem").getAsDouble();
        }

        JsonObject placeOrder(Req r, JsonObject old) {
            JsonObject u = requireUser(r);
            int retailer = r.i("retailer_id", 0);
            JsonObject s = store(retailer);
            LinkedHashMap<Integer, int[]> items = new LinkedHashMap<>();
            JsonArray sent = r.body.getAsJsonArray("products");
            if (sent != null && sent.size() > 0) {
                for (JsonElement e : sent) items.put(e.getAsJsonObject().get("product_id").getAsInt(), new int[]{e.getAsJsonObject().get("amount").getAsInt()});
            } else items.putAll(basket(r, retailer));
            if (items.isEmpty()) throw fail(422, "Your basket is empty");
            JsonObject payment = null;
            for (JsonElement e : config.getAsJsonArray("payment_types"))
                if (e.getAsJsonObject().get("id").getAsInt() == r.i("payment_type_id", 0)) payment = e.getAsJsonObject();
            if (payment == null) throw fail(422, "Choose a payment method");
            if (payment.get("online").getAsBoolean()) throw fail(402, "Payment not completed: the order is unpaid");
            for (Map.Entry<Integer, int[]> e : items.entrySet())
                if (stock(product(e.getKey()), retailer) < e.getValue()[0]) throw fail(422, product(e.getKey()).get("name").getAsString() + " is out of stock");
            double products = basketTotal(items, retailer);
            if (products < s.get("min_basket_value").getAsDouble()) throw fail(422, "Minimum order is AED " + s.get("min_basket_value").getAsDouble());
            JsonObject slot = slotByUsid(s, Long.parseLong(r.p("usid", "0")));
            String addrId = r.p("shopper_address_id");
            JsonObject addr = null;
            for (JsonElement e : u.getAsJsonArray("addresses"))
                if (e.getAsJsonObject().get("id").getAsString().equals(addrId) || (addrId == null && e.getAsJsonObject().get("default_address").getAsBoolean())) addr = e.getAsJsonObject();
            if (addr == null) throw fail(422, "Choose a delivery address");
            JsonObject real = promoRealizations.remove(u.get("id").getAsInt());
            if (real != null && real.get("retailer_id").getAsInt() != retailer) real = null;
            double disc = discount(real, products), delivery = s.get("delivery_fee").getAsDouble(), service = config.get("service_fee").getAsDouble();
            double total = round(products + delivery + service - disc), redeem = walletRedeem(r, wallet(u)[0], total);
            int id = old != null ? old.get("id").getAsInt() : nextOrderId++;
            JsonObject o = obj("id", id, "order_id", id, "status_id", status("pending"), "created_at", old != null ? old.get("created_at").getAsString() : iso(new Date()), "shopper_id", u.get("id").getAsInt(),
                    "shopper_name", u.get("name").getAsString(), "shopper_phone_number", u.get("phone_number").getAsString(), "shopper_note", r.p("shopper_note", ""),
                    "retailer_id", retailer, "retailer_company_name", s.get("company_name").getAsString(), "retailer_name", s.get("company_name").getAsString(),
                    "retailer_company_address", s.get("company_address").getAsString(), "retailer_phone_number", s.get("phone").getAsString(),
                    "retailer_contact_email", s.get("email").getAsString(), "retailer_photo", "", "retailer_opening_time", s.get("opening_time").getAsString(),
                    "retailer_opened", isOpen(s, Calendar.getInstance()), "payment_type_id", payment.get("id").getAsInt(), "delivery_type_id", r.i("delivery_type_id", 0),
                    "retailer_service_id", 1, // 1: delivery; the app finds the order's status label under "status.service.delivery type" (config order_statuses)
                    "delivery_slot", slot, "estimated_delivery_at", slot.get("estimated_delivery_at").getAsString(), "delivery_fee", delivery,
                    "rider_fee", s.get("rider_fee").getAsDouble(), "service_fee", service, "products_total", products, "total_discount", disc, "total", total,
                    "total_value", total, "final_amount", total, "vat", config.get("vat_percent").getAsInt(), "retailer_delivery_zone_id", s.get("zone_id").getAsInt(),
                    "min_basket_value", s.get("min_basket_value").getAsDouble(), "is_approved", true, "feedback_status", 0, "images_links", new JsonArray(), "balance", 0, "balance_message", "",
                    "el_wallet_redeem", redeem);
            o.add("retailer_delivery_zone", obj("id", s.get("zone_id").getAsInt(), "delivery_fee", delivery, "rider_fee", s.get("rider_fee").getAsDouble()));
            for (String k : new String[]{"street", "building_name", "floor", "house_number", "additional_direction", "location_name", "location_address", "apartment_number", "nick_name", "area"})
                o.addProperty("shopper_address_" + k, addr.get(k).getAsString());
            o.addProperty("shopper_address_name", addr.get("address_name").getAsString());
            o.addProperty("shopper_address_id", addr.get("id").getAsString());
            o.addProperty("shopper_address_latitude", addr.get("latitude").getAsDouble());
            o.addProperty("shopper_address_longitude", addr.get("longitude").getAsDouble());
            o.addProperty("shopper_address_type_id", addr.get("address_type_id").getAsInt());
            JsonArray positions = new JsonArray();
            int count = 0;
            for (Map.Entry<Integer, int[]> e : items.entrySet()) {
                JsonObject p = product(e.getKey());
                JsonObject sub = category(p.get("subcategory_id").getAsInt());
                JsonObject pos = obj("id", id * 100 + positions.size() + 1, "product_id", e.getKey(), "product_name", p.get("name").getAsString(), "amount", e.getValue()[0],
                        "price", price(p, retailer), "shop_price_currency", "AED", "product_size_unit", p.get("size_unit").getAsString(), "product_barcode", p.get("barcode").getAsString(),
                        "product_brand_id", p.get("brand_id").getAsInt(), "product_brand_name", brand(p.get("brand_id").getAsInt()).get("name").getAsString(),
                        "product_subcategory_id", sub.get("id").getAsInt(), "product_subcategory_name", sub.get("name").getAsString(),
                        "product_category_name", category(sub.get("parent_id").getAsInt()).get("name").getAsString(), "product_description", p.get("description").getAsString(),
                        "image_url", "", "full_image_url", "", "was_in_shop", true, "order_substitutions", new JsonArray());
                positions.add(pos);
                count += e.getValue()[0];
                JsonObject stock = p.getAsJsonObject("stock");
                stock.addProperty(String.valueOf(retailer), stock.get(String.valueOf(retailer)).getAsInt() - e.getValue()[0]);
            }
            o.addProperty("total_products", count);
            o.add("order_positions", positions);
            JsonArray pays = new JsonArray();
            pays.add(obj("payment_type_id", payment.get("id").getAsInt(), "amount", round(total - redeem)));
            if (redeem > 0) {
                pays.add(obj("payment_type_id", 5, "amount", redeem)); // 5: el wallet (the app's secondary payment id)
                double balance = (wallet(u)[0] -= redeem);
                walletHistory.computeIfAbsent(u.get("id").getAsInt(), k -> new ArrayList<>()).add(0, obj("balance", round(balance), "amount", redeem, "transaction_type", "order",
                        "created_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date()), "owner_detail", "Order " + id,
                        "owner_type", "Order", "headerDate", "", "is_credit", false));
            }
            o.add("order_payments", pays);
            if (real != null) {
                JsonObject promo = real.getAsJsonObject("promo");
                o.add("promotion_code_realization", obj("promotion_code", obj("id", promo.get("id").getAsString(), "code", promo.get("code").getAsString(),
                        "value_cents", String.valueOf(Math.round(disc * 100)), "value_currency", "AED", "promotion_type", promo.get("promotion_type").getAsString())));
            }
            if (old != null) orders.set(orders.indexOf(old), o);
            else orders.add(o);
            basket(r, retailer).clear();
            return orderJson(o);
        }

        JsonObject orderJson(JsonObject o) {
            JsonObject out = o.deepCopy();
            out.add("retailer", retailerJson(store(o.get("retailer_id").getAsInt()), null));
            return out;
        }

        JsonObject order(Req r, int id) {
            JsonObject u = requireUser(r);
            for (JsonObject o : orders)
                if (o.get("id").getAsInt() == id && o.get("shopper_id").getAsInt() == u.get("id").getAsInt()) return o;
            throw fail(404, "Order " + id + " not found");
        }

        List<JsonObject> myOrders(Req r) {
            JsonObject u = requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--)
                if (orders.get(i).get("shopper_id").getAsInt() == u.get("id").getAsInt()) out.add(orders.get(i));
            return out;
        }

        JsonArray orderHistory(Req r) {
            List<JsonObject> mine = myOrders(r);
            int offset = r.i("offset", 0), limit = r.i("limit", 20);
            JsonArray out = new JsonArray();
            for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) out.add(orderJson(mine.get(i)));
            return out;
        }

        JsonArray openOrders(Req r) {
            JsonArray out = new JsonArray();
            if (currentUser(r) == null) return out;
            for (JsonObject o : myOrders(r)) {
                int st = o.get("status_id").getAsInt();
                if (st != status("delivered") && st != status("canceled") && (r.p("retailer_id") == null || o.get("retailer_id").getAsInt() == r.i("retailer_id", 0)))
                    out.add(orderJson(o));
            }
            return out;
        }

        JsonArray orderPositions(Req r) {
            JsonArray out = new JsonArray();
            for (String id : csv(r.p("order_ids", ""))) out.add(obj("order_id", Integer.parseInt(id), "order_positions", order(r, Integer.parseInt(id)).get("order_positions")));
            return out;
        }

        JsonObject cancelOrder(Req r) {
            JsonObject o = order(r, r.i("order_id", 0));
            int st = o.get("status_id").getAsInt();
            if (st == status("canceled")) throw fail(422, "Order is already canceled");
            if (st != status("pending") && st != status("accepted")) throw fail(422, "This order can no longer be canceled");
            o.addProperty("status_id", status("canceled"));
            o.addProperty("canceled_at", iso(new Date()));
            o.addProperty("cancel_reason_id", r.i("reason", 0));
            for (JsonElement e : o.getAsJsonArray("order_positions")) {
                JsonObject pos = e.getAsJsonObject();
                JsonObject stock = product(pos.get("product_id").getAsInt()).getAsJsonObject("stock");
                String key = o.get("retailer_id").getAsString();
                stock.addProperty(key, stock.get(key).getAsInt() + pos.get("amount").getAsInt());
            }
            return ok(null);
        }

        JsonArray pendingFeedback(Req r) {
            JsonArray out = new JsonArray();
            if (currentUser(r) == null) return out;
            for (JsonObject o : myOrders(r)) {
                if (o.get("status_id").getAsInt() != status("delivered") || o.has("order_feedback")) continue;
                if (r.p("order_id") != null && o.get("id").getAsInt() != r.i("order_id", 0)) continue;
                out.add(obj("id", o.get("id").getAsInt(), "created_at", o.get("created_at").getAsString(), "processed_at", o.get("created_at").getAsString(),
                        "retailer_company_name", o.get("retailer_company_name").getAsString(), "photo_url", "", "retailer_service_id", 1, "order_positions", o.get("order_positions")));
            }
            return out;
        }

        JsonObject feedback(Req r) {
            JsonObject o = order(r, r.i("order_id", 0));
            JsonObject fb = obj("rating", r.i("rating", r.i("delivery", 0)), "comments", r.p("comments", ""), "reasons", r.body.has("reasons") ? r.body.get("reasons") : new JsonArray());
            o.add("order_feedback", fb);
            return fb;
        }
    }
}
