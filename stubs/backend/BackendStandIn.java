/*
 * Stand-in for the game's backend server that the app reaches through rest/ApiInterface. It is a
 * plain loopback HTTP server (JDK HttpServer + Gson) for tests and local runs, not a rebuild of a
 * real server: it keeps users, tokens, MPINs, balances, bids, fund and withdrawal requests,
 * payment orders and notifications in memory, seeded from data.json next to this file, and
 * computes each answer from what it is sent. The OTP of every mobile is the data file's "otp".
 * Payment orders send the user to a UPI app when the data file's "use_direct_upi" is true.
 * The token is read from "Authorization: Bearer <token>" or from a "token" header.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BackendStandIn {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final byte[] APK_BYTES = "stand-in apk file".getBytes(StandardCharsets.UTF_8);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject seed;

    private final Map<String, UserRec> usersById = new LinkedHashMap<>();
    private final Map<String, UserRec> usersByToken = new HashMap<>();
    private final Map<String, JsonObject> paymentOrders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final JsonArray orders;
    private int nextId = 1;

    /** One registered user; every list here belongs to that user only. */
    private static class UserRec {
        String id, name, mobile, email = "", address = "", stateId, cityId, token, mpin;
        String isVerifyPhone = "0";
        long balance;
        String accountName = "", accountNo = "", bankName = "", ifscCode = "", branchName = "";
        String gpayNo = "", phonepeNo = "", paytmNo = "";
        final List<JsonObject> bids = new ArrayList<>();
        final List<JsonObject> starlineBids = new ArrayList<>();
        final List<JsonObject> fundRequests = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    private BackendStandIn(int port) throws IOException {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        orders = seed.has("orders") ? seed.getAsJsonArray("orders").deepCopy() : new JsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn s = start(port);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    /**
     * data.json is looked up on the class path next to this class, then at the path in the system
     * property backend.data, then at stubs/backend/data.json under the working directory or a
     * parent of it.
     */
    private static String readSeed() throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        String prop = System.getProperty("backend.data");
        if (prop != null) {
            return new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            for (String rel : new String[]{"stubs/backend/data.json", "main/stubs/backend/data.json"}) {
                File f = new File(dir, rel);
                if (f.isFile()) {
                    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                }
            }
        }
        throw new IOException("data.json not found");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- request plumbing

    /** What one request carries: its fields (form, query or multipart text parts) and user. */
    private static class Req {
        String method, route;
        Map<String, String> p = new HashMap<>();
        UserRec user;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private static class Reply {
        int code = 200;
        JsonObject body;
        byte[] raw;
        String type = "application/json; charset=utf-8";
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            req.route = path.replaceAll("^/+", "").replaceAll("/+$", "");
            parseQuery(ex.getRequestURI().getRawQuery(), req.p);
            byte[] body = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.toLowerCase().startsWith("multipart/")) {
                req.p.putAll(Multipart.textParts(body, ctype));
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.p);
            }
            synchronized (this) {
                req.user = usersByToken.get(token(ex));
                reply = route(req);
            }
        } catch (RuntimeException e) {
            reply = new Reply();
            reply.code = 500;
            reply.body = msg(false, "Server error: " + e);
        }
        byte[] out = reply.raw != null ? reply.raw : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Header names are matched case-insensitively by HttpServer's Headers. */
    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.trim().toLowerCase().startsWith("bearer ")) {
            return auth.trim().substring(7).trim();
        }
        String t = ex.getRequestHeaders().getFirst("token");
        return t == null ? "" : t.trim();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private Reply json(JsonObject body) {
        Reply r = new Reply();
        r.body = body;
        return r;
    }

    private Reply error(int code, String message) {
        Reply r = json(msg(false, message));
        r.code = code;
        return r;
    }

    /** Builds an object from key/value pairs; values go through Gson. */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    /** Status and text under both "msg" and "message", as the replies differ in which they read. */
    private JsonObject msg(boolean status, String text) {
        return obj("status", status, "msg", text, "message", text);
    }

    private JsonObject ok(String text) {
        return msg(true, text);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Long parseAmount(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s.trim());
                return d == Math.floor(d) ? (long) d : null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    private JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    private long setting(String key, long def) {
        Long v = parseAmount(str(settings(), key));
        return v == null ? def : v;
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Req r) {
        switch (r.route) {
            case "files/app.apk": {
                Reply f = new Reply();
                f.raw = APK_BYTES;
                f.type = "application/vnd.android.package-archive";
                return f;
            }
            // No token needed.
            case "check_mobile_number": return checkMobile(r);
            case "register": return register(r);
            case "verify_otp": return verifyOtp(r);
            case "login_with_mobile_mpin": return loginWithMobileMpin(r);
            case "get_states": return json(obj("status", true, "message", "States", "data", states()));
            case "get_cities": return getCities(r);
            case "get_settings": return json(obj("status", true, "msg", "Settings", "data", settings()));
            case "geme_rates": return json(obj("status", true, "msg", "Game rates", "main_game", arr("game_rates")));
            case "get_notice_board": return json(obj("status", true, "msg", "Notices", "data", arr("notices")));
            case "get_main_games": return mainGames(today(), true);
            case "get_all_main_game_results": return mainGames(dateOrToday(r.get("date")), false);
            case "get_starline_game_timings": return starlineGames(r.get("starline_id"), today(), true);
            case "get_all_starline_game_results":
                return starlineGames(r.get("starline_id"), dateOrToday(r.get("date")), false);
            case "check_game_availability": return checkGame(r);
            case "check_game_availability_starline": return checkStarlineGame(r);
            case "get_app_update": return appUpdate();
            case "get_order_detail": return orderDetail(r);
            case "send_otp_start_order": return sendOrderOtp(r, 0);
            case "send_otp_complete_order": return sendOrderOtp(r, 1);
            case "start_order": return moveOrder(r, 0, 1, "Order started");
            case "complete_order": return moveOrder(r, 1, 2, "Order completed");
            case "update_profile": return updateProfile(r);
            default:
                break;
        }
        if (!isKnownUserRoute(r.route)) {
            return error(404, "Unknown route: " + r.route);
        }
        if (r.user == null) {
            return error(401, "Unauthorized");
        }
        switch (r.route) {
            case "set_mpin": return setMpin(r);
            case "login_with_mpin": return loginWithMpin(r);
            case "change_mpin": return changeMpin(r);
            case "get_profile": return json(obj("status", true, "msg", "Profile", "data", userJson(r.user)));
            case "get_balance":
                return json(obj("status", true, "message", "Balance", "balance", String.valueOf(r.user.balance)));
            case "get_notifications": return notifications(r.user);
            case "add_bids_main": return addBidsMain(r);
            case "add_bids_starline": return addBidsStarline(r);
            case "get_bids": return json(obj("status", true, "msg", "Bids", "data", byDate(r.user.bids, "bid_date", r.get("date"), null, null)));
            case "get_bids_starline":
                return json(obj("status", true, "msg", "Bids", "data",
                        byDate(r.user.starlineBids, "bid_date", r.get("date"), "starline_id", bidHistoryMarket(r.get("starline_id")))));
            case "update_bank_details": return updateBank(r);
            case "submit_feedback": return submitFeedback(r);
            case "get_fund_requests": return json(obj("status", true, "msg", "Fund requests", "data", byDate(r.user.fundRequests, "created_at", r.get("date"), null, null)));
            case "get_withdrawal_requests": return json(obj("status", true, "msg", "Withdrawal requests", "data", byDate(r.user.withdrawals, "created_at", r.get("date"), null, null)));
            case "submit_fund_request": return submitFundRequest(r);
            case "fund_request_upi": return submitFundRequest(r);
            case "submit_withdrawal_request": return submitWithdrawal(r);
            case "create_indianpay_order": return createPaymentOrder(r);
            case "check_indianpay_status": return checkPaymentOrder(r);
            default: return error(404, "Unknown route: " + r.route);
        }
    }

    private static boolean isKnownUserRoute(String route) {
        switch (route) {
            case "set_mpin": case "login_with_mpin": case "change_mpin": case "get_profile":
            case "get_balance": case "get_notifications": case "add_bids_main": case "add_bids_starline":
            case "get_bids": case "get_bids_starline": case "update_bank_details": case "submit_feedback":
            case "get_fund_requests": case "get_withdrawal_requests": case "submit_fund_request": case "fund_request_upi":
            case "submit_withdrawal_request": case "create_indianpay_order": case "check_indianpay_status":
                return true;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- users and login

    private JsonObject userJson(UserRec u) {
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "email", u.email, "address", u.address,
                "state_id", u.stateId, "city_id", u.cityId, "balance", String.valueOf(u.balance),
                "is_verify_phone", u.isVerifyPhone, "account_name", u.accountName, "account_no", u.accountNo,
                "bank_name", u.bankName, "ifsc_code", u.ifscCode, "branch_name", u.branchName,
                "gpay_no", u.gpayNo, "phonepe_no", u.phonepeNo, "paytm_no", u.paytmNo);
    }

    private UserRec byMobile(String mobile) {
        for (UserRec u : usersById.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private Reply loginReply(UserRec u, String text) {
        return json(obj("status", true, "should_verify", false, "message", text, "msg", text,
                "token", u.token, "data", userJson(u)));
    }

    private Reply checkMobile(Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) {
            return json(msg(false, "Please enter mobile number"));
        }
        UserRec u = byMobile(mobile);
        return json(obj("status", true, "is_registered", u != null, "is_mpin_exit", u != null && u.mpin != null,
                "message", u == null ? "Mobile number is not registered" : "Mobile number is registered"));
    }

    private Reply register(Req r) {
        String name = r.get("name");
        String mobile = r.get("mobile");
        if (name.isEmpty()) {
            return json(msg(false, "Please enter your name"));
        }
        if (!mobile.matches("\\d{10}")) {
            return json(msg(false, "Please enter a valid 10 digit mobile number"));
        }
        if (byMobile(mobile) != null) {
            return json(msg(false, "Mobile number is already registered"));
        }
        UserRec u = new UserRec();
        u.id = newId();
        u.name = name;
        u.mobile = mobile;
        u.stateId = r.get("state_id");
        u.cityId = r.get("city_id");
        u.balance = seed.has("new_user_balance") ? seed.get("new_user_balance").getAsLong() : 0;
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersById.put(u.id, u);
        usersByToken.put(u.token, u);
        return loginReply(u, "Registered successfully");
    }

    private Reply verifyOtp(Req r) {
        UserRec u = byMobile(r.get("mobile"));
        if (u == null) {
            return json(msg(false, "Mobile number is not registered"));
        }
        if (!r.get("otp").equals(str(seed, "otp"))) {
            return json(msg(false, "Invalid OTP"));
        }
        u.isVerifyPhone = "1";
        return loginReply(u, "OTP verified");
    }

    private Reply loginWithMobileMpin(Req r) {
        UserRec u = byMobile(r.get("mobile"));
        if (u == null) {
            return json(msg(false, "Mobile number is not registered"));
        }
        if (u.mpin == null) {
            return json(obj("status", true, "should_verify", true, "message", "Please verify your mobile number"));
        }
        if (!u.mpin.equals(r.get("mpin"))) {
            return json(msg(false, "Invalid MPIN"));
        }
        return loginReply(u, "Login successful");
    }

    private Reply loginWithMpin(Req r) {
        if (r.user.mpin == null || !r.user.mpin.equals(r.get("mpin"))) {
            return json(msg(false, "Invalid MPIN"));
        }
        return loginReply(r.user, "Login successful");
    }

    private Reply setMpin(Req r) {
        String mpin = r.get("mpin");
        if (!mpin.matches("\\d{4}")) {
            return json(msg(false, "MPIN must be 4 digits"));
        }
        if (!mpin.equals(r.get("confirm_mpin"))) {
            return json(msg(false, "MPIN and confirm MPIN do not match"));
        }
        r.user.mpin = mpin;
        return json(ok("MPIN set successfully"));
    }

    private Reply changeMpin(Req r) {
        if (r.user.mpin == null || !r.user.mpin.equals(r.get("old_mpin"))) {
            return json(msg(false, "Old MPIN is wrong"));
        }
        String mpin = r.get("mpin");
        if (!mpin.matches("\\d{4}")) {
            return json(msg(false, "MPIN must be 4 digits"));
        }
        if (!mpin.equals(r.get("confirm_mpin"))) {
            return json(msg(false, "MPIN and confirm MPIN do not match"));
        }
        r.user.mpin = mpin;
        return json(ok("MPIN changed successfully"));
    }

    /** The app sends this one without a token, naming the user by user_id. */
    private Reply updateProfile(Req r) {
        UserRec u = usersById.get(r.get("user_id"));
        if (u == null) {
            u = r.user;
        }
        if (u == null) {
            return json(msg(false, "User not found"));
        }
        String name = r.get("name");
        String mobile = r.get("mobile");
        if (name.isEmpty()) {
            return json(msg(false, "Please enter your name"));
        }
        if (!mobile.isEmpty()) {
            UserRec other = byMobile(mobile);
            if (!mobile.matches("\\d{10}")) {
                return json(msg(false, "Please enter a valid 10 digit mobile number"));
            }
            if (other != null && other != u) {
                return json(msg(false, "Mobile number is already registered"));
            }
            u.mobile = mobile;
        }
        u.name = name;
        u.email = r.get("email");
        u.address = r.get("address");
        return json(obj("status", true, "msg", "Profile updated successfully", "data", userJson(u)));
    }

    private Reply updateBank(Req r) {
        UserRec u = r.user;
        String method = r.get("payment_method");
        Map<String, String> errors = new LinkedHashMap<>();
        if ("BankTransfer".equals(method)) {
            String[][] need = {{"account_name", "Account holder name"}, {"account_no", "Account number"},
                    {"bank_name", "Bank name"}, {"ifsc_code", "IFSC code"}};
            for (String[] n : need) {
                if (r.get(n[0]).isEmpty()) {
                    errors.put(n[0], n[1] + " is required");
                }
            }
            if (errors.isEmpty()) {
                u.accountName = r.get("account_name");
                u.accountNo = r.get("account_no");
                u.bankName = r.get("bank_name");
                u.ifscCode = r.get("ifsc_code");
                u.branchName = r.get("branch_name");
            }
        } else if ("Gpay".equals(method) || "PhonePe".equals(method) || "Paytm".equals(method)) {
            String key = "Gpay".equals(method) ? "gpay_no" : "PhonePe".equals(method) ? "phonepe_no" : "paytm_no";
            if (!r.get(key).matches("\\d{10}")) {
                errors.put(key, "Please enter a valid 10 digit number");
            } else {
                if (!r.get("gpay_no").isEmpty()) u.gpayNo = r.get("gpay_no");
                if (!r.get("phonepe_no").isEmpty()) u.phonepeNo = r.get("phonepe_no");
                if (!r.get("paytm_no").isEmpty()) u.paytmNo = r.get("paytm_no");
            }
        } else {
            errors.put("payment_method", "Unknown payment method");
        }
        if (!errors.isEmpty()) {
            JsonObject o = msg(false, "Please correct the highlighted fields");
            o.add("errors", gson.toJsonTree(errors));
            return json(o);
        }
        return json(obj("status", true, "msg", "Payment details updated", "data", userJson(u)));
    }

    private Reply submitFeedback(Req r) {
        if (r.get("description").isEmpty()) {
            return json(msg(false, "Please enter your idea"));
        }
        feedback.add(obj("user_id", r.user.id, "description", r.get("description"), "created_at", now()));
        return json(ok("Thank you for your feedback"));
    }

    private Reply notifications(UserRec u) {
        JsonArray a = arr("notifications");
        for (int i = u.notifications.size() - 1; i >= 0; i--) {
            a.add(u.notifications.get(i));
        }
        return json(obj("status", true, "msg", "Notifications", "data", a));
    }

    private void notify(UserRec u, String title, String text) {
        u.notifications.add(obj("id", "n" + newId(), "title", title, "description", text, "image", "",
                "type", "general", "lead_id", "", "order_id", "", "created_at", now()));
    }

    // ---------------------------------------------------------------- lists and places

    private JsonArray states() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("states")) {
            JsonObject s = e.getAsJsonObject();
            out.add(obj("id", str(s, "id"), "title", str(s, "title")));
        }
        return out;
    }

    private Reply getCities(Req r) {
        for (JsonElement e : arr("states")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "id").equals(r.get("state_id"))) {
                return json(obj("status", true, "message", "Cities", "data", s.getAsJsonArray("cities")));
            }
        }
        return json(obj("status", false, "message", "State not found", "data", new JsonArray()));
    }

    /** Items whose dateKey starts with date (all when date is empty), filtered by an optional key. */
    private JsonArray byDate(List<JsonObject> list, String dateKey, String date, String key, String value) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i);
            boolean dateOk = date.isEmpty() || str(o, dateKey).startsWith(date);
            boolean keyOk = key == null || value.isEmpty() || str(o, key).equals(value);
            if (dateOk && keyOk) {
                out.add(o);
            }
        }
        return out;
    }

    private static String dateOrToday(String date) {
        return date.isEmpty() ? today() : date;
    }

    // ---------------------------------------------------------------- markets

    private JsonObject market(String id) {
        for (JsonElement e : seed.getAsJsonArray("markets")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A seed result for a date: the "results" map, else "result" for today. */
    private static String resultOn(JsonObject o, String date) {
        JsonObject results = o.has("results") ? o.getAsJsonObject("results") : new JsonObject();
        if (results.has(date)) {
            return results.get(date).getAsString();
        }
        return date.equals(today()) ? str(o, "result") : "";
    }

    /**
     * "mode" in the data file: "open" (open and close sessions both running), "closed" (closed for
     * today), "holiday", or "times" (each session runs until its time, HH:mm, today).
     */
    private static boolean[] sessions(JsonObject m) {
        String mode = str(m, "mode");
        if (mode.equals("open")) return new boolean[]{true, true, true};
        if (mode.equals("closed")) return new boolean[]{false, false, true};
        if (mode.equals("holiday")) return new boolean[]{false, false, false};
        LocalTime t = LocalTime.now();
        return new boolean[]{t.isBefore(LocalTime.parse(str(m, "open_time"))),
                t.isBefore(LocalTime.parse(str(m, "close_time"))), true};
    }

    private Reply mainGames(String date, boolean withStarline) {
        JsonArray games = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("markets")) {
            JsonObject m = e.getAsJsonObject();
            boolean[] s = sessions(m);
            games.add(obj("id", str(m, "id"), "title", str(m, "title"), "open_time", str(m, "open_time"),
                    "close_time", str(m, "close_time"), "open_result_time", str(m, "open_result_time"),
                    "close_result_time", str(m, "close_result_time"), "result", resultOn(m, date),
                    "open_status", s[0], "close_status", s[1], "todays_status", s[2]));
        }
        JsonObject o = obj("status", true, "msg", "Games", "data", games);
        if (withStarline) {
            JsonArray markets = new JsonArray();
            for (JsonElement e : arr("starline_markets")) {
                JsonObject m = e.getAsJsonObject();
                markets.add(obj("id", str(m, "id"), "title", str(m, "title")));
            }
            o.add("starlinegames", markets);
            o.add("sliders", arr("sliders"));
        }
        return json(o);
    }

    private Reply checkGame(Req r) {
        JsonObject m = market(r.get("game_id"));
        if (m == null) {
            return json(msg(false, "Game not found"));
        }
        boolean[] s = sessions(m);
        JsonObject o = ok(s[0] || s[1] ? "Game is open" : "Game is closed");
        o.add("data", obj("open_status", s[0] && s[2], "close_status", s[1] && s[2]));
        return json(o);
    }

    /** Returns {market, game} for a starline game id, or null. */
    private JsonObject[] starlineGame(String gameId) {
        for (JsonElement e : seed.getAsJsonArray("starline_markets")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("games")) {
                if (str(g.getAsJsonObject(), "id").equals(gameId)) {
                    return new JsonObject[]{e.getAsJsonObject(), g.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The market whose bids a bid history asks for: a market's "bid_history_id" stands for its "id". */
    private String bidHistoryMarket(String asked) {
        for (JsonElement e : seed.getAsJsonArray("starline_markets")) {
            if (str(e.getAsJsonObject(), "bid_history_id").equals(asked)) {
                return str(e.getAsJsonObject(), "id");
            }
        }
        return asked;
    }

    /** A starline game's "mode": "open", "closed", or "times" (open until its "time" today). */
    private static boolean starlineOpen(JsonObject g) {
        String mode = str(g, "mode");
        if (mode.equals("open")) return true;
        if (mode.equals("closed") || mode.equals("holiday")) return false;
        return LocalTime.now().isBefore(LocalTime.parse(str(g, "time")));
    }

    private Reply starlineGames(String starlineId, String date, boolean withRates) {
        JsonArray games = new JsonArray();
        boolean found = false;
        for (JsonElement e : seed.getAsJsonArray("starline_markets")) {
            JsonObject m = e.getAsJsonObject();
            if (!starlineId.isEmpty() && !str(m, "id").equals(starlineId)) {
                continue;
            }
            found = true;
            for (JsonElement g : m.getAsJsonArray("games")) {
                JsonObject game = g.getAsJsonObject();
                games.add(obj("id", str(game, "id"), "baji_name", str(game, "baji_name"),
                        "result", resultOn(game, date), "is_open", starlineOpen(game)));
            }
        }
        if (!found) {
            return json(msg(false, "Starline market not found"));
        }
        JsonObject o = obj("status", true, "msg", "Games", "data", games);
        if (withRates) {
            o.add("game_rates", arr("starline_game_rates"));
        }
        return json(o);
    }

    private Reply checkStarlineGame(Req r) {
        JsonObject[] mg = starlineGame(r.get("game_id"));
        if (mg == null) {
            return json(msg(false, "Game not found"));
        }
        boolean open = starlineOpen(mg[1]);
        return json(msg(open, open ? "Game is open" : "This Game is closed!"));
    }

    // ---------------------------------------------------------------- bids

    /** Parses the bids JSON array and checks each amount; returns an error text or null. */
    private String readBids(Req r, List<JsonObject> into, long[] total) {
        JsonArray bids;
        try {
            JsonElement el = JsonParser.parseString(r.get("bids"));
            bids = el.isJsonArray() ? el.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            bids = null;
        }
        if (bids == null || bids.size() == 0) {
            return "Please add at least one bid";
        }
        long min = setting("min_bid", 1), max = setting("max_bid", Long.MAX_VALUE);
        for (JsonElement e : bids) {
            JsonObject b = e.getAsJsonObject();
            Long amt = parseAmount(str(b, "amount"));
            if (amt == null || amt <= 0) {
                return "Invalid bid amount";
            }
            if (amt < min || amt > max) {
                return "Each bid must be between " + min + " and " + max;
            }
            total[0] += amt;
            into.add(b);
        }
        if (total[0] > r.user.balance) {
            return "Insufficient balance";
        }
        return null;
    }

    private Reply addBidsMain(Req r) {
        JsonObject m = market(r.get("game_id"));
        if (m == null) {
            return json(msg(false, "Game not found"));
        }
        boolean[] s = sessions(m);
        boolean close = "close".equalsIgnoreCase(r.get("play_type"));
        if (!s[2] || !(close ? s[1] : s[0])) {
            return json(msg(false, "Betting is closed for this game"));
        }
        List<JsonObject> bids = new ArrayList<>();
        long[] total = {0};
        String err = readBids(r, bids, total);
        if (err != null) {
            return json(msg(false, err));
        }
        String date = dateOrToday(r.get("bid_date"));
        for (JsonObject b : bids) {
            String digit = str(b, "digit");
            if (!str(b, "open_panna").isEmpty() || !str(b, "close_panna").isEmpty()) {
                // A sangam: the open panna, the digit and the close panna that the bid holds.
                digit = Stream.of(str(b, "open_panna"), digit, str(b, "close_panna"))
                        .filter(part -> !part.isEmpty()).collect(Collectors.joining("-"));
            }
            r.user.bids.add(obj("id", newId(), "game_id", str(m, "id"), "game_name", str(m, "title"),
                    "game_type", str(b, "game_type"),
                    "play_type", str(b, "play_type").isEmpty() ? r.get("play_type") : str(b, "play_type"),
                    "digit", digit, "amount", str(b, "amount"), "bid_date", date, "created_at", now()));
        }
        r.user.balance -= total[0];
        return json(ok("Bids placed successfully"));
    }

    private Reply addBidsStarline(Req r) {
        JsonObject[] mg = starlineGame(r.get("game_id"));
        if (mg == null) {
            return json(msg(false, "Game not found"));
        }
        if (!starlineOpen(mg[1])) {
            return json(msg(false, "Betting is closed for this game"));
        }
        List<JsonObject> bids = new ArrayList<>();
        long[] total = {0};
        String err = readBids(r, bids, total);
        if (err != null) {
            return json(msg(false, err));
        }
        String date = dateOrToday(r.get("bid_date"));
        for (JsonObject b : bids) {
            r.user.starlineBids.add(obj("id", newId(), "starline_id", str(mg[0], "id"), "game_id", str(mg[1], "id"),
                    "baji_name", str(mg[1], "baji_name"), "game_type", str(b, "game_type"),
                    "digit", str(b, "digit"), "amount", str(b, "amount"), "bid_date", date, "created_at", now()));
        }
        r.user.balance -= total[0];
        return json(ok("Bids placed successfully"));
    }

    // ---------------------------------------------------------------- money

    /** Checks an amount against two settings; returns an error text or null. */
    private String limits(Long amount, String minKey, String maxKey, String what) {
        if (amount == null || amount <= 0) {
            return "Please enter a valid amount";
        }
        long min = setting(minKey, 1), max = setting(maxKey, Long.MAX_VALUE);
        if (amount < min || amount > max) {
            return what + " amount must be between " + min + " and " + max;
        }
        return null;
    }

    /**
     * Serves both the multipart submit_fund_request and the form-encoded fund_request_upi (which
     * also carries transaction_id, used then as the request's order id). Requests stay pending.
     */
    private Reply submitFundRequest(Req r) {
        if (settings().has("deposit_blocked") && settings().get("deposit_blocked").getAsBoolean()) {
            return json(msg(false, str(settings(), "deposit_blocked_message").isEmpty()
                    ? "Deposits are blocked" : str(settings(), "deposit_blocked_message")));
        }
        Long amount = parseAmount(r.get("amount"));
        String err = limits(amount, "min_deposit_limit", "max_deposit_limit", "Deposit");
        if (err != null) {
            return json(msg(false, err));
        }
        if (r.route.equals("fund_request_upi") && r.get("transaction_id").isEmpty()) {
            return json(msg(false, "Please enter the transaction id"));
        }
        String id = newId();
        String orderId = r.get("transaction_id").isEmpty() ? "DEP" + id : r.get("transaction_id");
        r.user.fundRequests.add(obj("id", id, "order_id", orderId, "amount", String.valueOf(amount),
                "deposit_type", r.get("deposit_type"), "request_type", r.get("request_type"),
                "remarks", r.get("remarks"), "has_file", r.p.containsKey(Multipart.FILE_MARK),
                "status", 0, "created_at", now()));
        notify(r.user, "Deposit request received", "Your deposit request of " + amount + " is pending.");
        return json(ok("Deposit request submitted successfully"));
    }

    private Reply submitWithdrawal(Req r) {
        Long amount = parseAmount(r.get("amount"));
        String err = limits(amount, "min_withdrawal_limit", "max_withdrawal_limit", "Withdrawal");
        if (err != null) {
            return json(msg(false, err));
        }
        if (amount > r.user.balance) {
            return json(msg(false, "Insufficient balance"));
        }
        if (r.get("payment_method").isEmpty()) {
            return json(msg(false, "Please select a payment method"));
        }
        r.user.balance -= amount;
        r.user.withdrawals.add(obj("id", newId(), "amount", String.valueOf(amount), "created_at", now(),
                "payment_method", r.get("payment_method"), "status", 0, "remarks", r.get("remarks"),
                "mobile", r.get("mobile"), "bank_details", r.get("bank_details"), "payout_txn_status", "",
                "payout_rrn", "", "payout_merchant_txn_id", "", "payout_gateway_txn_id", "", "admin_remarks", ""));
        notify(r.user, "Withdrawal request received", "Your withdrawal request of " + amount + " is pending.");
        return json(ok("Withdrawal request submitted successfully"));
    }

    /** A payment gateway order; the stand-in never reports one as paid. */
    private Reply createPaymentOrder(Req r) {
        if (settings().has("deposit_blocked") && settings().get("deposit_blocked").getAsBoolean()) {
            JsonObject o = msg(false, str(settings(), "deposit_blocked_message"));
            o.addProperty("deposit_blocked", true);
            return json(o);
        }
        Long amount = parseAmount(r.get("amount"));
        long min = setting("indianpay_min_amount", 1);
        if (amount == null || amount < min) {
            return json(msg(false, "Minimum amount is " + min));
        }
        String id = newId();
        String mtx = "MTX" + System.currentTimeMillis() + id;
        JsonObject order = obj("merchant_txn_id", mtx, "gateway_txn_id", "GTX" + id, "amount", String.valueOf(amount),
                "intent", "upi://pay?pa=" + str(settings(), "upi_id") + "&am=" + amount + "&tr=" + mtx,
                "payment_link", baseUrl() + "pay/" + mtx, "user_id", r.user.id);
        paymentOrders.put(mtx, order);
        return paymentReply(order, r.user, "Order created");
    }

    private Reply checkPaymentOrder(Req r) {
        JsonObject order = paymentOrders.get(r.get("merchant_txn_id"));
        if (order == null || !str(order, "user_id").equals(r.user.id)) {
            return json(msg(false, "Order not found"));
        }
        return paymentReply(order, r.user, "Payment is pending");
    }

    private Reply paymentReply(JsonObject order, UserRec u, String text) {
        JsonObject data = order.deepCopy();
        data.remove("user_id");
        data.addProperty("balance", String.valueOf(u.balance));
        return json(obj("status", true, "message", text, "payment_status", "PENDING", "deposit_blocked", false,
                "use_direct_upi", seed.get("use_direct_upi").getAsBoolean(), "data", data));
    }

    // ---------------------------------------------------------------- app update and orders

    private Reply appUpdate() {
        JsonObject u = seed.getAsJsonObject("app_update").deepCopy();
        String url = str(u, "apk_url");
        if (!url.startsWith("http")) {
            u.addProperty("apk_url", baseUrl() + url.replaceAll("^/+", ""));
        }
        return json(obj("status", true, "message", "Latest version", "data", u));
    }

    private JsonObject order(String id) {
        for (JsonElement e : orders) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply orderDetail(Req r) {
        JsonObject o = order(r.get("order_id"));
        if (o == null) {
            return json(msg(false, "Order not found"));
        }
        UserRec u = usersById.get(r.get("user_id"));
        JsonObject item = o.deepCopy();
        item.remove("customer");
        item.remove("services");
        return json(obj("status", true, "msg", "Order", "order", item,
                "wallet_balance", u == null ? "0" : String.valueOf(u.balance),
                "customer", o.get("customer"), "order_services", o.get("services")));
    }

    private Reply sendOrderOtp(Req r, int fromStatus) {
        JsonObject o = order(r.get("order_id"));
        if (o == null) {
            return json(msg(false, "Order not found"));
        }
        if (o.get("status").getAsInt() != fromStatus) {
            return json(msg(false, "Order cannot be changed now"));
        }
        return json(ok("OTP sent"));
    }

    private Reply moveOrder(Req r, int fromStatus, int toStatus, String text) {
        JsonObject o = order(r.get("order_id"));
        if (o == null) {
            return json(msg(false, "Order not found"));
        }
        if (o.get("status").getAsInt() != fromStatus) {
            return json(msg(false, "Order cannot be changed now"));
        }
        if (!r.get("otp").equals(str(seed, "otp"))) {
            return json(msg(false, "Invalid OTP"));
        }
        o.addProperty("status", toStatus);
        return json(ok(text));
    }
}
