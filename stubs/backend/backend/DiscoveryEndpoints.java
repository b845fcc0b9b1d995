/*
 * Stand-in for the app backend's discovery, merchant-info and favourites endpoints (part
 * "discovery"). Sites live in StubServer.state under "discovery.sites" (id -> site as a JSON-like
 * map, added with addSite); the user's favourite site ids under "discovery.favourites". Searches,
 * distances, area limits, relations and favourites are worked out on that state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DiscoveryEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.route("POST", "/discovery/v1/nearby", r -> nearby(server, r));
        server.route("POST", "/discovery/v1/user_sites", r -> userSites(server, r));
        server.route("POST", "/merchant_info/v1/info", r -> info(server, r));
        server.route("POST", "/api/user/favourites/v1", r -> {
            long id = r.json().getAsJsonObject().get("id").getAsLong();
            if (!sites(server).containsKey(id)) {
                return StubServer.Response.json(404, envelope("NOT_FOUND", null));
            }
            favourites(server).add(id);
            return StubServer.Response.ok(envelope("OK", null));
        });
        server.route("DELETE", "/api/user/favourites/v1/{site_id}", r -> {
            favourites(server).remove(Long.parseLong(r.pathParams.get("site_id")));
            return StubServer.Response.ok(envelope("OK", null));
        });
    }

    /** Adds a site to the server's state; extra keys (phone, email, website, address...) go into the info. */
    public static Map<String, Object> addSite(StubServer server, long id, String name, String type, double lat, double lon) {
        Map<String, Object> site = new LinkedHashMap<>();
        site.put("id", id);
        site.put("name", name);
        site.put("site_type", type);
        site.put("lat", lat);
        site.put("lon", lon);
        site.put("contract_price", false);
        site.put("agreement", false);
        sites(server).put(id, site);
        return site;
    }

    @SuppressWarnings("unchecked")
    static Map<Long, Map<String, Object>> sites(StubServer server) {
        return (Map<Long, Map<String, Object>>) server.state.computeIfAbsent("discovery.sites", k -> new ConcurrentHashMap<Long, Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    static Set<Long> favourites(StubServer server) {
        return (Set<Long>) server.state.computeIfAbsent("discovery.favourites", k -> ConcurrentHashMap.newKeySet());
    }

    private static StubServer.Response nearby(StubServer server, StubServer.Request r) {
        JsonObject req = r.json().getAsJsonObject();
        Set<String> types = new LinkedHashSet<>();
        if (has(req, "site_type")) {
            types.add(req.get("site_type").getAsString());
        }
        if (has(req, "site_types")) {
            for (JsonElement e : req.getAsJsonArray("site_types")) {
                types.add(e.getAsString());
            }
        }
        String query = has(req, "query") ? req.get("query").getAsString().toLowerCase(Locale.ROOT) : null;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> site : sites(server).values()) {
            if (!types.isEmpty() && !types.contains((String) site.get("site_type"))) {
                continue;
            }
            if (query != null && !((String) site.get("name")).toLowerCase(Locale.ROOT).contains(query)) {
                continue;
            }
            if (has(req, "area_limit") && !inArea(req.getAsJsonObject("area_limit"), site)) {
                continue;
            }
            found.add(site);
        }
        return StubServer.Response.ok(envelope("OK", page(server, req, found, "RELEVANCE")));
    }

    private static StubServer.Response userSites(StubServer server, StubServer.Request r) {
        JsonObject req = r.json().getAsJsonObject();
        String type = req.get("site_type").getAsString();
        Set<String> wanted = new LinkedHashSet<>();
        if (has(req, "user_relations")) {
            for (JsonElement e : req.getAsJsonArray("user_relations")) {
                wanted.add(e.getAsString());
            }
        }
        Set<String> available = new LinkedHashSet<>();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> site : sites(server).values()) {
            if (!type.equals(site.get("site_type"))) {
                continue;
            }
            Set<String> relations = new LinkedHashSet<>();
            if (favourites(server).contains((Long) site.get("id"))) {
                relations.add("favourites");
            }
            if (Boolean.TRUE.equals(site.get("contract_price"))) {
                relations.add("contracts");
            }
            if (Boolean.TRUE.equals(site.get("agreement"))) {
                relations.add("agreements");
            }
            available.addAll(relations);
            relations.retainAll(wanted);
            if (!relations.isEmpty() && (!has(req, "area_limit") || inArea(req.getAsJsonObject("area_limit"), site))) {
                found.add(site);
            }
        }
        JsonObject body = page(server, req, found, "DISTANCE");
        JsonArray relations = new JsonArray();
        available.forEach(relations::add);
        body.add("available_user_relations", relations);
        return StubServer.Response.ok(envelope("OK", body));
    }

    private static StubServer.Response info(StubServer server, StubServer.Request r) {
        long id = r.json().getAsJsonObject().get("id").getAsLong();
        Map<String, Object> site = sites(server).get(id);
        if (site == null) {
            return StubServer.Response.json(404, envelope("NOT_FOUND", null));
        }
        JsonObject info = siteJson(server, site, null);
        for (String key : new String[]{"marketing_text", "website", "services_website", "phone", "email"}) {
            if (site.containsKey(key)) {
                info.addProperty(key, (String) site.get(key));
            }
        }
        if (site.containsKey("address")) {
            info.add("address", StubServer.GSON.toJsonTree(site.get("address")));
        }
        if (site.containsKey("opening_hours")) {
            JsonObject hours = new JsonObject();
            hours.addProperty("text", (String) site.get("opening_hours"));
            info.add("opening_hours", hours);
        }
        return StubServer.Response.ok(envelope("OK", info));
    }

    /** Distances from the request's location, the sort order asked for, then page and size. */
    private static JsonObject page(StubServer server, JsonObject req, List<Map<String, Object>> found, String defaultSort) {
        double[] from = has(req, "location") ? latLon(req.getAsJsonObject("location")) : null;
        String sort = has(req, "sort_order") ? req.get("sort_order").getAsString() : defaultSort;
        List<Map<String, Object>> sorted = new ArrayList<>(found);
        if (from != null && "DISTANCE".equals(sort)) {
            sorted.sort(Comparator.comparingDouble(s -> distance(from, s)));
        } else {
            sorted.sort(Comparator.comparing(s -> (String) s.get("name")));
        }
        int size = has(req, "size") ? req.get("size").getAsInt() : 200;
        int page = has(req, "page") ? req.get("page").getAsInt() : 0;
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(sorted.size(), (page + 1) * size); i++) {
            out.add(siteJson(server, sorted.get(i), from));
        }
        JsonObject body = new JsonObject();
        body.add("sites", out);
        return body;
    }

    private static JsonObject siteJson(StubServer server, Map<String, Object> site, double[] from) {
        JsonObject json = new JsonObject();
        json.addProperty("id", (Long) site.get("id"));
        json.addProperty("name", (String) site.get("name"));
        json.addProperty("site_type", (String) site.get("site_type"));
        JsonArray categories = new JsonArray();
        if (site.containsKey("category")) {
            JsonObject category = new JsonObject();
            category.addProperty("name", (String) site.get("category"));
            category.addProperty("text", (String) site.get("category"));
            categories.add(category);
        }
        json.add("categories", categories);
        JsonObject location = new JsonObject();
        location.addProperty("lat", (Double) site.get("lat"));
        location.addProperty("lon", (Double) site.get("lon"));
        json.add("location", location);
        if (from != null) {
            json.addProperty("distance", (int) Math.round(distance(from, site)));
        }
        json.add("image_sets", new JsonArray());
        json.addProperty("contract_price", (Boolean) site.get("contract_price"));
        json.addProperty("agreement", (Boolean) site.get("agreement"));
        json.addProperty("favourite", favourites(server).contains((Long) site.get("id")));
        return json;
    }

    private static boolean inArea(JsonObject area, Map<String, Object> site) {
        double lat = (Double) site.get("lat");
        double lon = (Double) site.get("lon");
        if (has(area, "top_left")) {
            double[] tl = latLon(area.getAsJsonObject("top_left"));
            double[] br = latLon(area.getAsJsonObject("bottom_right"));
            return lat <= tl[0] && lat >= br[0] && lon >= tl[1] && lon <= br[1];
        }
        return distance(latLon(area.getAsJsonObject("location")), site) <= area.get("distance").getAsDouble();
    }

    /** Great-circle distance in metres. */
    static double distance(double[] from, Map<String, Object> site) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians((Double) site.get("lat"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((Double) site.get("lon") - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static double[] latLon(JsonObject o) {
        return new double[]{o.get("lat").getAsDouble(), o.get("lon").getAsDouble()};
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static JsonObject envelope(String status, JsonObject response) {
        JsonObject env = new JsonObject();
        env.addProperty("status_code", status);
        if (response != null) {
            env.add("response", response);
        }
        return env;
    }
}
