/*
 * Stand-in for the servers the app talks to and that can't be had here: its own backend (the
 * "AlterAPI": log in and out, forms, e-mail), its feed server, the push-registration server, the
 * crash-report collector and Twitter's oauth2/token endpoint. One in-memory server on 127.0.0.1,
 * built on the JDK's HttpServer, routing by path whatever host the app names. It starts with one
 * rider and three drivers; every answer is built from what it was sent and what it holds.
 * Run alone: java stubs/com/dalvemex/stubs/backend/BackendServer.java [port]
 */
package com.dalvemex.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer implements HttpHandler {
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String[] FEED_HEADERS = {"sessionId", "context", "latitude", "longitude", "accuracy"};
    private static BackendServer running;
    /** The map pin image of the feeds' items (served by png()). */
    private static final String PIN = "http://rides.example/pin.png";
    /** Where the driving applications' pictures are (served by png()): the app's name and ".png" follow. */
    private static final String APPS = "http://rides.example/apps/";

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, User> facebookUsers = new HashMap<>();
    final List<Ride> rides = new ArrayList<>();
    final List<Map<String, String>> mails = new ArrayList<>();
    final List<Map<String, String>> crashReports = new ArrayList<>();
    final Map<String, Map<String, String>> pushRegistrations = new LinkedHashMap<>();
    final Set<String> bearerTokens = new LinkedHashSet<>();
    private final HttpServer http;
    private int lastId;

    static class User {
        String id, email, password, name, city, car = "", image = "", deviceToken, keyword = "";
        boolean driver;
        List<String> services = new ArrayList<>();
        Set<String> favourites = new LinkedHashSet<>();
        Double lat, lon;
    }

    static class Ride {
        String id, destination, pickupTime, pickupLocation, tip, status = "new";
        User rider, driver;
        List<String> services = new ArrayList<>();
        Set<User> asked = new LinkedHashSet<>();
        Double lat, lon;
        long time = System.currentTimeMillis();
        int rating;
    }

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        User rider = addUser("rider@example.com", "Anna Rider", "Springfield", null, 52.2297, 21.0122);
        User john = addUser("john@example.com", "John Driver", "Springfield", "Green hatchback", 52.2330, 21.0170, "Lyft", "Uber");
        addUser("maria@example.com", "Maria Wheel", "Springfield", "Blue sedan", 52.2200, 21.0000, "Uber");
        addUser("tom@example.com", "Tom Road", "Shelbyville", "Red van", 52.4000, 21.2000, "Sidecar", "Lyft");
        rider.favourites.add(john.id);
        Ride past = newRide(rider, "Central Station", "Now", "Home", "No tip");
        past.driver = john;
        past.status = "done";
        past.rating = 5;
        past.time -= 86400000L;
    }

    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) {
            running = new BackendServer(port);
            running.http.start();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).getAddress());
    }

    /** Requests are handled one at a time on the server's dispatcher thread. */
    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> p = params(ex);
        if (path.contains("/c2dmregister/")) {
            String[] seg = path.substring(path.indexOf("/c2dmregister/") + 14).split("/");
            for (int i = 0; i + 1 < seg.length; i += 2) {
                p.put(seg[i], seg[i + 1]);
            }
            name = "register";
        }
        switch (name) {
            case "login": login(ex, p); return;
            case "login-facebook": loginFacebook(ex, p); return;
            case "logout":
                sessions.remove(p.get("sessionId"));
                api(ex, 200, "You are logged out", null);
                return;
            case "send-email": mail(ex, p, sessions.get(p.get("sessionId")), "Message"); return;
            case "register": case "c2dmregister": register(ex, p); return;
            case "report": case "collect": crash(ex, p); return;
            case "token": token(ex, p); return;
            case "pin.png": png(ex, 24, 0xD03030, ""); return;
            default:
                if (path.contains("/apps/")) {
                    String app = name.replaceAll("\\.png$", "");
                    png(ex, 64, java.awt.Color.HSBtoRGB(Math.floorMod(app.hashCode(), 360) / 360f, 0.7f, 0.55f), app);
                    return;
                }
        }
        User me = sessions.get(p.get("sessionId"));
        if (me == null) {
            api(ex, 403, "Your session has expired, please log in again", null);
            return;
        }
        Double lat = decimal(p.get("latitude")), lon = decimal(p.get("longitude"));
        if (lat != null && lon != null) {
            me.lat = lat;
            me.lon = lon;
        }
        if (!form(ex, p, me, name) && !feed(ex, p, me, name)) {
            send(ex, 404, "text/plain", "No such endpoint: " + path);
        }
    }

    private void login(HttpExchange ex, Map<String, String> p) throws IOException {
        String email = p.getOrDefault("username", "").trim(), password = p.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty()) {
            api(ex, 400, "Please enter your e-mail and password", null);
            return;
        }
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email) && u.password.equalsIgnoreCase(password)) {
                startSession(ex, p, u);
                return;
            }
        }
        api(ex, 400, "Wrong e-mail or password", null);
    }

    private void loginFacebook(HttpExchange ex, Map<String, String> p) throws IOException {
        String token = p.getOrDefault("access_token", "");
        if (token.isEmpty()) {
            api(ex, 400, "Facebook did not give an access token", null);
            return;
        }
        User u = facebookUsers.get(token);
        if (u == null) {
            u = addUser("facebook-" + (lastId + 1) + "@example.com", "Facebook user", "", null, null, null);
            facebookUsers.put(token, u);
        }
        startSession(ex, p, u);
    }

    private void startSession(HttpExchange ex, Map<String, String> p, User u) throws IOException {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, u);
        if (p.containsKey("devicetoken")) {
            u.deviceToken = p.get("devicetoken");
        }
        api(ex, 200, "Welcome, " + u.name, sid);
    }

    private boolean form(HttpExchange ex, Map<String, String> p, User me, String name) throws IOException {
        Ride ride = current(me);
        switch (name) {
            case "request-ride": {
                String destination = p.getOrDefault("destination", "").trim();
                if (destination.isEmpty()) {
                    api(ex, 400, "Please enter where you want to go", null);
                    return true;
                }
                if (ride != null) {
                    ride.status = "cancelled";
                }
                ride = newRide(me, destination, or(blank(p.get("pickuptime")), "Now"), or(blank(p.get("pickuplocation")), "My current location"), or(blank(p.get("tip")), "No tip"));
                ride.services = ticked(boxes(p, "destination", "pickuptime", "pickuplocation", "tip"));
                api(ex, 200, "Ride to " + destination + " requested, now choose the drivers to ask", null);
                return true;
            }
            case "request-drive-from-drivers": {
                if (ride == null || "accepted".equals(ride.status)) {
                    api(ex, 400, ride == null ? "Please request a ride first" : ride.driver.name + " already drives you", null);
                    return true;
                }
                List<User> drivers = possibleDrivers(me, ride, "1".equals(p.get("favourite_only")) ? Boolean.TRUE : null);
                if (drivers.isEmpty()) {
                    api(ex, 400, "No driver can take this ride", null);
                    return true;
                }
                ride.asked.addAll(drivers);
                ride.status = "requested";
                api(ex, 200, "Your request was sent to " + ride.asked.size() + " driver(s)", null);
                return true;
            }
            case "get-ride-status":
                if (ride == null) {
                    api(ex, 400, "You have no ride requests", null);
                } else if ("accepted".equals(ride.status)) {
                    api(ex, 200, ride.driver.name + " (" + ride.driver.car + ") is coming to take you to " + ride.destination, null);
                } else if ("requested".equals(ride.status)) {
                    api(ex, 200, "Ride to " + ride.destination + ": waiting for one of " + ride.asked.size() + " driver(s)", null);
                } else {
                    api(ex, 200, "Ride to " + ride.destination + ": no driver has been asked yet", null);
                }
                return true;
            case "driver-arrived": {
                Ride r = ride(p.get("context"));
                r = r != null && r.rider == me ? r : ride;
                if (r == null || !"accepted".equals(r.status)) {
                    api(ex, 400, "No driver is on the way to you", null);
                    return true;
                }
                r.status = "done";
                r.time = System.currentTimeMillis();
                api(ex, 200, "Enjoy your ride with " + r.driver.name + "! You can rate it in your history", null);
                return true;
            }
            case "assert-user-is-driver":
                if (me.driver) {
                    api(ex, 200, "You have " + requestsFor(me).size() + " ride request(s)", null);
                } else {
                    api(ex, 400, "Please mark yourself as a driver in your profile first", null);
                }
                return true;
            case "accept-ride-request": {
                Ride r = ride(p.get("context"));
                if (r == null || !"requested".equals(r.status) || !r.asked.contains(me)) {
                    api(ex, 400, "This ride request is no longer available", null);
                    return true;
                }
                r.driver = me;
                r.status = "accepted";
                api(ex, 200, "You drive " + r.rider.name + " from " + r.pickupLocation + " to " + r.destination, null);
                return true;
            }
            case "rate-driver": {
                Ride r = ride(p.get("context"));
                int rating = (int) (double) or(decimal(p.get("rating")), 0.0);
                if (r == null || r.rider != me || !"done".equals(r.status)) {
                    api(ex, 400, "Please choose a ride from your history", null);
                } else if (rating < 1 || rating > 5) {
                    api(ex, 400, "Please choose a rating from 1 to 5", null);
                } else {
                    r.rating = rating;
                    api(ex, 200, "You rated " + r.driver.name + " " + rating + "/5", null);
                }
                return true;
            }
            case "edit-profile": {
                me.name = or(blank(p.get("name")), me.name);
                me.city = or(blank(p.get("city")), me.city);
                if (blank(p.get("isDriver")) != null) {
                    me.driver = on(p.get("isDriver"));
                }
                Map<String, String> boxes = boxes(p, "name", "city", "isDriver");
                if (boxes.values().stream().anyMatch(value -> !value.isEmpty())) {
                    me.services = ticked(boxes);
                }
                api(ex, 200, "Your profile was saved", null);
                return true;
            }
            case "toggle-driver-is-favourite": {
                User d = users.get(p.get("context"));
                if (d == null || !d.driver || d == me) {
                    api(ex, 400, "Please choose a driver", null);
                } else if (me.favourites.remove(d.id)) {
                    api(ex, 200, d.name + " was removed from your drivers", null);
                } else {
                    me.favourites.add(d.id);
                    api(ex, 200, d.name + " was added to your drivers", null);
                }
                return true;
            }
            case "search-driver-keyword": {
                String keyword = p.getOrDefault("keyword", "").trim();
                if (keyword.isEmpty()) {
                    api(ex, 400, "Please enter a driver's name", null);
                    return true;
                }
                me.keyword = keyword;
                api(ex, 200, search(me).size() + " driver(s) found for \"" + keyword + "\"", null);
                return true;
            }
            case "invite-driver-by-email":
                mail(ex, p, me, "Invitation");
                return true;
            default:
                return false;
        }
    }

    private boolean feed(HttpExchange ex, Map<String, String> p, User me, String name) throws IOException {
        List<Map<String, String>> items = new ArrayList<>();
        Ride ride = current(me);
        switch (name) {
            case "profile":
                items.add(item(me.id, "name", me.name, "imageUrl", me.image, "city", me.city, "car", me.car, "rating", rating(me),
                        "system1", at(me.services, 0), "system2", at(me.services, 1), "system3", at(me.services, 2),
                        "giveRideButtonCaption", me.driver ? "I'm available to drive" : "Become a driver in your profile"));
                break;
            case "get-ride-requests":
            case "ride-request-map": // the detail screen's map: the request named by the context
                for (Ride r : requestsFor(me)) {
                    if (name.equals("ride-request-map") && !r.id.equals(p.get("context"))) {
                        continue;
                    }
                    String lat = String.valueOf(or(r.lat, 0.0)), lon = String.valueOf(or(r.lon, 0.0));
                    items.add(item(r.id, "title", r.rider.name + " to " + r.destination, "image", r.rider.image, "riderImage", r.rider.image,
                            "pin", PIN, "description", r.destination, "destination", r.destination,
                            "distance", distance(me, r.lat, r.lon), "pickupTime", r.pickupTime, "pickupLocation", r.pickupLocation,
                            "x", lon, "y", lat, "detailMap", "http://rides.example/alterapi/driver/ride-request-map", "tip", r.tip,
                            "system1", at(r.services, 0), "system2", at(r.services, 1), "system3", at(r.services, 2)));
                }
                break;
            case "get-ride-requests-number":
                items.add(item(me.id, "numberOfRequests", String.valueOf(requestsFor(me).size())));
                break;
            case "get-driver-for-destination":
                if (ride != null && ride.driver != null) {
                    items.add(driverItem(me, ride.driver, ride.id));
                }
                break;
            case "get-possible-drivers-for-destination":
                if (ride != null) {
                    for (User d : possibleDrivers(me, ride, "1".equals(p.get("favourite")))) {
                        items.add(driverItem(me, d, d.id));
                    }
                }
                break;
            case "get-drivers":
            case "search-driver":
                boolean favourite = !"0".equals(p.get("favourite"));
                for (User d : name.equals("search-driver") ? search(me) : users.values()) {
                    if (name.equals("search-driver") || d.driver && d != me && me.favourites.contains(d.id) == favourite) {
                        items.add(driverItem(me, d, d.id));
                    }
                }
                if (items.isEmpty() && name.equals("search-driver") && !me.keyword.isEmpty()) {
                    // No such driver: one "not_found" item, whose action offers to invite them; the row's other fields empty.
                    items.add(item("", "name", "No driver found for \"" + me.keyword + "\"", "@targettype", "not_found", "image", "", "car", "",
                            "rating", "", "system1", "", "system2", "", "system3", ""));
                }
                break;
            case "my-location":
                items.add(item(me.id, "x", String.valueOf(or(me.lon, 0.0)), "y", String.valueOf(or(me.lat, 0.0)), "pin", PIN, "image", me.image,
                        "title", me.name, "description", me.lat == null ? "Location unknown" : "You are here"));
                break;
            case "history":
                for (int i = rides.size() - 1; i >= 0; i--) {
                    Ride r = rides.get(i);
                    if (r.rider == me && "done".equals(r.status)) {
                        items.add(item(r.id, "name", r.driver.name, "image", r.driver.image, "destination", r.destination,
                                "date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(r.time)),
                                "car", r.driver.car, "rating", r.rating > 0 ? String.valueOf(r.rating) : "not rated"));
                    }
                }
                break;
            case "latest-apps":
                if (ride != null && "requested".equals(ride.status)) {
                    items.add(item(ride.id, "title", "Waiting for a driver", "description", "Ride to " + ride.destination + ", asked "
                            + ride.asked.size() + " driver(s)", "pubDate", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
                            .format(new Date(ride.time)), "link", "", "media:thumbnail", ""));
                }
                break;
            default:
                return false;
        }
        int from = (int) (double) or(decimal(p.get("startIndex")), 0.0);
        int count = (int) (double) or(decimal(p.get("postCount")), (double) Integer.MAX_VALUE);
        StringBuilder sb = new StringBuilder(XML).append("<rss version=\"2.0\" xmlns:k=\"http://dalvemex.com\" "
                + "xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>").append(name).append("</title>");
        for (int i = from; i < items.size() && i - from < count; i++) {
            // k:targettype picks the item's click action among the feed's references ("normal", "not_found").
            sb.append("<item k:context=\"").append(esc(items.get(i).get("@context"))).append("\" k:targettype=\"")
                    .append(esc(items.get(i).getOrDefault("@targettype", "normal"))).append("\">");
            for (Map.Entry<String, String> field : items.get(i).entrySet()) {
                String key = field.getKey(), value = esc(field.getValue());
                if (key.equals("media:thumbnail")) {
                    sb.append("<media:thumbnail url=\"").append(value).append("\"/>");
                } else if (!key.startsWith("@")) {
                    sb.append('<').append(key).append('>').append(value).append("</").append(key).append('>');
                }
            }
            sb.append("</item>");
        }
        send(ex, 200, "text/xml; charset=UTF-8", sb.append("</channel></rss>").toString());
        return true;
    }

    private void mail(HttpExchange ex, Map<String, String> p, User me, String kind) throws IOException {
        String to = p.getOrDefault("email", "").trim();
        if (!to.matches("[^@\\s]+@[^@\\s]+")) {
            api(ex, 400, "Please enter a valid e-mail address", null);
            return;
        }
        Map<String, String> mail = new LinkedHashMap<>(p);
        mail.put("from", me == null ? "" : me.email);
        mail.put("kind", kind);
        mails.add(mail);
        api(ex, 200, kind + " sent to " + to, null);
    }

    private void register(HttpExchange ex, Map<String, String> p) throws IOException {
        String id = p.get("registrationId"), device = p.get("deviceId");
        if (id == null || id.isEmpty() || device == null || device.isEmpty()) {
            send(ex, 400, "application/json", "{\"message\":\"registrationId and deviceId are needed\"}");
            return;
        }
        pushRegistrations.put(device, new LinkedHashMap<>(p));
        send(ex, 200, "application/json", "{\"message\":\"Success\"}");
    }

    private void crash(HttpExchange ex, Map<String, String> p) throws IOException {
        if (p.getOrDefault("stacktrace", "").isEmpty()) {
            send(ex, 400, "text/plain", "No stacktrace");
            return;
        }
        crashReports.add(new LinkedHashMap<>(p));
        send(ex, 200, "text/plain", "Report " + crashReports.size() + " kept");
    }

    /** A square of one colour with the word in white across it: a map pin (red, no word), an app's picture (its name). */
    private void png(HttpExchange ex, int size, int rgb, String word) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, size, size);
        if (!word.isEmpty()) {
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 16));
            g.setFont(g.getFont().deriveFont(Math.min(16f, 16f * (size - 8) / g.getFontMetrics().stringWidth(word))));
            java.awt.FontMetrics metrics = g.getFontMetrics();
            g.setColor(java.awt.Color.WHITE);
            g.drawString(word, (size - metrics.stringWidth(word)) / 2, (size + metrics.getAscent() - metrics.getDescent()) / 2);
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** Issues a bearer token for a client-credentials grant; a posted access_token is invalidated. */
    private void token(HttpExchange ex, Map<String, String> p) throws IOException {
        String old = p.get("access_token");
        // An access_token sent to this same token path is invalidated here, while Twitter takes
        // invalidation requests at its separate oauth2/invalidate_token endpoint.
        if (old != null) {
            old = old.startsWith("Bearer ") ? old.substring(7) : old;
            boolean known = bearerTokens.remove(old);
            send(ex, known ? 200 : 403, "application/json", known ? "{\"access_token\":\"" + old + "\"}"
                    : "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token\"}]}");
        } else if ("client_credentials".equals(p.get("grant_type"))) {
            String token = UUID.randomUUID().toString().replace("-", "");
            bearerTokens.add(token);
            // The reply repeats the token under camelCase keys as well; Twitter's reply carries
            // only token_type and access_token.
            send(ex, 200, "application/json", "{\"token_type\":\"bearer\",\"access_token\":\"" + token
                    + "\",\"tokenType\":\"bearer\",\"accessToken\":\"" + token + "\"}");
        } else {
            send(ex, 403, "application/json", "{\"errors\":[{\"code\":170,\"message\":\"Missing required parameter: grant_type\"}]}");
        }
    }

    private User addUser(String email, String name, String city, String car, Double lat, Double lon, String... services) {
        User u = new User();
        u.id = "u" + ++lastId;
        u.email = email;
        u.password = sha1("secret");
        u.name = name;
        u.city = city;
        u.driver = car != null;
        u.car = car == null ? "" : car;
        u.lat = lat;
        u.lon = lon;
        u.services.addAll(List.of(services));
        users.put(u.id, u);
        return u;
    }

    private Ride newRide(User rider, String destination, String time, String location, String tip) {
        Ride r = new Ride();
        r.id = "r" + ++lastId;
        r.rider = rider;
        r.destination = destination;
        r.pickupTime = time;
        r.pickupLocation = location;
        r.tip = tip;
        r.lat = rider.lat;
        r.lon = rider.lon;
        rides.add(r);
        return r;
    }

    /** The rider's latest ride that is not done or cancelled. */
    private Ride current(User rider) {
        for (int i = rides.size() - 1; i >= 0; i--) {
            Ride r = rides.get(i);
            if (r.rider == rider && !"done".equals(r.status) && !"cancelled".equals(r.status)) {
                return r;
            }
        }
        return null;
    }

    private Ride ride(String id) {
        for (Ride r : rides) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        return null;
    }

    private List<Ride> requestsFor(User driver) {
        List<Ride> list = new ArrayList<>();
        for (Ride r : rides) {
            if ("requested".equals(r.status) && r.asked.contains(driver)) {
                list.add(r);
            }
        }
        return list;
    }

    /** Drivers offering one of the ride's services (any if none chosen), nearest first; favourite null means both kinds. */
    private List<User> possibleDrivers(User me, Ride ride, Boolean favourite) {
        List<User> list = new ArrayList<>();
        for (User d : users.values()) {
            boolean serves = ride.services.isEmpty() || d.services.stream().anyMatch(ride.services::contains);
            if (d.driver && d != me && serves && (favourite == null || favourite == me.favourites.contains(d.id))) {
                list.add(d);
            }
        }
        list.sort((a, b) -> Double.compare(km(ride.lat, ride.lon, a), km(ride.lat, ride.lon, b)));
        return list;
    }

    private List<User> search(User me) {
        List<User> list = new ArrayList<>();
        String keyword = me.keyword.toLowerCase(Locale.ROOT);
        for (User d : users.values()) {
            if (d.driver && d != me && !keyword.isEmpty() && (d.name + " " + d.city + " " + d.email).toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(d);
            }
        }
        return list;
    }

    private Map<String, String> driverItem(User me, User d, String context) {
        return item(context, "name", d.name, "city", d.city, "distance", distance(me, d.lat, d.lon), "image", d.image, "rating", rating(d),
                "car", d.car, "system1", at(d.services, 0), "system2", at(d.services, 1), "system3", at(d.services, 2),
                "toggleFavouriteButtonCaption", me.favourites.contains(d.id) ? "Remove from my drivers" : "Add to my drivers");
    }

    private static Map<String, String> item(String context, String... fields) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("@context", context);
        for (int i = 0; i < fields.length; i += 2) {
            item.put(fields[i], fields[i + 1]);
        }
        return item;
    }

    private String rating(User driver) {
        int sum = 0, count = 0;
        for (Ride r : rides) {
            if (r.driver == driver && r.rating > 0) {
                sum += r.rating;
                count++;
            }
        }
        return count == 0 ? "no ratings yet" : String.format(Locale.US, "%.1f", (double) sum / count);
    }

    private static String distance(User me, Double lat, Double lon) {
        double km = km(me.lat, me.lon, lat, lon);
        return Double.isInfinite(km) ? "" : String.format(Locale.US, "%.1f km", km);
    }

    private static double km(Double lat, Double lon, User u) {
        return km(lat, lon, u.lat, u.lon);
    }

    private static double km(Double lat1, Double lon1, Double lat2, Double lon2) {
        if (lat1 == null || lon1 == null || lat2 == null || lon2 == null) {
            return Double.POSITIVE_INFINITY;
        }
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** The form's checkbox fields (one per service name): all fields but the given ones and the parameters. */
    private static Map<String, String> boxes(Map<String, String> p, String... others) {
        Map<String, String> boxes = new LinkedHashMap<>(p);
        boxes.keySet().removeAll(List.of(others));
        boxes.keySet().removeAll(List.of(FEED_HEADERS));
        boxes.remove("");
        return boxes;
    }

    private static List<String> ticked(Map<String, String> boxes) {
        List<String> list = new ArrayList<>();
        boxes.forEach((name, value) -> {
            if (on(value)) {
                list.add(name);
            }
        });
        return list;
    }

    /** A ticked check box sends its form value (its label); an unticked one is left out of the form. */
    private static boolean on(String value) {
        return value != null && !value.trim().isEmpty() && !"false".equalsIgnoreCase(value) && !"0".equals(value);
    }

    /** The picture address of the i-th driving application in the list, "" past its end. */
    private static String at(List<String> list, int i) {
        return i < list.size() ? APPS + list.get(i) + ".png" : "";
    }

    private static String blank(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static <T> T or(T value, T fallback) {
        return value == null ? fallback : value;
    }

    private static Double decimal(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String sha1(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Form body, query and the feed headers in one map; the query wins over the body, both over headers. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        for (String name : FEED_HEADERS) {
            if (ex.getRequestHeaders().getFirst(name) != null) {
                p.put(name, ex.getRequestHeaders().getFirst(name));
            }
        }
        decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        decode(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    private static void decode(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** AlterAPI reply: the status is the HTTP code, the text one message value. */
    private static void api(HttpExchange ex, int code, String message, String sessionId) throws IOException {
        send(ex, code, "text/xml; charset=UTF-8", XML + "<response>" + (sessionId == null ? "" : "<sessionId>" + sessionId + "</sessionId>")
                + "<message><value>" + esc(message) + "</value></message></response>");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
