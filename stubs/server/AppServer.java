// Stand-in for the Know+ app server (the real one can't be had): an in-memory HTTP server on the JDK's
// com.sun.net.httpserver and Gson, seeded from /server/seed.json, serving every endpoint of com.pelviro.product.api.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Runs an in-memory HTTP backend for the app's API on the JDK's HttpServer, with Gson for JSON.
 * start discards any running server, builds a fresh AppServer from a seed object (by default the
 * classpath resource /server/seed.json) and sends every request to handle. handle takes the first
 * registered Route whose method matches and whose regex matches the whole path, parses a JSON
 * body, resolves the bearer token to a User and runs the handler. Results go out wrapped as {code,
 * key, result}, except Raw results, whose bytes go out as they are. Handlers read and change maps
 * that the constructor builds from the seed, so all state lasts only until the next start or stop.
 */
public class AppServer {

    private static final long ACCESS_TTL = 2 * 3600 * 1000L;
    /**
     * The L on the last factor makes the product long; 30*24*3600 is 2,592,000 and still fits in
     * an int, but times 1000 it is 2,592,000,000, which would overflow an int.
     */
    private static final long REFRESH_TTL = 30 * 24 * 3600 * 1000L;
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Only one server exists per JVM; start and stop are synchronized on the class and are the
     * only code that replaces this field.
     */
    private static HttpServer httpServer;

    public static void main(String[] args) throws IOException {
        // The first argument, if given, must parse as an int, or parseInt throws before anything
        // starts.
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Know+ stand-in server listening on http://localhost:" + port + "/");
    }

    /** Starts the server with fresh state from the seed; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts the server with fresh state from this seed (null: seed.json). */
    public static synchronized int start(int port, JsonObject seed) throws IOException {
        // Stopping first means a second start never leaves two servers running, and the new
        // AppServer rebuilds all state from the seed, so everything changed by earlier requests is
        // lost.
        stop();
        AppServer app = new AppServer(seed);
        // No executor is set, so the JDK's default runs each exchange on the server's own
        // dispatcher thread, one at a time; the plain HashMaps and counters below are touched only
        // from that thread once start returns.
        httpServer = HttpServer.create(new InetSocketAddress(port), 0);
        httpServer.createContext("/", app::handle);
        httpServer.start();
        // This reads the port actually bound, which differs from the argument when 0 was asked
        // for.
        return httpServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (httpServer != null) {
            // stop(0) closes at once without waiting for open exchanges; when nothing runs, the
            // method does nothing.
            httpServer.stop(0);
            httpServer = null;
        }
    }

    // ---------------------------------------------------------------- state

    private static class User {
        /**
         * password null means the account has no password: new phone registrations and accounts
         * after a reset are like this, pwdLogin refuses them, and userInfo reports needUpdate.
         * info is the public profile: the seed object with its private keys removed, or a fresh
         * object at registration.
         */
        String id, unionId, password, jpushId;
        JsonObject info;
        /**
         * newUserCoupon becomes true once the new-user coupons are claimed; usedInviteCode becomes
         * true after the first invite code is redeemed, which limits each user to one.
         */
        boolean newUserCoupon, usedInviteCode;
        /**
         * Linked sets keep the order of insertion; courseBeans reverses that order so the newest
         * entries come first.
         */
        final Set<String> collects = new LinkedHashSet<>(), bought = new LinkedHashSet<>(),
                finished = new LinkedHashSet<>(), cardCollects = new LinkedHashSet<>(), readNotices = new LinkedHashSet<>();
        /**
         * scores maps a course id to a rating from 1 to 5; lessonAt maps a lesson id to the last
         * play position reported, which playRecord sets back to 0 when the lesson is finished.
         */
        final Map<String, Integer> scores = new HashMap<>();
        final Map<String, Long> lessonAt = new HashMap<>();
        final LinkedHashMap<String, String> history = new LinkedHashMap<>(); // courseId -> last lesson, most recent last
        /**
         * Each owned coupon is a JSON object holding its own id, templateId, useStatus and an
         * absolute expireAt in epoch millis.
         */
        final List<JsonObject> coupons = new ArrayList<>();
    }

    private static class Token {
        final String userId;
        /**
         * expires is an absolute epoch-millis time, compared with the current time in currentUser
         * and refresh.
         */
        final long expires;

        Token(String userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    private static class Refused extends RuntimeException {
        /**
         * handle answers a Refused with code 404 as HTTP 404; every other code is sent with HTTP
         * status 200 and the code only inside the envelope, so clients must read the code field.
         */
        final int code;

        Refused(int code, String key) {
            super(key);
            this.code = code;
        }
    }

    /**
     * handle answers this, thrown from handle itself or from Req.me, with HTTP 401 and the key
     * token.invalid.
     */
    private static class Unauthorized extends RuntimeException {
    }

    /**
     * A handler result of this type skips the JSON envelope: handle sends the bytes with this
     * content type.
     */
    private static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * One SecureRandom serves tokens, SMS codes, invite codes, order numbers and payment nonces.
     */
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * The seeded maps are keyed by id and keep seed order, which fixes the order of every listing
     * built from them; redeemCodes and orders are only looked up by key.
     */
    private final Map<String, JsonObject> lecturers = new LinkedHashMap<>(), courses = new LinkedHashMap<>(),
            lessons = new LinkedHashMap<>(), cards = new LinkedHashMap<>(), notices = new LinkedHashMap<>(),
            couponTemplates = new LinkedHashMap<>(), redeemCodes = new HashMap<>(), orders = new HashMap<>();
    /**
     * Maps a video id to its duration as given in the seed; playInfo refuses any id that is not
     * here.
     */
    private final Map<String, Long> videos = new HashMap<>();
    /**
     * Keyed by "phone:type", so each phone can hold a separate pending code for each SMS type.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final KeyPair alipayKey;
    /**
     * One counter for every generated id, whatever its prefix, so the first id handed out is, for
     * example, u1001 or cp1001 and no two ids share a number.
     */
    private int seq = 1000;

    private AppServer(JsonObject given) throws IOException {
        // The resource is opened even when a seed is given; try-with-resources accepts a null
        // stream, but with no seed given the resource must exist.
        try (InputStream in = AppServer.class.getResourceAsStream("/server/seed.json")) {
            seed = given != null ? given : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // The seed must hold the arrays lecturers, courses, notices, couponTemplates, redeemCodes
        // and users; without one, getAsJsonArray returns null and the loop throws.
        for (JsonElement e : seed.getAsJsonArray("lecturers")) {
            lecturers.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(s(c, "id"), c);
            // Every preview video and every lesson video is registered with its duration, so
            // playInfo only serves ids that appear in the seed.
            videos.put(s(c, "previewVideoId"), c.get("previewDuration").getAsLong());
            for (JsonElement le : c.getAsJsonArray("lessons")) {
                JsonObject l = le.getAsJsonObject();
                // The lesson and card objects are the seed's own objects and are changed in place:
                // they gain back-references, so lessonVO and the card views can find their course
                // and lesson without searching.
                l.addProperty("courseId", s(c, "id"));
                lessons.put(s(l, "id"), l);
                videos.put(s(l, "videoId"), l.get("duration").getAsLong());
                for (JsonElement ke : l.getAsJsonArray("cards")) {
                    JsonObject k = ke.getAsJsonObject();
                    k.addProperty("lessonId", s(l, "id"));
                    k.addProperty("courseId", s(c, "id"));
                    // Type 0 marks a seeded card: visible sees it for everyone and deleteCard
                    // refuses to remove it, unlike cards added by users, which get type 1.
                    k.addProperty("type", 0);
                    cards.put(s(k, "id"), k);
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            notices.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("couponTemplates")) {
            couponTemplates.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("redeemCodes")) {
            redeemCodes.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            // The user object is copied so that removing its private keys below leaves the seed
            // untouched.
            JsonObject u = e.getAsJsonObject().deepCopy();
            User user = new User();
            user.id = s(u, "id");
            user.unionId = s(u, "unionId");
            user.password = s(u, "password");
            for (JsonElement id : u.getAsJsonArray("bought")) {
                user.bought.add(id.getAsString());
            }
            for (JsonElement id : u.getAsJsonArray("collects")) {
                user.collects.add(id.getAsString());
            }
            if (u.has("cardCollects")) { // knowledge card ids
                for (JsonElement id : u.getAsJsonArray("cardCollects")) {
                    user.cardCollects.add(id.getAsString());
                }
            }
            if (u.has("history")) { // courseId -> last played lessonId, oldest first
                for (Map.Entry<String, JsonElement> h : u.getAsJsonObject("history").entrySet()) {
                    user.history.put(h.getKey(), h.getValue().getAsString());
                }
            }
            user.info = u;
            users.put(user.id, user);
            for (JsonElement t : u.getAsJsonArray("coupons")) { // a template id, or {templateId, useStatus, expiredDays}
                JsonObject o = t.isJsonObject() ? t.getAsJsonObject() : null;
                // giveCoupon needs the user's coupon list, so each coupon is created after the
                // user is set up; an unknown template id makes giveCoupon throw.
                JsonObject c = giveCoupon(user, o != null ? s(o, "templateId") : t.getAsString());
                if (o != null) {
                    c.addProperty("useStatus", i(o, "useStatus", 0));
                    if (o.has("expiredDays")) {
                        // expiredDays moves the expiry into the past, for example expiredDays 3
                        // gives now minus 259,200,000 ms, so the coupon is listed as expired.
                        c.addProperty("expireAt", System.currentTimeMillis() - i(o, "expiredDays", 0) * DAY);
                    }
                }
            }
            // These keys are removed only after they have been read above, so userInfo, which
            // copies info, never returns passwords, WeChat ids or the id lists.
            for (String k : new String[]{"unionId", "password", "bought", "collects", "coupons", "cardCollects", "history"}) {
                u.remove(k);
            }
        }
        try {
            // A new RSA key pair is made for each server instance; rsaSign uses its private half
            // to sign Alipay order strings.
            alipayKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Routes are registered last, once all the maps they read have been filled.
        routes();
    }

    // ---------------------------------------------------------------- http

    private interface Handler {
        /**
         * A handler returns a Raw to send bytes as they are, or any other object, which Gson turns
         * into the result field of the envelope.
         */
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            // Each {name} becomes a group of non-slash characters, and handle uses matches(),
            // which needs the whole path: "/v1/app/course/collect/{courseId}/{status}" accepts
            // "/v1/app/course/collect/c1/1" with group 1 "c1" and group 2 "1", but not a path with
            // one more segment.
            this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private class Req {
        HttpExchange ex;
        Matcher m;
        /**
         * The body starts as an empty object, so s, i and b lookups give null or their defaults
         * when no JSON was sent.
         */
        JsonObject body = new JsonObject();
        byte[] raw;
        User user;

        String p(int i) {
            // Group numbers follow the order of the {placeholders} in the route path and start at
            // 1.
            return m.group(i);
        }

        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "localhost:" + httpServer.getAddress().getPort());
        }

        User me() {
            if (user == null) {
                // Handlers here read r.user directly and depend on the route's signedIn flag
                // instead of calling this method.
                throw new Unauthorized();
            }
            return user;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    private void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    /**
     * handle takes the first route in this order whose method and full path match; routes marked
     * true answer 401 before their handler runs when no valid token is sent, so those handlers can
     * use r.user without a null check.
     */
    private void routes() {
        // IAppService
        route("POST", "/v1/app/order/cancel/{orderNo}", true, this::cancelOrder);
        route("GET", "/v1/app/order/guide", false, r -> orderGuide(r, null));
        route("GET", "/v1/app/order/guide/{courseId}", false, r -> orderGuide(r, course(r.p(1))));
        route("POST", "/v1/app/order/create/vip", true, r -> createOrder(r, null));
        route("POST", "/v1/app/order/create/course", true, r -> createOrder(r, course(s(r.body, "courseId"))));
        route("GET", "/v1/nc/common/district", false, r -> seed.get("district"));
        route("POST", "/v1/nc/common/getPlayInfo", false, this::playInfo);
        route("GET", "/v1/nc/common/staticDictionary", false, r -> seed.get("dictionary"));
        // One-key login turns the token into a phone number and registers that number if no user
        // has it yet.
        route("POST", "/v1/app/auth/loginToken/verify", false, r -> login(userByPhone(oneKeyPhone(s(r.body, "token")), true)));
        route("POST", "/v1/nc/common/oss/upload", false, this::upload);
        route("GET", "/v1/app/version/last/1", false, r -> seed.get("version"));
        // ICourseService
        route("POST", "/v1/app/lesson/add/knowledage", true, this::addCard);
        route("POST", "/v1/app/lesson/knowledage/{lessonId}/list", false, this::lessonCards);
        route("POST", "/v1/app/lesson/detail/{lessonId}", false, r -> lessonVO(r, lesson(r.p(1)), true));
        route("POST", "/v1/app/lesson/extension/{lessonId}/list", false, this::extensions);
        route("GET", "/v1/app/lesson/note/{lessonId}/list", false, this::notes);
        route("POST", "/v1/app/lesson/add/playRecord", true, this::playRecord);
        route("POST", "/v1/app/course/collect/{courseId}/{status}", true, this::collect);
        route("GET", "/v1/app/course/detailInfo/{courseId}", false, r -> courseVO(r, course(r.p(1))));
        route("GET", "/v1/app/course/lesson/{courseId}/list", false, this::courseLessons);
        route("POST", "/v1/app/course/addScore/{courseId}/{score}", true, this::addScore);
        // course() checks the id first; the picture is keyed on the course and the user, so each
        // user gets a different picture that stays the same for that course.
        route("GET", "/v1/app/user/course/{courseId}/shareImage", true, r -> png(poster("course:" + s(course(r.p(1)), "id") + ":" + r.user.id, 600, 960)));
        route("POST", "/v1/app/lesson/add/collectKnowledage/{id}", true, r -> collectCard(r, true));
        route("POST", "/v1/app/lesson/cancel/collectKnowledage/{id}", true, r -> collectCard(r, false));
        route("POST", "/v1/app/lesson/delete/collectKnowledage/{id}", true, this::deleteCard);
        // IFindService
        route("POST", "/v1/app/course/list", false, this::courseList);
        route("GET", "/v1/app/carousel/banner/list", false, this::banners);
        route("GET", "/v1/app/coupon/newUser/couponList", true, r -> couponList(r, "newUser"));
        route("GET", "/v1/app/course/month/selectList", false, this::monthSelect);
        route("GET", "/v1/app/course/hotKeyword/list", false, this::hotKeywords);
        route("POST", "/v1/app/course/lastCoursePage/list", false, this::latestCourses);
        route("POST", "/v1/app/course/newProductPage/list", false, this::newProducts);
        route("POST", "/v1/app/user/download/invite/poster", true, r -> png(poster("invite:" + s(r.user.info, "inviteCode"), 600, 960)));
        route("GET", "/v1/app/coupon/newInvite/couponList", false, r -> couponList(r, "invite"));
        route("POST", "/v1/app/user/receive/newUser/coupon", true, this::receiveNewUserCoupon);
        route("POST", "/v1/app/user/verify/code", true, this::verifyCode);
        route("GET", "/v1/app/systemImage/get/inviteInfo", false, this::inviteInfo);
        // ILoginService
        route("POST", "/v1/app/auth/mobile/login", false, this::mobileLogin);
        route("POST", "/v1/app/auth/pwd/login", false, this::pwdLogin);
        route("POST", "/v1/app/auth/bindMobile/login", false, this::bindMobile);
        // Both WeChat routes share one handler, so the code sent to either one is treated the same
        // way.
        route("POST", "/v1/app/auth/wx/login", false, this::weChat);
        route("POST", "/v1/app/auth/get/authKey", false, this::weChat);
        route("POST", "/v1/nc/common/sms/check", false, this::smsCheck);
        route("POST", "/v1/nc/common/sms/send", false, this::smsSend);
        route("GET", "/v1/app/user/info", true, r -> userInfo(r.user, false));
        route("POST", "/v1/app/user/update/info", true, this::updateInfo);
        route("POST", "/v1/app/user/update/password", true, this::updatePassword);
        route("POST", "/v1/app/auth/token/refresh", false, this::refresh);
        route("POST", "/v1/app/user/update/jpushId", true, r -> {
            r.user.jpushId = s(r.body, "jpushId");
            return ok();
        });
        route("POST", "/v1/app/auth/logout", true, r -> {
            revoke(r.user.id);
            return ok();
        });
        // Tokens are revoked before the user is removed, so no token can still point at an account
        // that no longer exists.
        route("POST", "/v1/app/auth/logoff", true, r -> {
            revoke(r.user.id);
            users.remove(r.user.id);
            return ok();
        });
        // IMineService
        route("POST", "/v1/app/user/courseKnowledge/list", true, this::knowledgeCourses);
        route("POST", "/v1/app/user/courseKnowledgeDetail/{courseId}/list", true, this::knowledgeCards);
        // courseBeans lists these newest first; page then cuts the list to the requested page.
        route("POST", "/v1/app/user/collectList", true, r -> page(r.body, courseBeans(r, r.user.collects)));
        route("POST", "/v1/app/user/buy/courseList", true, r -> page(r.body, courseBeans(r, r.user.bought)));
        route("POST", "/v1/app/user/playHistory", true, this::playHistory);
        route("POST", "/v1/app/feedback/newFeedback", true, this::feedback);
        route("POST", "/v1/app/user/coupon/list", true, this::myCoupons);
        route("POST", "/v1/app/notice/list", true, this::noticeList);
        route("POST", "/v1/app/notice/type/list", true, this::noticeTypes);
        route("POST", "/v1/app/notice/read/{noticeId}", true, r -> {
            r.user.readNotices.add(s(notice(r.p(1)), "id"));
            return ok();
        });
        route("GET", "/v1/app/notice/detail/{noticeId}", true, r -> msgBean(r, notice(r.p(1))));
        // files the answers above point at
        route("GET", "/files/{id}", false, r -> {
            // Serves uploaded bytes with the content type recorded at upload; an unknown id
            // becomes an HTTP 404.
            Raw f = files.get(r.p(1));
            if (f == null) {
                throw new Refused(404, "file.not.exist");
            }
            return f;
        });
        // Any name gives a generated PNG 360 pixels high: names starting with "avatar" are 160
        // pixels wide, all others 640.
        route("GET", "/img/{name}.png", false, r -> png(poster(r.p(1), r.p(1).startsWith("avatar") ? 160 : 640, 360)));
        // The body is always empty; the duration query parameter is ignored, and only the name's
        // ending picks the content type.
        route("GET", "/media/{name}", false, r -> new Raw(r.p(1).endsWith(".mp3") ? "audio/mpeg" : "video/mp4", new byte[0]));
        route("GET", "/subtitle/{lessonId}/{lang}.srt", false, this::subtitle);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            Req r = new Req();
            r.ex = ex;
            String path = ex.getRequestURI().getPath();
            Route route = null;
            // Only the path is matched, without the query string; the pattern is run before the
            // method is compared, and the loop stops at the first route where both fit.
            for (Route candidate : routes) {
                Matcher m = candidate.path.matcher(path);
                if (candidate.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    r.m = m;
                    break;
                }
            }
            if (route == null) {
                // HTTP 404 with key request.not.found.
                throw new Refused(404, "request.not.found");
            }
            // The raw bytes are kept for every request because upload parses multipart bodies from
            // them instead of from the JSON body.
            r.raw = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            // The body is parsed only when it is non-empty and the content type is missing or
            // mentions json; JSON that is not an object makes getAsJsonObject throw, which ends as
            // a 500 envelope.
            if (r.raw.length > 0 && (contentType == null || contentType.contains("json"))) {
                r.body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            // A token is resolved even on public routes, so views such as courseVO can show
            // collected, canPlay and progress for a signed-in caller; an invalid token on a public
            // route simply leaves user null.
            r.user = currentUser(ex.getRequestHeaders().getFirst("Authorization"));
            if (route.signedIn && r.user == null) {
                throw new Unauthorized();
            }
            Object result = route.handler.handle(r);
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).bytes;
            } else {
                // Gson serializes without nulls by default, so a property added with a null value,
                // such as a missing seed field, is left out of the JSON and not sent as null.
                out = envelope(200, "success", gson.toJsonTree(result));
            }
        } catch (Unauthorized e) {
            status = 401;
            out = envelope(401, "token.invalid", null);
        } catch (Refused e) {
            status = e.code == 404 ? 404 : 200;
            out = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any other exception, such as a NumberFormatException in addScore or a seed field the
            // code needs and cannot find, is printed and answered with code 500 inside an HTTP 200
            // response.
            out = envelope(500, "server.error", null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpExchange that no body follows; this happens for the empty media
        // files, while envelopes are never empty.
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] envelope(int code, String key, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("key", key);
        // A null result is stored as JSON null, and Gson then leaves it out, so error envelopes
        // carry only code and key.
        o.add("result", result);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // The loop reads until end of stream, so the whole request body is held in memory.
        while ((n = in.read(buf)) != -1) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing key or JSON null gives null; a number comes back as its text, so 12 gives
        // "12".
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int i(JsonObject o, String k, int def) {
        JsonElement e = o.get(k);
        // The value is read as a double and truncated, so 2.9 gives 2 and the string "3" gives 3;
        // a non-numeric string throws NumberFormatException.
        return e == null || e.isJsonNull() ? def : (int) e.getAsDouble();
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // Missing or null gives false; a string gives true only if it reads "true" ignoring case,
        // and a number such as 1 gives false.
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonObject ok() {
        // An empty object makes the envelope's result {}.
        return new JsonObject();
    }

    private static String require(JsonObject body, String k) {
        String v = s(body, k);
        // Missing, null and empty values are all refused with param.missing.
        if (v == null || v.isEmpty()) {
            throw new Refused(400, "param.missing");
        }
        return v;
    }

    private String nextId(String prefix) {
        // The counter is raised before use, so the first call gives, for example, "u1001".
        return prefix + (++seq);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        // Each byte becomes two hex digits: 16 bytes give the 32-character tokens, 3 bytes the 6
        // digits of an invite code.
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String time(long millis) {
        // A new SimpleDateFormat is made on every call and formats in the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** {pageNo, pageSize} of a list, as PageResponse {data, totalCount}. */
    private static JsonObject page(JsonObject body, List<? extends JsonElement> all) {
        // pageNo and pageSize are raised to at least 1. With 23 items and pageSize 10, pageNo 3
        // gives items 20 to 22 and pageNo 5 gives an empty data array, while totalCount stays 23;
        // the long offset keeps large page numbers from overflowing an int.
        int pageNo = Math.max(1, i(body, "pageNo", 1));
        int pageSize = Math.max(1, i(body, "pageSize", 10));
        JsonArray data = new JsonArray();
        long from = (long) (pageNo - 1) * pageSize;
        for (long k = from; k < Math.min(all.size(), from + pageSize); k++) {
            data.add(all.get((int) k));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("totalCount", all.size());
        return o;
    }

    /** The value of an "EQ" search condition on a field, or null. */
    private static String search(JsonObject body, String field) {
        // The first condition whose field matches and whose operator is "EQ" wins; a numeric value
        // is truncated to a long, so 1 and 1.0 both give "1", which callers compare with strings
        // such as "0" and "1".
        if (body.has("search")) {
            for (JsonElement e : body.getAsJsonArray("search")) {
                JsonObject c = e.getAsJsonObject();
                if (field.equals(s(c, "field")) && "EQ".equals(s(c, "operator"))) {
                    JsonElement v = c.get("value");
                    return v.getAsJsonPrimitive().isNumber() ? String.valueOf((long) v.getAsDouble()) : v.getAsString();
                }
            }
        }
        return null;
    }

    private JsonObject course(String id) {
        // A null id is refused the same way as an unknown one.
        JsonObject c = id == null ? null : courses.get(id);
        if (c == null) {
            throw new Refused(400, "course.not.exist");
        }
        return c;
    }

    private JsonObject lesson(String id) {
        JsonObject l = lessons.get(id);
        if (l == null) {
            throw new Refused(400, "lesson.not.exist");
        }
        return l;
    }

    private JsonObject notice(String id) {
        JsonObject n = notices.get(id);
        if (n == null) {
            throw new Refused(400, "notice.not.exist");
        }
        return n;
    }

    private String img(Req r, String name) {
        // Every image URL points at the /img route, which draws a picture from the name.
        return r.base() + "/img/" + name + ".png";
    }

    private String fileUrl(Req r, String id) {
        // An id that is null or not among the uploads gives an empty string, not a broken link.
        return id == null || !files.containsKey(id) ? "" : r.base() + "/files/" + id;
    }

    private boolean isVip(User u) {
        // Level 2 means a member; a missing level counts as 1, so such a user is no member.
        return u != null && i(u.info, "level", 1) == 2;
    }

    private boolean canPlay(User u, String courseId) {
        // A caller who is not signed in can never play; a member can play every course, anyone
        // else only the courses they bought.
        return u != null && (isVip(u) || u.bought.contains(courseId));
    }

    // ---------------------------------------------------------------- auth

    private User currentUser(String authorization) {
        // Both a bare token and "Bearer <token>" work, with the prefix compared case-sensitively;
        // expired tokens stay in the map but resolve to no user, and so does a token of a removed
        // user, since users.get then returns null.
        if (authorization == null) {
            return null;
        }
        String token = authorization.trim();
        if (token.startsWith("Bearer")) {
            token = token.substring("Bearer".length()).trim();
        }
        Token t = accessTokens.get(token);
        if (t == null || t.expires < System.currentTimeMillis()) {
            return null;
        }
        return users.get(t.userId);
    }

    private JsonObject tokens(User u) {
        long now = System.currentTimeMillis();
        // Each login issues a new pair and leaves the user's older tokens valid until they expire
        // or revoke runs; expiry times go to the client as strings of epoch millis.
        String access = randomHex(16), refresh = randomHex(16);
        accessTokens.put(access, new Token(u.id, now + ACCESS_TTL));
        refreshTokens.put(refresh, new Token(u.id, now + REFRESH_TTL));
        JsonObject o = new JsonObject();
        o.addProperty("accessExpires", String.valueOf(now + ACCESS_TTL));
        o.addProperty("accessToken", access);
        o.addProperty("refreshExpires", String.valueOf(now + REFRESH_TTL));
        o.addProperty("refreshToken", refresh);
        o.addProperty("tokenPrefix", "Bearer");
        return o;
    }

    private JsonObject login(User u) {
        JsonObject o = tokens(u);
        o.add("userInfo", userInfo(u, true));
        return o;
    }

    private void revoke(String userId) {
        // Removes every token of the user at once, signing out all sessions, not just the
        // caller's.
        accessTokens.values().removeIf(t -> t.userId.equals(userId));
        refreshTokens.values().removeIf(t -> t.userId.equals(userId));
    }

    private User findByPhone(String phone) {
        // A linear scan that returns the first user whose telPhone matches exactly.
        for (User u : users.values()) {
            if (phone.equals(s(u.info, "telPhone"))) {
                return u;
            }
        }
        return null;
    }

    private User userByPhone(String phone, boolean register) {
        User found = findByPhone(phone);
        if (found != null) {
            return found;
        }
        if (!register) {
            throw new Refused(400, "user.not.exist");
        }
        User u = new User();
        u.id = nextId("u");
        u.info = new JsonObject();
        u.info.addProperty("id", u.id);
        u.info.addProperty("telPhone", phone);
        // A new account gets the next id, a nickname made of a fixed prefix and the phone's last
        // four digits (13800001234 gives one ending in "1234"), level 1 and no password.
        u.info.addProperty("nickname", "知+用户" + phone.substring(phone.length() - 4));
        u.info.addProperty("avatarUrl", "");
        u.info.addProperty("level", 1);
        u.info.addProperty("sex", 0);
        // Invite codes are "K" followed by six upper-case hex digits; verifyCode matches them
        // ignoring case.
        u.info.addProperty("inviteCode", "K" + randomHex(3).toUpperCase());
        users.put(u.id, u);
        return u;
    }

    private static String oneKeyPhone(String token) {
        // The token must be exactly "jv-token:" plus an 11-digit number starting with 1, so
        // "jv-token:13800001234" gives "13800001234".
        if (token == null || !token.matches("jv-token:1\\d{10}")) {
            throw new Refused(400, "auth.token.invalid");
        }
        return token.substring("jv-token:".length());
    }

    private void checkSms(String phone, String code, int type, boolean consume) {
        String key = phone + ":" + type;
        // Codes are looked up per phone and type, so a code sent for type 1 fails a type 2 check;
        // consume removes the code, so each code passes only one consuming check.
        if (code == null || !code.equals(smsCodes.get(key))) {
            throw new Refused(400, "sms.code.error");
        }
        if (consume) {
            smsCodes.remove(key);
        }
    }

    private Object smsSend(Req r) {
        String phone = require(r.body, "phone");
        int type = i(r.body, "type", 1);
        // Only 11-digit numbers starting with 1 are accepted; type 2 also requires that the phone
        // already belongs to a user.
        if (!phone.matches("1\\d{10}")) {
            throw new Refused(400, "phone.format.error");
        }
        if (type == 2) {
            userByPhone(phone, false);
        }
        // %06d keeps leading zeros, so 4821 becomes "004821"; a new send replaces any earlier code
        // for the same phone and type.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + ":" + type, code);
        // The code is only printed to the server's console; nothing is sent to the phone.
        System.out.println("[SMS] to " + phone + " (type " + type + "): your Know+ code is " + code);
        return ok();
    }

    private Object smsCheck(Req r) {
        // telPhone is preferred and phone is required only when telPhone is absent; the check does
        // not consume the code, so the same code still works for the login that follows.
        String phone = s(r.body, "telPhone") != null ? s(r.body, "telPhone") : require(r.body, "phone");
        checkSms(phone, s(r.body, "code"), i(r.body, "type", 1), false);
        return ok();
    }

    private Object mobileLogin(Req r) {
        String phone = require(r.body, "telPhone");
        int type = i(r.body, "type", 1);
        checkSms(phone, s(r.body, "code"), type, true);
        // Only type 1 registers unknown phones; any other type needs an existing user. The code is
        // consumed before the user is looked up.
        User u = userByPhone(phone, type == 1);
        if (type == 2) {
            // 密码重置: the old password is gone until update/password sets a new one
            u.password = null;
        }
        return login(u);
    }

    private Object pwdLogin(Req r) {
        String phone = require(r.body, "telPhone");
        User u = findByPhone(phone);
        // An unknown phone, an account without password and a wrong password all give the same
        // error.
        if (u == null || u.password == null || !u.password.equals(s(r.body, "password"))) {
            throw new Refused(400, "user.password.error");
        }
        return login(u);
    }

    private Object updatePassword(Req r) {
        // The old password is not checked; setting one also turns needUpdate off in userInfo.
        r.user.password = require(r.body, "newPwd");
        return ok();
    }

    private Object refresh(Req r) {
        // The refresh token is not removed, so the same one keeps working until it expires or
        // revoke runs; the user must still exist.
        Token t = refreshTokens.get(require(r.body, "refreshToken"));
        if (t == null || t.expires < System.currentTimeMillis() || !users.containsKey(t.userId)) {
            throw new Refused(400, "auth.refresh.invalid");
        }
        return tokens(users.get(t.userId));
    }

    /** get/authKey and wx/login: the WeChat code stands for the WeChat identity (unionId). */
    private Object weChat(Req r) {
        // A known WeChat id signs in with authType 1; an unknown one returns authType 2 and the id
        // alone, so that bindMobile can link it to a phone.
        String unionId = require(r.body, "code");
        for (User u : users.values()) {
            if (unionId.equals(u.unionId)) {
                JsonObject o = login(u);
                o.addProperty("authType", 1);
                o.addProperty("unionId", unionId);
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("authType", 2);
        o.addProperty("unionId", unionId);
        return o;
    }

    private Object bindMobile(Req r) {
        String unionId = require(r.body, "unionId");
        String phone;
        // A one-key token takes precedence; otherwise an SMS code of type 3 by default is checked
        // and consumed.
        if (s(r.body, "token") != null) {
            phone = oneKeyPhone(s(r.body, "token"));
        } else {
            phone = require(r.body, "telPhone");
            checkSms(phone, s(r.body, "code"), i(r.body, "type", 3), true);
        }
        User u = userByPhone(phone, true);
        // A phone already linked to another WeChat id is refused; linking the same id again is
        // allowed, and an unknown phone is registered first.
        if (u.unionId != null && !u.unionId.equals(unionId)) {
            throw new Refused(400, "wechat.phone.bound");
        }
        u.unionId = unionId;
        return login(u);
    }

    // ---------------------------------------------------------------- user

    /** needUpdate: 2 (in user info) / 1 (in a login answer) while the account has no password. */
    private JsonObject userInfo(User u, boolean forLogin) {
        // A copy is returned, so the added fields never end up in the stored profile.
        JsonObject o = u.info.deepCopy();
        o.addProperty("levelName", isVip(u) ? "会员" : "普通用户");
        o.addProperty("newUserCoupon", u.newUserCoupon);
        o.addProperty("needUpdate", u.password != null ? 0 : forLogin ? 1 : 2);
        return o;
    }

    private Object updateInfo(Req r) {
        JsonObject info = r.user.info;
        String phone = s(r.body, "telPhone");
        // A new phone number is refused when another user has it; the caller's own current number
        // is accepted unchanged.
        if (phone != null && !phone.isEmpty() && !phone.equals(s(info, "telPhone"))) {
            if (findByPhone(phone) != null) {
                throw new Refused(400, "user.phone.exists");
            }
            info.addProperty("telPhone", phone);
        }
        String avatarId = s(r.body, "avatarId");
        if (avatarId != null) {
            // An avatar id that names no upload gives an empty avatar URL.
            info.addProperty("avatarUrl", fileUrl(r, avatarId));
        }
        // These fields are overwritten on every call, so any the client leaves out become null and
        // then disappear from later userInfo answers.
        info.addProperty("nickname", s(r.body, "nickName"));
        for (String k : new String[]{"birthday", "email", "provinceId", "cityId"}) {
            info.addProperty(k, s(r.body, k));
        }
        info.addProperty("sex", i(r.body, "sex", 0));
        return ok();
    }

    private Object feedback(Req r) {
        // The body is copied before the caller's id and a timestamp are added, and is kept in
        // memory and printed.
        JsonObject f = r.body.deepCopy();
        f.addProperty("userId", r.user.id);
        f.addProperty("createTime", time(System.currentTimeMillis()));
        feedbacks.add(f);
        System.out.println("[feedback] " + f);
        return ok();
    }

    private Object upload(Req r) {
        String contentType = r.ex.getRequestHeaders().getFirst("Content-Type");
        // The boundary may be quoted or bare: "multipart/form-data; boundary=abc" gives the
        // delimiter "--abc".
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) {
            throw new Refused(400, "file.missing");
        }
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // ISO-8859-1 maps each byte to one char and back without loss, so binary file bytes
        // survive the split and are restored exactly.
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        String d = new String(delimiter, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(d))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            // (?is) makes the match case-insensitive and lets . cross line breaks; only a part
            // whose form field is named "file" is used, and the first such part ends the loop.
            if (!headers.matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) {
                continue;
            }
            Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            // The content starts after the blank line that ends the headers, and the CRLF before
            // the next delimiter is dropped.
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String id = nextId("f");
            files.put(id, new Raw(tm.find() ? tm.group(1).trim() : "application/octet-stream", content.getBytes(StandardCharsets.ISO_8859_1)));
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("url", fileUrl(r, id));
            return o;
        }
        throw new Refused(400, "file.missing");
    }

    // ---------------------------------------------------------------- courses

    private JsonObject lecturerVO(Req r, JsonObject c) {
        // The lecturer named by the course must exist in the seed; the avatar is a picture
        // generated from the lecturer's id.
        JsonObject t = lecturers.get(s(c, "lecturerId"));
        JsonObject o = new JsonObject();
        o.addProperty("name", s(t, "name"));
        o.addProperty("avatarUrl", img(r, "avatar-" + s(t, "id")));
        o.addProperty("profile", s(t, "profile"));
        return o;
    }

    private JsonObject courseVO(Req r, JsonObject c) {
        String id = s(c, "id");
        User u = r.user;
        // finishNum counts the course's lessons the caller has finished, and knowledageNum counts
        // the caller's collected cards that belong to this course; for a caller who is not signed
        // in both stay 0.
        int num = c.getAsJsonArray("lessons").size();
        int finished = 0;
        int knowledge = 0;
        if (u != null) {
            for (JsonElement l : c.getAsJsonArray("lessons")) {
                finished += u.finished.contains(s(l.getAsJsonObject(), "id")) ? 1 : 0;
            }
            for (String cardId : u.cardCollects) {
                knowledge += id.equals(s(cards.get(cardId), "courseId")) ? 1 : 0;
            }
        }
        int buyCount = i(c, "buyCount", 0);
        double price = c.get("price").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", s(c, "titleCn"));
        o.addProperty("titleCn", s(c, "titleCn"));
        for (String kind : new String[]{"cover", "listCover", "searchCover", "detailCover"}) {
            o.addProperty(kind + "Url", img(r, "course-" + id + "-" + kind));
        }
        o.addProperty("profileCn", s(c, "profileCn"));
        o.addProperty("detailProfileCn", s(c, "detailProfileCn"));
        // enjoyCn is sent as the JSON text of the seed value, so an array arrives as a string such
        // as "[...]", not as an array.
        o.addProperty("enjoyCn", c.get("enjoyCn").toString());
        o.addProperty("previewVideoId", s(c, "previewVideoId"));
        o.addProperty("previewCnAndEnUrl", r.base() + "/subtitle/" + s(c, "previewVideoId") + "/cnen.srt");
        o.addProperty("price", price);
        o.addProperty("num", num);
        o.addProperty("finishNum", finished);
        o.addProperty("knowledageNum", String.valueOf(knowledge));
        o.add("lecturerVO", lecturerVO(r, c));
        JsonObject indicators = new JsonObject();
        indicators.addProperty("courseId", id);
        indicators.addProperty("buyCount", buyCount);
        o.add("courseIndicators", indicators);
        o.addProperty("canPlay", canPlay(u, id));
        o.addProperty("collected", u != null && u.collects.contains(id));
        o.addProperty("myScore", u == null ? 0 : u.scores.getOrDefault(id, 0));
        return o;
    }

    /**
     * Only the lesson detail route passes withCourse true; course lesson lists and latestCourses
     * pass false, so the course is not repeated inside every lesson.
     */
    private JsonObject lessonVO(Req r, JsonObject l, boolean withCourse) {
        String id = s(l, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("courseId", s(l, "courseId"));
        o.addProperty("sn", i(l, "sn", 1));
        o.addProperty("titleCn", s(l, "titleCn"));
        o.addProperty("profileCn", s(l, "profileCn"));
        o.addProperty("coverUrl", img(r, "lesson-" + id));
        o.addProperty("videoId", s(l, "videoId"));
        o.addProperty("trySee", i(l, "trySee", 0));
        o.addProperty("trySeeTime", String.valueOf(i(l, "trySeeTime", 0)));
        // lastPlayAt is the position playRecord stored, 0 for lessons not played, finished lessons
        // and callers who are not signed in.
        o.addProperty("lastPlayAt", r.user == null ? 0 : r.user.lessonAt.getOrDefault(id, 0L));
        String subtitles = r.base() + "/subtitle/" + id + "/";
        o.addProperty("subtitleCnUrl", subtitles + "cn.srt");
        o.addProperty("subtitleEnUrl", subtitles + "en.srt");
        o.addProperty("subtitleCnAndEnUrl", subtitles + "cnen.srt");
        if (withCourse) {
            o.add("courseVO", courseVO(r, courses.get(s(l, "courseId"))));
        }
        return o;
    }

    private Object courseLessons(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement l : course(r.p(1)).getAsJsonArray("lessons")) {
            a.add(lessonVO(r, l.getAsJsonObject(), false));
        }
        return a;
    }

    private Object courseList(Req r) {
        // The keyword comes from extra.searchKeyword and is matched without case as a substring of
        // title, profile and lecturer name joined by spaces, so "yoga" finds a title "Morning
        // Yoga"; a missing or blank keyword lists every course.
        String keyword = r.body.has("extra") ? s(r.body.getAsJsonObject("extra"), "searchKeyword") : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            String text = s(c, "titleCn") + " " + s(c, "profileCn") + " " + s(lecturers.get(s(c, "lecturerId")), "name");
            if (keyword == null || keyword.trim().isEmpty() || text.toLowerCase().contains(keyword.trim().toLowerCase())) {
                found.add(courseVO(r, c));
            }
        }
        return page(r.body, found);
    }

    private Object playInfo(Req r) {
        String videoId = require(r.body, "videoId");
        Long duration = videos.get(videoId);
        if (duration == null) {
            throw new Refused(400, "video.not.exist");
        }
        JsonArray list = new JsonArray();
        // Four video definitions and one audio entry; a video v1 gives playURLs such as
        // /media/v1-hd.mp4?duration=… and /media/v1-sq.mp3?duration=….
        String[][] specs = {{"AUTO", "Video", ".mp4"}, {"HD", "Video", ".mp4"}, {"SD", "Video", ".mp4"}, {"LD", "Video", ".mp4"}, {"SQ", "Audio", ".mp3"}};
        for (String[] spec : specs) {
            JsonObject o = new JsonObject();
            o.addProperty("definition", spec[0]);
            o.addProperty("specification", spec[1]);
            o.addProperty("playURL", r.base() + "/media/" + videoId + "-" + spec[0].toLowerCase() + spec[2] + "?duration=" + duration);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("playInfoList", list);
        return o;
    }

    private Object subtitle(Req r) {
        String lang = r.p(2);
        StringBuilder sb = new StringBuilder();
        JsonArray notes = new JsonArray();
        // The id is either a lesson id, whose notes become the cues, or a course's preview video
        // id, which gets one cue with the course title spanning the whole preview; any other id
        // gives an empty file.
        JsonObject l = lessons.get(r.p(1));
        if (l != null) {
            notes = l.getAsJsonArray("notes");
        } else {
            for (JsonObject c : courses.values()) {
                if (r.p(1).equals(s(c, "previewVideoId"))) {
                    JsonObject n = new JsonObject();
                    n.addProperty("startAt", 0);
                    // previewDuration is in seconds, while cue times are in milliseconds.
                    n.addProperty("endAt", c.get("previewDuration").getAsLong() * 1000);
                    n.addProperty("noteCn", s(c, "titleCn"));
                    n.addProperty("noteEn", s(c, "titleEn"));
                    notes.add(n);
                }
            }
        }
        int k = 1;
        for (JsonElement e : notes) {
            JsonObject n = e.getAsJsonObject();
            sb.append(k++).append('\n').append(srtTime(n.get("startAt").getAsLong())).append(" --> ")
                    .append(srtTime(n.get("endAt").getAsLong())).append('\n');
            // "en" writes only English lines, "cn" only Chinese, and any other language, such as
            // "cnen", writes both.
            if (!lang.equals("en")) {
                sb.append(s(n, "noteCn")).append('\n');
            }
            if (!lang.equals("cn")) {
                sb.append(s(n, "noteEn")).append('\n');
            }
            sb.append('\n');
        }
        return new Raw("application/x-subrip;charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String srtTime(long ms) {
        // For example 3,723,004 ms gives "01:02:03,004".
        return String.format("%02d:%02d:%02d,%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    private Object extensions(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : lesson(r.p(1)).getAsJsonArray("extensions")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("type", i(x, "type", 1));
            o.addProperty("titleCn", s(x, "titleCn"));
            o.addProperty("author", s(x, "author"));
            o.addProperty("reason", s(x, "reason"));
            o.addProperty("coverUrl", img(r, "ext-" + s(x, "id")));
            o.addProperty("bookImageUrl", img(r, "book-" + s(x, "id")));
            // buyWay is sent as JSON text, "[]" when absent; audio fields appear only when the
            // extension has audioLength.
            o.addProperty("buyWay", x.has("buyWay") ? x.get("buyWay").toString() : "[]");
            if (x.has("audioLength")) {
                o.addProperty("audioUrl", r.base() + "/media/" + s(x, "id") + ".mp3?duration=" + i(x, "audioLength", 0));
                o.addProperty("audioLength", i(x, "audioLength", 0));
            }
            o.addProperty("content", s(x, "content"));
            a.add(o);
        }
        return a;
    }

    private Object notes(Req r) {
        JsonObject l = lesson(r.p(1));
        JsonArray a = new JsonArray();
        int k = 1;
        for (JsonElement e : l.getAsJsonArray("notes")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            // Note ids are made from the lesson id plus a running number, such as "l1-n1",
            // "l1-n2"; the author and modifier fields hold the course id and both times hold the
            // seed's publishTime.
            o.addProperty("id", s(l, "id") + "-n" + k++);
            o.addProperty("lessonId", s(l, "id"));
            o.addProperty("courseId", s(l, "courseId"));
            o.addProperty("createBy", s(l, "courseId"));
            o.addProperty("createTime", s(seed, "publishTime"));
            o.addProperty("modifyBy", s(l, "courseId"));
            o.addProperty("modifyTime", s(seed, "publishTime"));
            a.add(o);
        }
        return a;
    }

    private Object playRecord(Req r) {
        JsonObject l = lesson(require(r.body, "lessonId"));
        String lessonId = s(l, "id"), courseId = s(l, "courseId");
        User u = r.user;
        // The reported duration is stored as the resume position; finishing marks the lesson done
        // and resets the position to 0, so the next play starts from the beginning.
        u.lessonAt.put(lessonId, r.body.has("duration") ? (long) r.body.get("duration").getAsDouble() : 0L);
        if (b(r.body, "finish")) {
            u.finished.add(lessonId);
            u.lessonAt.put(lessonId, 0L);
        }
        // Removing before putting moves the course to the end of the LinkedHashMap; put alone
        // would keep its old place.
        u.history.remove(courseId);
        u.history.put(courseId, lessonId);
        return ok();
    }

    private Object collect(Req r) {
        String id = s(course(r.p(1)), "id");
        // Status "1" collects; any other value uncollects.
        if ("1".equals(r.p(2))) {
            r.user.collects.add(id);
        } else {
            r.user.collects.remove(id);
        }
        return ok();
    }

    private Object addScore(Req r) {
        String id = s(course(r.p(1)), "id");
        // A non-numeric score throws NumberFormatException and gives a 500 envelope; numbers
        // outside 1 to 5 are refused, and a new score replaces the old one.
        int score = Integer.parseInt(r.p(2));
        if (score < 1 || score > 5) {
            throw new Refused(400, "score.invalid");
        }
        r.user.scores.put(id, score);
        return ok();
    }

    private List<JsonObject> courseBeans(Req r, Iterable<String> courseIds) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : courseIds) {
            JsonObject c = courses.get(id);
            if (c != null) {
                // Inserting at index 0 reverses the order, so the newest id comes first; ids with
                // no course are skipped.
                list.add(0, courseBean(r, c));
            }
        }
        return list;
    }

    private JsonObject courseBean(Req r, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("courseId", s(c, "id"));
        o.addProperty("backgroundUrl", img(r, "course-" + s(c, "id") + "-background"));
        o.add("courseVO", courseVO(r, c));
        return o;
    }

    private Object playHistory(Req r) {
        // history keeps the most recent course last, and courseBeans reverses it, so the course
        // played last comes first, each with its last lesson.
        List<JsonObject> list = courseBeans(r, r.user.history.keySet());
        for (JsonObject o : list) {
            o.addProperty("lastPlayLessonId", r.user.history.get(s(o, "courseId")));
        }
        return page(r.body, list);
    }

    private Object monthSelect(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : courses.values()) {
            // Not paged: every course flagged monthSelect in the seed is returned.
            if (b(c, "monthSelect")) {
                a.add(courseBean(r, c));
            }
        }
        return a;
    }

    private Object latestCourses(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("courseId", s(c, "id"));
            o.addProperty("profileCn", s(c, "profileCn"));
            o.addProperty("coverId", "cover-" + s(c, "id"));
            o.addProperty("coverUrl", img(r, "course-" + s(c, "id") + "-latest"));
            o.add("courseVO", courseVO(r, c));
            JsonArray map = new JsonArray();
            JsonArray ls = c.getAsJsonArray("lessons");
            // Takes up to the last two lessons, newest first: lessons l1, l2, l3 give l3 then l2,
            // a single lesson gives just that one and no lessons give an empty list.
            for (int k = ls.size() - 1; k >= Math.max(0, ls.size() - 2); k--) {
                JsonObject l = ls.get(k).getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("lessonId", s(l, "id"));
                m.addProperty("courseId", s(c, "id"));
                m.addProperty("lastCourseId", s(c, "id"));
                m.add("lessonVO", lessonVO(r, l, false));
                map.add(m);
            }
            o.add("lastCourseMap", map);
            // Inserting at 0 makes the last course in the seed come first.
            list.add(0, o);
        }
        return page(r.body, list);
    }

    private Object newProducts(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            if (b(c, "newProduct")) {
                JsonObject o = new JsonObject();
                o.addProperty("titleCn", s(c, "titleCn"));
                o.addProperty("coverUrl", img(r, "course-" + s(c, "id") + "-product"));
                o.addProperty("lecturerName", s(lecturers.get(s(c, "lecturerId")), "name"));
                list.add(o);
            }
        }
        return page(r.body, list);
    }

    private Object hotKeywords(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("hotKeywords")) {
            JsonObject o = new JsonObject();
            // Each seed entry is wrapped as {keyword: entry} without changes.
            o.add("keyword", e);
            a.add(o);
        }
        return a;
    }

    private Object banners(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            // The copy gets a generated image URL and loses its id, so the seed's banners stay as
            // they are.
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("imageUrl", img(r, "banner-" + s(o, "id")));
            o.remove("id");
            a.add(o);
        }
        return a;
    }

    private Object inviteInfo(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", img(r, "invite-background"));
        o.addProperty("activityRule", s(seed, "activityRule"));
        return o;
    }

    // ---------------------------------------------------------------- knowledge cards

    private JsonObject knowBean(Req r, JsonObject k) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "content", "lessonId", "courseId"}) {
            o.addProperty(f, s(k, f));
        }
        // An uploaded imageId gives its file URL, or "" if no such upload exists; a seed card with
        // an image key gives a generated picture; otherwise "".
        o.addProperty("imageUrl", k.has("imageId") ? fileUrl(r, s(k, "imageId")) : k.has("image") ? img(r, "card-" + s(k, "id")) : "");
        o.addProperty("timeAt", i(k, "timeAt", 0));
        o.addProperty("type", i(k, "type", 0));
        o.addProperty("collect", r.user != null && r.user.cardCollects.contains(s(k, "id")));
        return o;
    }

    private boolean visible(JsonObject k, User u) {
        // Seeded cards (type 0) are visible to everyone; user cards only to the user who made
        // them.
        return i(k, "type", 0) == 0 || (u != null && u.id.equals(s(k, "userId")));
    }

    private Object lessonCards(Req r) {
        String lessonId = s(lesson(r.p(1)), "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : cards.values()) {
            // The lesson must exist; cards come in insertion order, seeded cards first and then
            // cards added later.
            if (lessonId.equals(s(k, "lessonId")) && visible(k, r.user)) {
                list.add(knowBean(r, k));
            }
        }
        return page(r.body, list);
    }

    private Object addCard(Req r) {
        JsonObject l = lesson(require(r.body, "lessonId"));
        JsonObject k = new JsonObject();
        String id = nextId("k");
        k.addProperty("id", id);
        // Title and content are required; imageId is kept only when non-empty, and collect true
        // also adds the card to the caller's collection.
        k.addProperty("title", require(r.body, "title"));
        k.addProperty("content", require(r.body, "content"));
        k.addProperty("lessonId", s(l, "id"));
        k.addProperty("courseId", s(l, "courseId"));
        String imageId = s(r.body, "imageId");
        if (imageId != null && !imageId.isEmpty()) {
            k.addProperty("imageId", imageId);
        }
        k.addProperty("timeAt", i(r.body, "timeAt", 0));
        k.addProperty("type", 1);
        k.addProperty("userId", r.user.id);
        cards.put(id, k);
        if (b(r.body, "collect")) {
            r.user.cardCollects.add(id);
        }
        return knowBean(r, k);
    }

    private JsonObject card(Req r, String id) {
        JsonObject k = cards.get(id);
        // A card hidden from the caller is refused just like a missing one.
        if (k == null || !visible(k, r.user)) {
            throw new Refused(400, "knowledge.not.exist");
        }
        return k;
    }

    private Object collectCard(Req r, boolean collect) {
        String id = s(card(r, r.p(1)), "id");
        if (collect) {
            r.user.cardCollects.add(id);
        } else {
            r.user.cardCollects.remove(id);
        }
        return ok();
    }

    private Object deleteCard(Req r) {
        JsonObject k = card(r, r.p(1));
        // Seeded cards cannot be deleted; removing the card also removes it from the caller's
        // collection.
        if (i(k, "type", 0) == 0) {
            throw new Refused(400, "knowledge.delete.refused");
        }
        cards.remove(s(k, "id"));
        r.user.cardCollects.remove(s(k, "id"));
        return ok();
    }

    private Object knowledgeCourses(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        // One entry per course, in the order in which its first collected card was collected.
        for (String cardId : r.user.cardCollects) {
            ids.add(s(cards.get(cardId), "courseId"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            list.add(courseVO(r, courses.get(id)));
        }
        return page(r.body, list);
    }

    private Object knowledgeCards(Req r) {
        String courseId = s(course(r.p(1)), "id");
        List<JsonObject> list = new ArrayList<>();
        for (String cardId : r.user.cardCollects) {
            if (courseId.equals(s(cards.get(cardId), "courseId"))) {
                list.add(knowBean(r, cards.get(cardId)));
            }
        }
        return page(r.body, list);
    }

    // ---------------------------------------------------------------- coupons

    private JsonObject giveCoupon(User u, String templateId) {
        // templateId must name a template, or the i lookup on the null template throws; validDays
        // defaults to 30, and 7 gives an expiry of now plus 604,800,000 ms.
        JsonObject t = couponTemplates.get(templateId);
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("cp"));
        c.addProperty("templateId", templateId);
        c.addProperty("useStatus", 0);
        c.addProperty("expireAt", System.currentTimeMillis() + i(t, "validDays", 30) * DAY);
        u.coupons.add(c);
        return c;
    }

    /** A coupon as CouponVOBean: of a user (with its own id and expiry) or a template. */
    private JsonObject couponVO(Req r, JsonObject t, JsonObject owned) {
        // Without an owned coupon the view describes the template itself: its id, an expiry
        // counted from now and noLeft when stock is 0 or less.
        long expireAt = owned != null ? owned.get("expireAt").getAsLong() : System.currentTimeMillis() + i(t, "validDays", 30) * DAY;
        long left = expireAt - System.currentTimeMillis();
        double amount = t.get("amount").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("id", owned != null ? s(owned, "id") : s(t, "id"));
        o.addProperty("name", s(t, "name"));
        o.addProperty("scopeName", s(t, "scopeName"));
        o.addProperty("amount", amount);
        // Remaining time is rounded up to whole days: 1 ms left gives "1天" and 1.2 days gives
        // "2天"; no time left gives "0天" and expired true.
        o.addProperty("expireTime", left > 0 ? (left + DAY - 1) / DAY + "天" : "0天");
        o.addProperty("expired", left <= 0);
        o.addProperty("useStatus", owned != null ? i(owned, "useStatus", 0) : 0);
        o.addProperty("coverUrl", img(r, "coupon-" + s(t, "id")));
        o.addProperty("noLeft", owned == null && i(t, "stock", 0) <= 0);
        o.addProperty("checked", false);
        return o;
    }

    private Object couponList(Req r, String kind) {
        JsonArray a = new JsonArray();
        for (JsonObject t : couponTemplates.values()) {
            if (kind.equals(s(t, "kind"))) {
                JsonObject vo = couponVO(r, t, null);
                if (kind.equals("newUser")) {
                    // New-user entries are wrapped as {couponVO} and marked noLeft once this user
                    // has claimed them; invite entries are returned flat and never read r.user,
                    // which can be null on that public route.
                    vo.addProperty("noLeft", b(vo, "noLeft") || r.user.newUserCoupon);
                    JsonObject o = new JsonObject();
                    o.add("couponVO", vo);
                    a.add(o);
                } else {
                    a.add(vo);
                }
            }
        }
        return a;
    }

    private Object myCoupons(Req r) {
        // expire "1" keeps expired coupons and "0" unexpired ones, useStatus is compared as a
        // string, and the result is listed newest first.
        String expire = search(r.body, "expire"), useStatus = search(r.body, "useStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.user.coupons) {
            JsonObject vo = couponVO(r, couponTemplates.get(s(c, "templateId")), c);
            if ((expire == null || expire.equals(b(vo, "expired") ? "1" : "0"))
                    && (useStatus == null || useStatus.equals(s(vo, "useStatus")))) {
                list.add(0, vo);
            }
        }
        return page(r.body, list);
    }

    private Object receiveNewUserCoupon(Req r) {
        // One coupon is given for each new-user template, lowering its stock by one; a template
        // with no stock stops the call with coupon.no.left.
        if (r.user.newUserCoupon) {
            throw new Refused(400, "coupon.received");
        }
        for (JsonObject t : couponTemplates.values()) {
            if ("newUser".equals(s(t, "kind"))) {
                if (i(t, "stock", 0) <= 0) {
                    throw new Refused(400, "coupon.no.left");
                }
                t.addProperty("stock", i(t, "stock", 0) - 1);
                giveCoupon(r.user, s(t, "id"));
            }
        }
        r.user.newUserCoupon = true;
        return ok();
    }

    /** Redeem an activation code (seeded: 1 coupon, 2 course, 3 membership) or another user's invite code. */
    private Object verifyCode(Req r) {
        // Redeem codes must match exactly after trimming, while invite codes match ignoring case;
        // a redeem code is marked used after its first use, for every user.
        String code = require(r.body, "activeCode").trim();
        User u = r.user;
        JsonObject o = new JsonObject();
        JsonObject redeem = redeemCodes.get(code);
        if (redeem != null) {
            if (b(redeem, "used")) {
                throw new Refused(400, "code.used");
            }
            int type = i(redeem, "type", 1);
            // Type 2 adds the course to the bought list, type 3 makes the caller a member and any
            // other type gives a coupon of the code's template.
            if (type == 2) {
                JsonObject c = course(s(redeem, "courseId"));
                u.bought.add(s(c, "id"));
                o.add("courseVO", courseVO(r, c));
            } else if (type == 3) {
                u.info.addProperty("level", 2);
            } else {
                o.add("couponVO", couponVO(r, couponTemplates.get(s(redeem, "templateId")), giveCoupon(u, s(redeem, "templateId"))));
            }
            redeem.addProperty("used", true);
            o.addProperty("type", type);
            return o;
        }
        for (User inviter : users.values()) {
            if (code.equalsIgnoreCase(s(inviter.info, "inviteCode"))) {
                if (inviter == u) {
                    throw new Refused(400, "code.own");
                }
                if (u.usedInviteCode) {
                    throw new Refused(400, "code.used");
                }
                u.usedInviteCode = true;
                JsonObject given = null;
                // Invitee and inviter each get one coupon per invite template; the answer shows
                // the invitee's coupon from the last such template, or none if there is no invite
                // template.
                for (JsonObject t : couponTemplates.values()) {
                    if ("invite".equals(s(t, "kind"))) {
                        given = couponVO(r, t, giveCoupon(u, s(t, "id")));
                        giveCoupon(inviter, s(t, "id"));
                    }
                }
                o.addProperty("type", 1);
                o.add("couponVO", given);
                return o;
            }
        }
        throw new Refused(400, "code.invalid");
    }

    // ---------------------------------------------------------------- orders

    private Object orderGuide(Req r, JsonObject c) {
        // vipPrice is passed on as the seed's text; the course view is added only on the route
        // that names a course.
        JsonObject g = seed.getAsJsonObject("orderGuide");
        JsonObject o = new JsonObject();
        o.addProperty("vipPrice", s(g, "vipPrice"));
        o.addProperty("vipNotice", s(g, "vipNotice"));
        o.addProperty("courseNotice", s(g, "courseNotice"));
        if (c != null) {
            o.add("course", courseVO(r, c));
        }
        return o;
    }

    private Object createOrder(Req r, JsonObject c) {
        User u = r.user;
        // A course order is refused if the caller can already play the course (by purchase or
        // membership), a membership order if the caller is already a member.
        if (c != null ? canPlay(u, s(c, "id")) : isVip(u)) {
            throw new Refused(400, "order.already.bought");
        }
        double price = c != null ? c.get("price").getAsDouble() : Double.parseDouble(s(seed.getAsJsonObject("orderGuide"), "vipPrice"));
        double discount = 0;
        JsonArray couponIds = r.body.has("couponIds") && r.body.get("couponIds").isJsonArray() ? r.body.getAsJsonArray("couponIds") : new JsonArray();
        for (JsonElement id : couponIds) {
            JsonObject owned = null;
            for (JsonObject x : u.coupons) {
                // The loop runs to the end, so the last coupon with that id is the one used.
                owned = id.getAsString().equals(s(x, "id")) ? x : owned;
            }
            if (owned == null || i(owned, "useStatus", 0) != 0 || owned.get("expireAt").getAsLong() < System.currentTimeMillis()) {
                throw new Refused(400, "coupon.unavailable");
            }
            discount += couponTemplates.get(s(owned, "templateId")).get("amount").getAsDouble();
        }
        // Every coupon must be owned, unused and unexpired, and the discounts are summed: price 99
        // with coupons worth 20 and 30 gives amount "49.00", while discounts of 99 or more are
        // refused.
        if (discount >= price) {
            throw new Refused(400, "coupon.amount.exceed");
        }
        int payType = i(r.body, "payType", 2);
        // The order number is the current time to the second followed by six random digits, 20
        // digits in all.
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", random.nextInt(1000000));
        String amount = String.format("%.2f", price - discount);
        String subject = c != null ? s(c, "titleCn") : "知+会员";
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", u.id);
        order.addProperty("courseId", c != null ? s(c, "id") : null);
        order.addProperty("amount", amount);
        order.addProperty("payType", payType);
        order.add("couponIds", couponIds);
        order.addProperty("status", "unpaid");
        orders.put(orderNo, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        // payType 1 builds WeChat Pay style parameters: the keys are sorted by the TreeMap, joined
        // as key=value&, the seed's wechatApiKey is appended as key=…, and the MD5 hex digest of
        // that, in upper case, is the sign. Any other payType, including the default 2, takes the
        // Alipay branch.
        if (payType == 1) {
            TreeMap<String, String> p = new TreeMap<>();
            p.put("appid", s(seed, "wechatAppId"));
            p.put("partnerid", s(seed, "wechatPartnerId"));
            p.put("prepayid", "wx" + orderNo + randomHex(4));
            p.put("package", "Sign=WXPay");
            p.put("noncestr", randomHex(16));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            sb.append("key=").append(s(seed, "wechatApiKey"));
            o.addProperty("partnerid", p.get("partnerid"));
            o.addProperty("prepayid", p.get("prepayid"));
            o.addProperty("packageValue", p.get("package"));
            o.addProperty("noncestr", p.get("noncestr"));
            o.addProperty("timestamp", p.get("timestamp"));
            o.addProperty("sign", digest("MD5", sb.toString()).toUpperCase());
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", orderNo);
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", subject);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            TreeMap<String, String> p = new TreeMap<>();
            p.put("app_id", s(seed, "alipayAppId"));
            p.put("biz_content", biz.toString());
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", time(System.currentTimeMillis()));
            p.put("version", "1.0");
            // Alipay parameters are sorted too: the unencoded string joined with & is signed,
            // while the body sent holds the URL-encoded values followed by sign= and the encoded
            // Base64 signature.
            StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                plain.append(plain.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(e.getKey()).append('=').append(enc(e.getValue())).append('&');
            }
            o.addProperty("body", encoded + "sign=" + enc(rsaSign(plain.toString())));
        }
        return o;
    }

    private Object cancelOrder(Req r) {
        JsonObject order = orders.get(r.p(1));
        // Another user's order looks the same as a missing one; the status becomes cancelled
        // whatever it was before.
        if (order == null || !r.user.id.equals(s(order, "userId"))) {
            throw new Refused(400, "order.not.exist");
        }
        order.addProperty("status", "cancelled");
        return ok();
    }

    private static String enc(String v) {
        try {
            // URLEncoder uses form encoding, so spaces become '+'.
            return URLEncoder.encode(v, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // The digest is returned as lower-case hex; createOrder makes it upper case for the
            // WeChat sign.
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String rsaSign(String text) {
        try {
            // SHA256withRSA over the UTF-8 bytes with this instance's private key, returned as
            // standard Base64.
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(alipayKey.getPrivate());
            sig.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sig.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- notices

    private JsonObject msgBean(Req r, JsonObject n) {
        // The notice id appears twice, at the top level and inside notificationVO; a missing
        // jumpType becomes 0.
        JsonObject vo = new JsonObject();
        vo.addProperty("notificationId", s(n, "id"));
        for (String f : new String[]{"title", "content", "jumpTargetId", "courseId"}) {
            vo.addProperty(f, s(n, f));
        }
        vo.addProperty("jumpType", i(n, "jumpType", 0));
        JsonObject o = new JsonObject();
        o.addProperty("notificationId", s(n, "id"));
        o.add("notificationVO", vo);
        return o;
    }

    private Object noticeList(Req r) {
        // An EQ condition on noticeType filters by type, where notices without a type count as 3;
        // the list is reversed so the last seeded notice comes first.
        String type = search(r.body, "noticeType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notices.values()) {
            if (type == null || type.equals(String.valueOf(i(n, "type", 3)))) {
                list.add(0, msgBean(r, n));
            }
        }
        return page(r.body, list);
    }

    private Object noticeTypes(Req r) {
        TreeMap<Integer, JsonObject> types = new TreeMap<>();
        for (JsonObject n : notices.values()) {
            // Types are grouped in ascending numeric order, counting unread notices per type;
            // createTime must be present in every notice, and comparing the strings finds the
            // latest, which works for "yyyy-MM-dd HH:mm:ss" times.
            JsonObject t = types.computeIfAbsent(i(n, "type", 3), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", k);
                o.addProperty("noticeCount", 0);
                o.addProperty("lastNoticeTime", "");
                return o;
            });
            if (!r.user.readNotices.contains(s(n, "id"))) {
                t.addProperty("noticeCount", i(t, "noticeCount", 0) + 1);
            }
            if (s(n, "createTime").compareTo(s(t, "lastNoticeTime")) > 0) {
                t.addProperty("lastNoticeTime", s(n, "createTime"));
            }
        }
        // Only the data array is returned, so pageNo and pageSize still cut the list but
        // totalCount is dropped.
        return page(r.body, new ArrayList<>(types.values())).get("data");
    }

    // ---------------------------------------------------------------- images

    private static Raw png(BufferedImage image) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // ImageIO writes the PNG into memory, so the whole picture is held as bytes before it is
        // sent.
        ImageIO.write(image, "png", bos);
        return new Raw("image/png", bos.toByteArray());
    }

    /** A picture derived from a key: gradient ground, blocks and a code-like grid (no text: fonts may be missing). */
    private static BufferedImage poster(String key, int w, int h) {
        // The same key always gives the same picture: the low byte of the key's hashCode sets the
        // first colour's hue and the next byte the second's.
        int hash = key.hashCode();
        Color a = Color.getHSBColor((hash & 0xff) / 255f, 0.45f, 0.9f);
        Color b = Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.6f, 0.55f);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, a, w, h, b));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 200));
        g.fillRoundRect(w / 12, h * 3 / 5, w * 5 / 6, h / 10, 16, 16);
        // Cells are at least 2 pixels: 600×960 gives 6-pixel cells and a 126-pixel grid, 640×360
        // gives 3-pixel cells, and 160×360 would give 1 and is raised to 2.
        int cell = Math.max(2, Math.min(w, h) / 100);
        int size = cell * 21, x0 = w - size - w / 12, y0 = h - size - h / 20;
        g.setColor(Color.WHITE);
        // A white margin one cell wide surrounds the 21×21 grid in the bottom-right corner.
        g.fillRect(x0 - cell, y0 - cell, size + 2 * cell, size + 2 * cell);
        g.setColor(Color.BLACK);
        long bits = digest("SHA-256", key).hashCode() * 0x9E3779B97F4A7C15L;
        for (int y = 0; y < 21; y++) {
            for (int x = 0; x < 21; x++) {
                // bits is advanced by a multiply-and-add for every cell, and a cell is drawn black
                // when the top bit is set, so the pattern depends only on the key.
                bits = bits * 6364136223846793005L + 1442695040888963407L;
                if ((bits >>> 63) == 1) {
                    g.fillRect(x0 + x * cell, y0 + y * cell, cell, cell);
                }
            }
        }
        g.dispose();
        return image;
    }
}
