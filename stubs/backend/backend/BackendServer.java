/*
 * Stands in for the app's REST server, which cannot be had here: a small working replacement
 * built on the JDK's HttpServer and Gson only. Its state lives in memory, loaded from
 * stubs/backend/seed.json. It answers only the paths the app calls (network/RestApi), with the
 * JSON names of the app's model classes. Everything is worked out from that state by real rules;
 * no answer is canned. The SMS gateway, the customer's app (meter-reading OTPs), the push service
 * and the mail server are not here either: the server logs what it would send and keeps it for
 * tests to read (lastOtp, meterOtp, pushes, outbox).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The REST server stand-in. Start it in-process with {@link #start(int)} (0 picks a free
 * loopback port) or from the command line with {@link #main}. The base URL is
 * http://127.0.0.1:PORT/ and the app's paths are relative to it.
 *
 * <p>Rules: a booking is "booked" (waiting) until a driver of its area and vehicle type accepts
 * it; it is then "assignedDriver" and moves through the statuses the app sends. Readings make a
 * fresh customer OTP; the "...AcceptedByCustomer", "tripStarted", "completed" and "notPaid"
 * statuses need the matching OTP to have been validated. Fares are computed from the readings,
 * the seed's fareRules (outstation, "OS") and rentalPackages (rental, "RE"): fare = distance fare
 * (or package fare plus extra km and minutes) plus driver allowance, Hoy's fee is hoyPercent of
 * it, GST gstPercent on top (half CGST, half SGST). Calls that carry an Authorization header
 * need a live token (401 otherwise); all but the login, OTP and device calls need one; a token
 * acts only for its own driver and that driver's bookings (403 otherwise).
 */
public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static final List<String> FINISHED = Arrays.asList("completed", "cancelled");
    private static final List<String> TRIP_STATUSES = Arrays.asList("driverStarted", "driverArrived",
            "startMeterReading", "startMeterReadingAcceptedByCustomer", "startMeterreadingDeclinedByCustomer",
            "tripStarted", "endMeterReading", "endMeterReadingAcceptedByCustomer", "endMeterreadingDeclinedByCustomer");
    private static final List<String> CANCELLABLE = Arrays.asList("assignedDriver", "driverStarted", "driverArrived",
            "startMeterReading", "startMeterreadingDeclinedByCustomer");
    private static final List<String> PROFILE_KEYS = Arrays.asList("firstName", "lastName", "email", "mobileNo",
            "isdCode", "gender", "dob", "drivingLicenceNo", "aadharNo", "panNo");
    private static final List<String> TIMES = Arrays.asList("bookingTime", "plannedStartTime", "actualStartTime",
            "actualReachedTime");

    private final Map<String, JsonObject> drivers = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(),
            vehicles = new LinkedHashMap<>(), customers = new LinkedHashMap<>(), packages = new LinkedHashMap<>(),
            bookings = new LinkedHashMap<>();
    private final JsonObject rules;
    private final Map<String, String> tokens = new LinkedHashMap<>();      // live token -> driverId
    private final Map<String, String> smsOtps = new HashMap<>();           // mobile -> OTP sent, until used
    private final Map<String, String> lastSms = new HashMap<>();           // mobile -> last OTP sent
    private final Map<String, String> lastMeterOtp = new HashMap<>();      // bookingId -> last meter OTP
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    private final List<Map<String, String>> outbox = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;

    // ---------------------------------------------------------------- start, stop, test access

    /** Starts on 127.0.0.1:port (0 = a free port) with stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, (Path) null);
    }

    /** Starts with the given seed file; null looks for stubs/backend/seed.json from the working directory up, then for the class path resource backend/seed.json. */
    public static BackendServer start(int port, Path seed) throws IOException {
        if (seed == null) {
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null && seed == null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/backend/seed.json");
                if (Files.isRegularFile(p)) seed = p;
            }
        }
        if (seed != null) {
            try (InputStream in = Files.newInputStream(seed)) {
                return start(port, in);
            }
        }
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("stubs/backend/seed.json not found");
        try {
            return start(port, in);
        } finally {
            in.close();
        }
    }

    public static BackendServer start(int port, InputStream seed) throws IOException {
        return new BackendServer(new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject(), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP the SMS gateway stand-in sent to this mobile, or null. */
    public synchronized String lastOtp(String mobile) {
        return lastSms.get(mobile);
    }

    /** The last meter-reading OTP made for this booking (what the customer's app would show), or null. */
    public synchronized String meterOtp(String bookingId) {
        return lastMeterOtp.get(bookingId);
    }

    /** The pushes queued for a device token, oldest first: bookingId, status, tripCategory, trackingId. */
    public synchronized List<Map<String, String>> pushes(String deviceToken) {
        List<Map<String, String>> l = pushes.get(deviceToken);
        return l == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(l);
    }

    /** The invoice mails sent so far: to, subject, bookingId, customerId, body (the invoice JSON). */
    public synchronized List<Map<String, String>> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The newest live token of a driver (the seed's "token" until an OTP login issues another), or null. */
    public synchronized String token(String driverId) {
        String t = null;
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(driverId)) t = e.getKey();
        return t;
    }

    /** The device (push) token the driver registered last, or null. */
    public synchronized String deviceToken(String driverId) {
        JsonObject d = drivers.get(driverId);
        return d == null || str(d, "deviceToken").isEmpty() ? null : str(d, "deviceToken");
    }

    /** A booking's current status, or null when there is no such booking. */
    public synchronized String bookingStatus(String bookingId) {
        JsonObject b = bookings.get(bookingId);
        return b == null ? null : str(b, "bookingStatus");
    }

    /** A property the booking holds (paymentStatus, customerIssuedRating, customerComments, ...), or null. */
    public synchronized String bookingValue(String bookingId, String key) {
        JsonObject b = bookings.get(bookingId);
        return b == null || !b.has(key) ? null : str(b, key);
    }

    /** Command line: [port (default 8080)] [seed file]. Prints the base URL, then runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    private BackendServer(JsonObject seed, int port) throws IOException {
        rules = seed.getAsJsonObject("fareRules");
        index(seed, "drivers", "driverId", drivers);
        index(seed, "addresses", "addressId", addresses);
        index(seed, "vehicles", "registrationNo", vehicles);
        index(seed, "customers", "customerId", customers);
        index(seed, "rentalPackages", "packageId", packages);
        index(seed, "bookings", "bookingId", bookings);
        for (JsonObject d : drivers.values()) if (d.has("token")) tokens.put(str(d, "token"), str(d, "driverId"));
        for (JsonObject b : bookings.values())
            for (String k : TIMES) if (b.has(k)) b.addProperty(k, seedTime(str(b, k)));
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    private static void index(JsonObject seed, String list, String key, Map<String, JsonObject> into) {
        if (seed.has(list)) for (JsonElement e : seed.getAsJsonArray(list)) into.put(str(e.getAsJsonObject(), key), e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        JsonElement on(Req r);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/", -1);
            this.open = open;
            this.handler = handler;
        }
    }

    private static final class Req {
        final String[] a;       // the path's variable segments, in order
        final JsonObject body;  // null when the request has no JSON object body
        final String caller;    // the driverId of the Authorization token, or null

        Req(String[] a, JsonObject body, String caller) {
            this.a = a;
            this.body = body;
            this.caller = caller;
        }

        JsonObject body() {
            if (body == null) throw new Fail(400, "a JSON object body is expected");
            return body;
        }
    }

    /** Ends a request with an HTTP error code. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    private void auth(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String[] seg = ex.getRequestURI().getRawPath().substring(1).split("/", -1);
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), "UTF-8");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            JsonElement body;
            try {
                body = text.trim().isEmpty() ? null : new JsonParser().parse(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "the body is not JSON");
            }
            synchronized (this) {
                out = dispatch(ex.getRequestMethod(), seg, ex.getRequestHeaders().getFirst("Authorization"),
                        body != null && body.isJsonObject() ? body.getAsJsonObject() : null);
            }
        } catch (Fail f) {
            code = f.code;
            out = fail(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = fail(String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(String method, String[] seg, String auth, JsonObject body) {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.pattern.length != seg.length) continue;
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < seg.length && match; i++) {
                if (r.pattern[i].equals("*")) args.add(seg[i]);
                else match = r.pattern[i].equals(seg[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (!r.method.equalsIgnoreCase(method)) continue;
            String caller = null;
            if (auth != null) {
                String t = auth.trim();
                if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
                caller = tokens.get(t);
                if (caller == null) throw new Fail(401, "the Authorization token is not a live token");
            } else if (!r.open) {
                throw new Fail(401, "this call needs an Authorization token");
            }
            return r.handler.on(new Req(args.toArray(new String[0]), body, caller));
        }
        throw pathKnown ? new Fail(405, method + " is not allowed here") : new Fail(404, "no such endpoint");
    }

    // ---------------------------------------------------------------- the endpoints

    private void routes() {
        // login and start
        open("POST", "driver/getSecurityCodeIsValid/*", r -> login(r.a[0], str(r.body, "securityCode")));
        open("POST", "userOtp/sent/*/*/d", r -> sendOtp(r.a[0], r.a[1]));
        open("GET", "userOtp/validateOtp/*/*/d/*", r -> validateOtp(r.a[0], r.a[1]));
        open("POST", "device/addDeviceByDriver/*", r -> {
            JsonObject d = driver(r.a[0]);
            d.add("device", r.body());
            return put(ok(), "driverId", r.a[0]);
        });
        auth("GET", "booking/getBookingStatus/*", r -> current(own(r, r.a[0]), "OS"));
        auth("GET", "rentalsBooking/driverRentalBookingStatus/*", r -> current(own(r, r.a[0]), "RE"));
        auth("GET", "bookingPayments/getPaymentStatus/*", r -> unpaid(own(r, r.a[0])));
        // driver, vehicle, addresses, account, documents
        auth("GET", "driver/view/*", r -> profile(own(r, r.a[0])));
        auth("PUT", "driver/update/*", r -> {
            JsonObject d = own(r, r.a[0]);
            for (String k : PROFILE_KEYS) if (r.body().has(k)) d.add(k, r.body.get(k));
            return profile(d);
        });
        auth("GET", "vehicle/view/*", r -> copy(found(vehicles.get(r.a[0]), "vehicle"), new JsonObject()));
        auth("GET", "address/view/*", r -> address(found(addresses.get(r.a[0]), "address")));
        auth("PUT", "address/update/*", r -> {
            JsonObject a = found(addresses.get(r.a[0]), "address");
            if (!str(drivers.get(r.caller), "addressId").equals(r.a[0])) throw new Fail(403, "not your address");
            for (Map.Entry<String, JsonElement> e : r.body().entrySet())
                if (!e.getKey().equals("addressId") && e.getValue().isJsonPrimitive()) a.add(e.getKey(), e.getValue());
            return address(a);
        });
        auth("GET", "driverAccounts/view/*", r -> put(copy(own(r, r.a[0]).getAsJsonObject("account"), new JsonObject()), "driverId", r.a[0]));
        auth("GET", "fileupdown/getFiles1/*", r -> own(r, r.a[0]).getAsJsonArray("documents"));
        auth("GET", "driverAreas/driverAreaDetails/*", r -> {
            JsonObject area = own(r, r.a[0]).getAsJsonObject("area");
            JsonObject v = copy(area, new JsonObject(), "areaName", "livingArea", "description");
            v.add("driverAreasPK", put(new JsonObject(), "driverId", r.a[0], "areaCode", str(area, "areaCode")));
            return v;
        });
        // duty and device token
        auth("GET", "driverDutyStatus/view/*", r -> duty(own(r, r.a[0])));
        auth("PUT", "driverDutyStatus/updateDutyStatus/*", r -> {
            JsonObject d = own(r, r.a[0]);
            String s = str(r.body(), "dutyStatus").trim();
            if (s.isEmpty()) throw new Fail(400, "dutyStatus is missing");
            d.addProperty("dutyStatus", s);
            return duty(d);
        });
        auth("PUT", "driver/updateDeviceToken/*/*", r -> {
            JsonObject d = own(r, r.a[0]);
            if (r.a[1].trim().isEmpty()) return fail("the device token is empty");
            d.addProperty("deviceToken", r.a[1]);
            return ok();
        });
        // offers and accepting them
        auth("GET", "sentBookingNotification/getBookingsWithArea/*/*", r -> waiting("OS", r.a[0], r.a[1]));
        auth("GET", "sentRentalNotification/getRentalBookingsWithArea/*/*", r -> waiting("RE", r.a[0], r.a[1]));
        auth("POST", "driverBookingAccept/add", r -> accept(r, "OS", "bookingId"));
        auth("POST", "rentalDriverBookingAccept/add", r -> accept(r, "RE", "rentalBookingId"));
        // the trip
        auth("GET", "tripDetails/driverRideDetails/*", r -> osView(booking("OS", r.a[0])));
        auth("GET", "rentalTripDetails/driverRideDetails/*", r -> reView(booking("RE", r.a[0])));
        auth("PUT", "booking/updateStatus/*", r -> setStatus(r, "OS", "bookingStatus"));
        auth("PUT", "rentalsBooking/updateRentalBookingStatus/*", r -> setStatus(r, "RE", "rentalBookingStatus"));
        auth("POST", "tripMeterReadings/add/*", r ->
                reading(r, "OS", r.a[0], pk(r.body(), "tripMeterReadingsPK", "bookingId"), str(r.body, "meterReading")));
        auth("POST", "rentalMeterReadings/addByStatus/*", r ->
                reading(r, "RE", r.a[0], pk(r.body(), "rentalMeterReadingsPK", "rentalTripId"), str(r.body, "rentalMeterReading")));
        open("GET", "tripMeterReadings/validateOTPMeterReading/*/*/c/mobileApp/*/*", r -> checkMeterOtp("OS", r.a));
        open("GET", "rentalMeterReadings/validateOTPMeterReading/*/*/c/mobileApp/*/*", r -> checkMeterOtp("RE", r.a));
        auth("GET", "booking/getDistanceOnLatLang/*/*/*", r -> dropPoint(r, "OS"));
        auth("GET", "rentalsBooking/getReturnDistance/*/*/*", r -> dropPoint(r, "RE"));
        // bill, payment, rating
        auth("GET", "tripDetails/invoice/*", r -> osBill(booking("OS", r.a[0])));
        auth("GET", "rentalTripDetails/rentalInvoice/*", r -> reBill(booking("RE", r.a[0])));
        auth("PUT", "booking/paidCash/*", r -> paid(r, "OS"));
        auth("PUT", "rentalsBooking/rentalCollectedCash/*", r -> paid(r, "RE"));
        auth("PUT", "tripRating/driverIssuedRating/*", r -> {
            JsonObject b = mine(r, booking("OS", r.a[0]));
            if (!is(b, "completed")) return fail("only a completed trip can be rated");
            Double v = number(str(r.body(), "customerIssuedRating"));
            if (v == null || v < 0 || v > 5) return fail("the rating must be a number from 0 to 5");
            b.addProperty("customerIssuedRating", fmt(v));
            b.addProperty("customerComments", str(r.body, "customerComments"));
            return ok();
        });
        // rides, cancelling, invoices by mail, earnings
        auth("GET", "tripDetails/list/*", r -> rides(r, "OS", s -> true));
        auth("GET", "tripDetails/list/*/*", r -> rides(r, "OS", s -> s.equalsIgnoreCase(r.a[1])));
        auth("GET", "tripDetails/getOngoingTrips/*", r -> rides(r, "OS", s -> TRIP_STATUSES.contains(s)));
        auth("GET", "rentalTripDetails/driverRidesList/*", r -> rides(r, "RE", s -> true));
        auth("GET", "rentalTripDetails/rentalDriverRidesListByStatus/*/*", r -> rides(r, "RE", s -> s.equalsIgnoreCase(r.a[1])));
        auth("PUT", "booking/cancelRides/*", r -> cancel(r));
        auth("GET", "tripDetails/sentInvioceToEmail/*/*/*/*", r -> mail(r, "OS"));
        auth("GET", "rentalTripDetails/sentRentalInvioceToEmail/*/*/*/*", r -> mail(r, "RE"));
        auth("GET", "tripDetails/driverDailyEarnings/*", r -> earnings(own(r, r.a[0]), 0));
        auth("GET", "tripDetails/driverWeeklyEarnings/*", r -> earnings(own(r, r.a[0]), 6));
        auth("GET", "tripDetails/driverEarnings/*", r -> earnings(own(r, r.a[0]), -1));
    }

    private JsonObject login(String mobile, String code) {
        JsonObject d = byMobile(mobile);
        if (d == null || !str(d, "securityCode").equals(code)) return fail("the mobile number and security code do not match");
        JsonObject v = copy(d, ok(), "driverId", "addressId", "mobileNo", "registrationNo");
        JsonObject car = vehicles.get(str(d, "registrationNo"));
        return put(v, "ownerAddressId", car == null ? null : str(car, "ownerAddressId"));
    }

    private JsonObject sendOtp(String userId, String mobile) {
        JsonObject d = drivers.get(userId);
        if (d == null || !str(d, "mobileNo").equals(mobile)) return put(new JsonObject(), "status", "false");
        String otp = String.format("%04d", random.nextInt(10000));
        smsOtps.put(mobile, otp);
        lastSms.put(mobile, otp);
        System.out.println("SMS to " + mobile + ": " + otp);
        return put(new JsonObject(), "status", "true");
    }

    private JsonObject validateOtp(String mobile, String otp) {
        JsonObject d = byMobile(mobile);
        if (d == null || !otp.equals(smsOtps.get(mobile))) return put(new JsonObject(), "status", "false");
        smsOtps.remove(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(d, "driverId"));
        return put(new JsonObject(), "status", "true", "issuedString", token);
    }

    /** The driver's unfinished booking of a category (one already under way before one only assigned). */
    private JsonObject current(JsonObject d, String cat) {
        JsonObject best = null;
        for (JsonObject b : byDriver(d, cat)) {
            String s = str(b, "bookingStatus");
            if (FINISHED.contains(s)) continue;
            if (best == null || is(best, "assignedDriver") && !s.equals("assignedDriver")) best = b;
        }
        if (best == null) return fail("no current booking");
        String id = str(best, "bookingId"), status = str(best, "bookingStatus"), tracking = str(best, "trackingId");
        if (cat.equals("OS")) return put(ok(), "bookingId", id, "bookingStatus", status, "trackingId", tracking, "tripType", cat);
        return put(ok(), "rentalTripId", id, "rentalBookingStatus", status, "rentalTrackingId", tracking, "tripType", cat);
    }

    /** The driver's ended trip still to be paid: an OS trip "completed" and not paid, or a rental "notPaid". */
    private JsonObject unpaid(JsonObject d) {
        for (String cat : new String[]{"OS", "RE"})
            for (JsonObject b : byDriver(d, cat))
                if (is(b, cat.equals("OS") ? "completed" : "notPaid") && !str(b, "paymentStatus").equals("Paid"))
                    return put(ok(), "bookingId", str(b, "bookingId"), "paymentStatus", "notPaid", "tripCategory", cat);
        return fail("no unpaid trip");
    }

    private JsonObject profile(JsonObject d) {
        return copy(d, new JsonObject(), "driverId", "firstName", "lastName", "email", "mobileNo", "isdCode", "gender",
                "dob", "drivingLicenceNo", "aadharNo", "panNo", "addressId", "registrationNo");
    }

    private static JsonObject address(JsonObject a) {
        JsonObject v = copy(a, new JsonObject());
        v.add("addressId", idValue(str(a, "addressId")));
        return v;
    }

    private JsonObject duty(JsonObject d) {
        boolean onTrip = false;
        for (JsonObject b : bookings.values())
            if (str(b, "driverId").equals(str(d, "driverId")) && !FINISHED.contains(str(b, "bookingStatus"))) onTrip = true;
        JsonObject v = put(new JsonObject(), "dutyStatus", str(d, "dutyStatus"), "onTripStatus", onTrip ? "active" : "inactive",
                "currentStatus", str(d, "currentStatus"));
        v.add("driverId", idValue(str(d, "driverId")));
        return v;
    }

    private JsonObject waiting(String cat, String vehicleType, String areaCode) {
        for (JsonObject b : bookings.values()) {
            if (!str(b, "tripCategory").equals(cat) || !is(b, "booked") || b.has("driverId")) continue;
            if (!str(b, "vehicleType").equalsIgnoreCase(vehicleType) || !str(b, "areaCode").equals(areaCode)) continue;
            JsonObject pk = put(new JsonObject(), cat.equals("OS") ? "bookingId" : "rentalBookingId", str(b, "bookingId"),
                    "vehicleType", vehicleType, "areaCode", areaCode);
            JsonObject v = ok();
            v.add(cat.equals("OS") ? "sentBookingNotificationPK" : "sentRentalNotificationPK", pk);
            return v;
        }
        return fail("no booking waits in area " + areaCode + " for a " + vehicleType);
    }

    private JsonObject accept(Req r, String cat, String idKey) {
        String id = str(r.body(), idKey), driverId = str(r.body, "driverId");
        JsonObject b = booking(cat, id), d = own(r, driverId);
        if (!is(b, "booked") || b.has("driverId"))
            return put(new JsonObject(), "status", "failure", "msg", "Booking " + id + " has already been taken");
        JsonObject car = vehicles.get(str(d, "registrationNo"));
        if (car == null || !str(car, "bodyType").equalsIgnoreCase(str(b, "vehicleType")))
            return put(new JsonObject(), "status", "failure", "msg", "Booking " + id + " needs a " + str(b, "vehicleType"));
        if (!str(d.getAsJsonObject("area"), "areaCode").equals(str(b, "areaCode")))
            return put(new JsonObject(), "status", "failure", "msg", "Booking " + id + " is outside your area");
        b.addProperty("driverId", driverId);
        b.addProperty("bookingStatus", "assignedDriver");
        b.addProperty("trackingId", "tracking/" + cat + "/" + id);
        copy(r.body, b, "driverName", "driverMobile", "driverVehicle");
        Map<String, String> push = new LinkedHashMap<>();
        push.put("bookingId", id);
        push.put("status", "assignedDriver");
        push.put("tripCategory", cat);
        push.put("trackingId", str(b, "trackingId"));
        String device = str(d, "deviceToken");
        if (device.isEmpty()) {
            System.out.println("PUSH dropped, driver " + driverId + " has no device token: " + push);
        } else {
            if (!pushes.containsKey(device)) pushes.put(device, new ArrayList<Map<String, String>>());
            pushes.get(device).add(push);
            System.out.println("PUSH to " + device + ": " + push);
        }
        return put(new JsonObject(), "status", "success", "msg", "Booking " + id + " accepted");
    }

    private JsonObject setStatus(Req r, String cat, String key) {
        JsonObject b = mine(r, booking(cat, r.a[0]));
        String want = null, sent = str(r.body(), key);
        for (String s : TRIP_STATUSES) if (s.equalsIgnoreCase(sent)) want = s;
        if (cat.equals("OS") && sent.equalsIgnoreCase("completed")) want = "completed";
        if (cat.equals("RE") && sent.equalsIgnoreCase("notPaid")) want = "notPaid";
        if (want == null) return fail("unknown booking status '" + sent + "'");
        String now = str(b, "bookingStatus");
        if (FINISHED.contains(now) || now.equals("notPaid")) return fail("booking " + r.a[0] + " has ended (" + now + ")");
        String need = null;
        if (want.equals("startMeterReading") && !b.has("startMeterReading")) need = "the start meter reading";
        if (want.equals("endMeterReading") && !b.has("endMeterReading")) need = "the end meter reading";
        if (Arrays.asList("startMeterReadingAcceptedByCustomer", "tripStarted").contains(want) && !flag(b, "startOtpVerified"))
            need = "the customer's OTP for the start reading";
        if (Arrays.asList("endMeterReadingAcceptedByCustomer", "completed", "notPaid").contains(want) && !flag(b, "endOtpVerified"))
            need = "the customer's OTP for the end reading";
        if (need != null) return fail(want + " needs " + need + " first");
        b.addProperty("bookingStatus", want);
        if (want.equals("tripStarted")) b.addProperty("actualStartTime", System.currentTimeMillis());
        if (want.equals("completed") || want.equals("notPaid")) b.addProperty("paymentStatus", "notPaid");
        return put(ok(), "bookingStatus", want);
    }

    /** Stores a start or end reading and makes the customer's OTP for it. */
    private JsonObject reading(Req r, String cat, String phase, String bookingId, String value) {
        String p = phase.equalsIgnoreCase("startMeterReading") ? "start" : phase.equalsIgnoreCase("endMeterReading") ? "end" : null;
        if (p == null) throw new Fail(404, "no such reading: " + phase);
        JsonObject b = mine(r, booking(cat, bookingId));
        Double v = number(value);
        if (v == null || v < 0) return fail("the meter reading must be a number");
        String s = str(b, "bookingStatus");
        List<String> allowed = p.equals("start")
                ? Arrays.asList("driverArrived", "startMeterReading", "startMeterreadingDeclinedByCustomer")
                : Arrays.asList("tripStarted", "endMeterReading", "endMeterreadingDeclinedByCustomer");
        if (!allowed.contains(s)) return fail("the " + p + " reading cannot be taken while the booking is " + s);
        if (p.equals("end") && v < num(b, "startMeterReading"))
            return fail("End meter reading " + fmt(v) + " is below the start reading " + fmt(num(b, "startMeterReading")));
        if (p.equals("end")) b.addProperty("actualReachedTime", System.currentTimeMillis());
        b.addProperty(p + "MeterReading", v);
        b.addProperty(p + "OtpVerified", false);
        String otp = String.format("%04d", random.nextInt(10000));
        b.addProperty(p + "Otp", otp);
        lastMeterOtp.put(bookingId, otp);
        System.out.println("OTP to customer " + str(customers.get(str(b, "customerId")), "customerMobileNo") + " for booking "
                + bookingId + " (" + phase + " " + fmt(v) + "): " + otp);
        return ok();
    }

    /** a = bookingId, otp, bookingStatus, meterReading. "true" when the OTP is the one made for that reading. */
    private JsonObject checkMeterOtp(String cat, String[] a) {
        JsonObject b = bookings.get(a[0]);
        String p = a[2].equalsIgnoreCase("startMeterReading") ? "start" : a[2].equalsIgnoreCase("endMeterReading") ? "end" : null;
        Double v = number(a[3]);
        boolean good = b != null && p != null && v != null && str(b, "tripCategory").equals(cat) && b.has(p + "Otp")
                && str(b, p + "Otp").equals(a[1]) && num(b, p + "MeterReading") == v;
        if (good) {
            b.remove(p + "Otp");
            b.addProperty(p + "OtpVerified", true);
        }
        return put(new JsonObject(), "status", good ? "true" : "false");
    }

    private JsonObject dropPoint(Req r, String cat) {
        JsonObject b = mine(r, booking(cat, r.a[0]));
        Double lat = number(r.a[1]), lng = number(r.a[2]);
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) return fail("bad coordinates");
        double km = haversine(num(b, "pickupLat"), num(b, "pickupLng"), lat, lng);
        b.addProperty("dropLat", lat);
        b.addProperty("dropLng", lng);
        b.addProperty("dropDistance", Math.round(km * 10) / 10.0);
        return put(ok(), "distance", fmt(Math.round(km * 10) / 10.0));
    }

    private JsonObject paid(Req r, String cat) {
        JsonObject b = mine(r, booking(cat, r.a[0]));
        Fare f = fare(b, false);
        if (is(b, "completed") && str(b, "paymentStatus").equals("Paid")) return ok();
        if (cat.equals("OS")) {
            if (!is(b, "completed") || f == null) return fail("the trip has not ended (" + str(b, "bookingStatus") + ")");
            Double amount = number(str(r.body(), "paidAmount"));
            if (amount == null || Math.abs(amount - f.total) > 0.005)
                return fail("the paid amount " + str(r.body, "paidAmount") + " is not the fare " + fmt(f.total));
            b.addProperty("paidMode", str(r.body, "paymentMode"));
        } else {
            if (!is(b, "notPaid") || f == null) return fail("the rental has not ended (" + str(b, "bookingStatus") + ")");
            if (!str(r.body(), "rentalBookingStatus").equalsIgnoreCase("completed")) return fail("rentalBookingStatus must be completed");
            b.addProperty("bookingStatus", "completed");
        }
        b.addProperty("paymentStatus", "Paid");
        b.addProperty("paidAmount", f.total);
        return ok();
    }

    private JsonArray rides(Req r, String cat, Predicate<String> status) {
        List<JsonObject> list = byDriver(own(r, r.a[0]), cat);
        Collections.sort(list, Comparator.comparingLong((JsonObject b) -> (long) num(b, "plannedStartTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject b : list) if (status.test(str(b, "bookingStatus"))) out.add(cat.equals("OS") ? osView(b) : reView(b));
        return out;
    }

    private JsonObject cancel(Req r) {
        JsonObject b = mine(r, booking("OS", r.a[0]));
        String s = str(b, "bookingStatus");
        String why = !str(r.body(), "bookingStatus").equalsIgnoreCase("cancelled") ? "bookingStatus must be cancelled"
                : CANCELLABLE.contains(s) ? null : "Booking " + r.a[0] + " is " + s + " and can no longer be cancelled";
        if (why != null) return put(fail(why), "bookingStatus", "failure");
        b.addProperty("bookingStatus", "cancelled");
        b.addProperty("cancelReason", str(r.body, "cancelReason"));
        return put(ok(), "bookingStatus", "success", "message", "Booking " + r.a[0] + " cancelled");
    }

    /** a = bookingId, driverId, customerId, email: keeps the invoice mail in the outbox. */
    private JsonObject mail(Req r, String cat) {
        JsonObject b = mine(r, booking(cat, r.a[0]));
        own(r, r.a[1]);
        if (!str(b, "customerId").equals(r.a[2])) return fail("customer " + r.a[2] + " did not take booking " + r.a[0]);
        if (!r.a[3].matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(r.a[3] + " is not an e-mail address");
        if (!(is(b, "completed") || is(b, "notPaid")) || fare(b, false) == null) return fail("the trip has not ended");
        JsonObject invoice = cat.equals("OS") ? osBill(b) : reBill(b);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("to", r.a[3]);
        m.put("subject", "Invoice for your trip " + r.a[0]);
        m.put("bookingId", r.a[0]);
        m.put("customerId", r.a[2]);
        m.put("body", invoice.toString());
        outbox.add(m);
        System.out.println("MAIL to " + r.a[3] + ": " + m.get("subject"));
        return ok();
    }

    /** days: 0 today, 6 the last seven days (today included), -1 every trip. Completed trips only. */
    private JsonObject earnings(JsonObject d, int days) {
        LocalDate today = LocalDate.now();
        JsonArray os = new JsonArray(), re = new JsonArray();
        double earned = 0, fares = 0, km = 0, balance = 0;
        long minutes = 0;
        int trips = 0;
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject b : bookings.values()) if (str(b, "driverId").equals(str(d, "driverId")) && is(b, "completed")) done.add(b);
        Collections.sort(done, Comparator.comparingLong((JsonObject b) -> (long) num(b, "actualStartTime")).reversed());
        for (JsonObject b : done) {
            Fare f = fare(b, false);
            LocalDate day = Instant.ofEpochMilli((long) num(b, "actualStartTime")).atZone(ZoneId.systemDefault()).toLocalDate();
            if (f == null || days >= 0 && (day.isAfter(today) || day.isBefore(today.minusDays(days)))) continue;
            (str(b, "tripCategory").equals("OS") ? os : re).add(put(new JsonObject(), "tripId", str(b, "bookingId"),
                    "tripTravelDuration", duration(f.minutes), "distanceFare", fmt(f.distanceFare), "tripDistance", fmt(f.km),
                    "taxes", fmt(f.tax), "hoyFee", fmt(f.hoy), "driverAmount", fmt(f.driver), "insuranceAmount", "0",
                    "tripTotalFare", fmt(f.total), "actualStartTime", time(b, "actualStartTime")));
            trips++;
            earned += f.driver;
            fares += f.total;
            km += f.km;
            minutes += f.minutes;
            // cash: the driver holds the fare and owes Hoy its fee and the tax; otherwise Hoy owes the driver
            balance += str(b, "paymentMode").equalsIgnoreCase("cash") ? f.hoy + f.tax : -f.driver;
        }
        JsonObject v = put(new JsonObject(), "totalEarnings", fmt(earned), "hoyBalance", fmt(balance),
                "totalFaresDuringPeriod", fmt(fares), "totalDistance", fmt(km), "totalTrips", String.valueOf(trips),
                "totalTravelDuration", duration(minutes), "depositAmount", str(d.getAsJsonObject("account"), "depositAmount"));
        v.add("tripEarnings", os);
        v.add("rentalTripEarnings", re);
        return v;
    }

    // ---------------------------------------------------------------- fares and views of a booking

    private static final class Fare {
        double km, billable, minutes, rate, distanceFare, allowance, extraKm, extraMin, extraKmFare, extraMinFare,
                fare, hoy, driver, hoyGst, driverGst, tax, total;
    }

    /** The fare from the readings (estimate=false; null until both are in) or from the planned distance or package. */
    private Fare fare(JsonObject b, boolean estimate) {
        if (!estimate && !(b.has("startMeterReading") && b.has("endMeterReading"))) return null;
        Fare f = new Fare();
        double gst = num(rules, "gstPercent");
        if (!estimate && b.has("actualStartTime") && b.has("actualReachedTime"))
            f.minutes = Math.max(0, Math.round((num(b, "actualReachedTime") - num(b, "actualStartTime")) / 60000));
        if (str(b, "tripCategory").equals("OS")) {
            JsonObject rule = rules.getAsJsonObject("outstation").getAsJsonObject(str(b, "vehicleCategory"));
            f.km = estimate ? num(b, "estimatedDistance") : num(b, "endMeterReading") - num(b, "startMeterReading");
            f.billable = Math.max(f.km, num(rule, "minKm"));
            f.rate = num(rule, "ratePerKm");
            f.distanceFare = r2(f.billable * f.rate);
            f.allowance = num(rule, "driverAllowance");
            f.fare = f.distanceFare + f.allowance;
        } else {
            JsonObject p = packages.get(str(b, "packageId"));
            f.km = estimate ? num(p, "packageKms") : num(b, "endMeterReading") - num(b, "startMeterReading");
            f.billable = Math.max(f.km, num(p, "packageKms"));
            f.rate = r2(num(p, "packageFare") / num(p, "packageKms"));
            f.extraKm = Math.max(0, f.km - num(p, "packageKms"));
            f.extraMin = Math.max(0, f.minutes - num(p, "packageHours") * 60);
            f.extraKmFare = r2(f.extraKm * num(p, "additionalRatePerkm"));
            f.extraMinFare = r2(f.extraMin * num(p, "additionalRatePerMin"));
            f.fare = f.distanceFare = num(p, "packageFare") + f.extraKmFare + f.extraMinFare;
        }
        f.hoy = r2(f.fare * num(rules, "hoyPercent") / 100);
        f.driver = r2(f.fare - f.hoy);
        f.hoyGst = r2(f.hoy * gst / 200);       // each of CGST and SGST on Hoy's part
        f.driverGst = r2(f.driver * gst / 200); // each of CGST and SGST on the driver's part
        f.tax = r2(2 * f.hoyGst + 2 * f.driverGst);
        f.total = r2(f.fare + f.tax);
        return f;
    }

    private JsonObject common(JsonObject b) {
        JsonObject c = customers.get(str(b, "customerId"));
        JsonObject v = copy(b, new JsonObject(), "bookingId", "bookingStatus", "tripCategory", "vehicleCategory", "customerId",
                "source", "pickupLat", "pickupLng", "paymentMode", "paymentStatus", "driverId");
        put(v, "customerName", str(c, "customerName"), "customerMobileNo", str(c, "customerMobileNo"), "customerMobile",
                str(c, "customerMobileNo"), "driverCancelAmount", "0", "insuranceAmount", "0");
        for (String k : TIMES) if (b.has(k)) v.addProperty(k, time(b, k));
        return v;
    }

    private JsonObject osView(JsonObject b) {
        Fare e = fare(b, true), f = fare(b, false);
        JsonObject v = copy(b, common(b), "bookingType", "destination", "dropoffLat", "dropoffLng", "estimatedDistance", "driverRating");
        put(v, "dirverId", str(b, "driverId"), "estimatedFare", fmt(e.total),
                "travelDuration", f == null ? str(b, "estimatedDuration") : duration(f.minutes));
        if (f != null) put(v, "distanceTravelled", fmt(f.km), "billableDistance", fmt(f.billable), "baseFare", fmt(f.fare),
                "taxAmount", fmt(f.tax), "actualFare", fmt(f.total), "hoyAmount", fmt(f.hoy), "receivableAmount", fmt(f.driver),
                "driverAllowanceAmount", fmt(f.allowance));
        return v;
    }

    private JsonObject reView(JsonObject b) {
        Fare e = fare(b, true), f = fare(b, false);
        JsonObject p = packages.get(str(b, "packageId"));
        JsonObject v = copy(b, common(b), "packageId", "isInsured");
        put(v, "packageName", str(p, "packageName"), "packageKms", fmt(num(p, "packageKms")), "packageHours", fmt(num(p, "packageHours")),
                "baseRatePerkm", fmt(e.rate), "additionalRatePerkm", fmt(num(p, "additionalRatePerkm")),
                "additionalRatePerMin", fmt(num(p, "additionalRatePerMin")), "promoName", "", "promoAmount", "0",
                "estimatedFare", fmt(e.total), "travelDuration", f == null ? fmt(num(p, "packageHours")) + " hrs" : duration(f.minutes));
        if (f != null) put(v, "actualKms", fmt(f.km), "additionalKms", fmt(f.extraKm), "additionalMins", fmt(f.extraMin),
                "additionalKmsFare", fmt(f.extraKmFare), "additionalMinsFare", fmt(f.extraMinFare), "baseFare", fmt(f.fare),
                "taxAmount", fmt(f.tax), "actualFare", fmt(f.total), "hoyAmount", fmt(f.hoy), "receivableAmount", fmt(f.driver),
                "driverCgst", fmt(f.driverGst), "driverSgst", fmt(f.driverGst), "hoyCgst", fmt(f.hoyGst), "hoySgst", fmt(f.hoyGst));
        return v;
    }

    /** The parts of a bill shared by both kinds: driver, vehicle, taxes and the split between Hoy and the driver. */
    private JsonObject bill(JsonObject b, Fare f) {
        JsonObject d = drivers.get(str(b, "driverId"));
        JsonObject car = d == null ? null : vehicles.get(str(d, "registrationNo"));
        JsonObject v = copy(car, common(b), "registrationNo", "vehicleClass", "vehicleColor", "operatorState");
        double half = num(rules, "gstPercent") / 2;
        return put(v, "driverName", d == null ? null : (str(d, "firstName") + " " + str(d, "lastName")).trim(),
                "distanceTravelled", fmt(f.km), "baseFare", fmt(f.fare), "taxAmount", fmt(f.tax), "travelDuration", duration(f.minutes),
                "hoyCgstPercent", fmt(half), "hoySgstPercent", fmt(half));
    }

    private JsonObject osBill(JsonObject b) {
        Fare f = fare(b, false);
        if (f == null) throw new Fail(404, "no invoice yet: booking " + str(b, "bookingId") + " has no end reading");
        JsonObject v = copy(b, bill(b, f), "bookingType", "destination");
        return put(v, "billableDistance", fmt(f.billable), "ratePerKM", fmt(f.rate), "driverAllowanceAmount", fmt(f.allowance),
                "actualFare", fmt(f.total), "cgst", fmt(f.hoyGst + f.driverGst), "sgst", fmt(f.hoyGst + f.driverGst), "igst", "0",
                "driverIgstPercent", "0", "hoyAmount", f.hoy, "receivableAmount", f.driver, "hoyBaseFare", f.hoy,
                "hoyAmountWithTax", r2(f.hoy + 2 * f.hoyGst), "driverBaseFare", f.driver, "driverAmountWithTax", r2(f.driver + 2 * f.driverGst));
    }

    private JsonObject reBill(JsonObject b) {
        Fare f = fare(b, false);
        if (f == null) throw new Fail(404, "no invoice yet: booking " + str(b, "bookingId") + " has no end reading");
        JsonObject p = packages.get(str(b, "packageId"));
        double half = num(rules, "gstPercent") / 2;
        JsonObject v = copy(b, bill(b, f), "packageId", "isInsured");
        return put(v, "packageName", str(p, "packageName"), "packageKms", fmt(num(p, "packageKms")), "packageHours",
                fmt(num(p, "packageHours")), "billableKms", fmt(f.billable), "additionalKms", fmt(f.extraKm),
                "additionalKmsFare", fmt(f.extraKmFare), "baseRatePerkm", fmt(f.rate), "additionalRatePerkm",
                fmt(num(p, "additionalRatePerkm")), "actualFare", new BigDecimal(fmt(f.total)), "hoyAmount", fmt(f.hoy),
                "receivableAmount", fmt(f.driver), "hoyBaseFare", fmt(f.hoy), "hoyAmountWithTax", fmt(f.hoy + 2 * f.hoyGst),
                "driverBaseFare", fmt(f.driver), "driverAmountWithTax", fmt(f.driver + 2 * f.driverGst), "driverCgst",
                fmt(f.driverGst), "driverSgst", fmt(f.driverGst), "hoyCgst", fmt(f.hoyGst), "hoySgst", fmt(f.hoyGst),
                "driverCgstPercent", fmt(half), "driverSgstPercent", fmt(half), "promoName", "", "promoAmount", "0",
                "customerCancellationAmount", "0", "driverCancellationAmount", "0");
    }

    // ---------------------------------------------------------------- lookups and small helpers

    private JsonObject driver(String id) {
        return found(drivers.get(id), "driver");
    }

    /** The path's driver, who must be the token's own driver. */
    private JsonObject own(Req r, String driverId) {
        JsonObject d = driver(driverId);
        if (r.caller != null && !r.caller.equals(driverId)) throw new Fail(403, "the token belongs to another driver");
        return d;
    }

    private JsonObject booking(String cat, String id) {
        JsonObject b = bookings.get(id);
        if (b == null || !str(b, "tripCategory").equals(cat)) throw new Fail(404, "no " + (cat.equals("OS") ? "outstation" : "rental") + " booking " + id);
        return b;
    }

    /** The booking, which must be assigned to the token's driver. */
    private static JsonObject mine(Req r, JsonObject b) {
        if (r.caller != null && !r.caller.equals(str(b, "driverId")))
            throw new Fail(403, "booking " + str(b, "bookingId") + " is not assigned to you");
        return b;
    }

    private static JsonObject found(JsonObject o, String what) {
        if (o == null) throw new Fail(404, "no such " + what);
        return o;
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject d : drivers.values()) if (str(d, "mobileNo").equals(mobile)) return d;
        return null;
    }

    private List<JsonObject> byDriver(JsonObject d, String cat) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : bookings.values())
            if (str(b, "driverId").equals(str(d, "driverId")) && str(b, "tripCategory").equals(cat)) l.add(b);
        return l;
    }

    private static String pk(JsonObject body, String pk, String key) {
        return body.has(pk) && body.get(pk).isJsonObject() ? str(body.getAsJsonObject(pk), key) : "";
    }

    private static boolean is(JsonObject b, String status) {
        return str(b, "bookingStatus").equals(status);
    }

    private static boolean flag(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static double num(JsonObject o, String k) {
        Double d = number(str(o, k));
        return d == null ? 0 : d;
    }

    private static Double number(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    /** A plain amount or distance: 1530, 38.25. */
    private static String fmt(double x) {
        return BigDecimal.valueOf(r2(x)).stripTrailingZeros().toPlainString();
    }

    private static String duration(double minutes) {
        long m = Math.round(minutes);
        return (m / 60) + " hrs " + (m % 60) + " mins";
    }

    /** The five-token form the app splits: "Sat Dec 12 14:30:00 PM". */
    private static String time(JsonObject b, String k) {
        return new SimpleDateFormat("EEE MMM dd HH:mm:ss a", Locale.US).format(new Date((long) num(b, k)));
    }

    /** "D+n HH:mm" (n days from today) or "yyyy-MM-dd HH:mm", local time, as epoch milliseconds. */
    private static long seedTime(String s) {
        String[] p = s.trim().split("\\s+");
        LocalDateTime t = p[0].startsWith("D")
                ? LocalDate.now().plusDays(Long.parseLong(p[0].substring(1).replace("+", ""))).atTime(LocalTime.parse(p[1]))
                : LocalDateTime.parse(p[0] + "T" + p[1]);
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** A numeric id as a JSON number (the app's models hold some ids as Integer), any other as a string. */
    private static JsonPrimitive idValue(String id) {
        return id.matches("\\d{1,9}") ? new JsonPrimitive(Integer.parseInt(id)) : new JsonPrimitive(id);
    }

    private static JsonObject ok() {
        return put(new JsonObject(), "status", "success");
    }

    private static JsonObject fail(String message) {
        return put(new JsonObject(), "status", "failure", "message", message);
    }

    /** Copies the named properties (all when none are named) that o has. */
    private static JsonObject copy(JsonObject o, JsonObject into, String... keys) {
        if (o == null) return into;
        if (keys.length == 0) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) into.add(e.getKey(), e.getValue());
        } else {
            for (String k : keys) if (o.has(k)) into.add(k, o.get(k));
        }
        return into;
    }

    /** Sets key/value pairs; a String value stays a string, a Number becomes a JSON number, null is left out. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], v instanceof Double ? new BigDecimal(fmt((Double) v)) : (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }
}
