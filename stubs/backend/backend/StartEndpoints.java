/*
 * Stand-in for the backend endpoints the program's start calls: the device registration (which
 * tells the app whether its version must or may be updated - the kill switch) and the onboarding
 * config. State in StubServer.state:
 *   "start.minimumVersion"  lowest app version the backend still serves (default "0"): older
 *                           versions get force_update
 *   "start.latestVersion"   newest app version (default "0"): older versions get update_available
 *   "start.devices"         the registrations received, newest last (List of Map)
 *   "start.countries"       the onboarding countries: List of Map {name, options: [login method
 *                           types], available_legal_agreements: [...]}
 *   "start.onboardingVideo" the onboarding video's URL (a path is taken on this server)
 */
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Map<String, Object> state = server.state;
        state.putIfAbsent("start.minimumVersion", "0");
        state.putIfAbsent("start.latestVersion", "0");
        state.putIfAbsent("start.devices", new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>());
        state.putIfAbsent("start.countries", defaultCountries());
        state.putIfAbsent("start.onboardingVideo", "/media/onboarding.mp4");

        server.route("POST", "/api/device/v1/register", request -> {
            JsonObject body = request.json().getAsJsonObject();
            for (String field : new String[]{"app_type", "app_version", "device_language", "device_model", "device_os_version"}) {
                if (!body.has(field) || body.get(field).isJsonNull()) {
                    return StubServer.Response.json(400, envelope("BAD_REQUEST", "missing " + field, null));
                }
            }
            String version = body.get("app_version").getAsString();
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("app_type", body.get("app_type").getAsString());
            device.put("app_version", version);
            device.put("device_language", body.get("device_language").getAsString());
            device.put("device_model", body.get("device_model").getAsString());
            device.put("device_os_version", body.get("device_os_version").getAsString());
            device.put("authorization", request.header("Authorization"));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> devices = (List<Map<String, Object>>) state.get("start.devices");
            devices.add(device);
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("force_update", compareVersions(version, (String) state.get("start.minimumVersion")) < 0);
            response.put("update_available", compareVersions(version, (String) state.get("start.latestVersion")) < 0);
            return StubServer.Response.ok(envelope("OK", null, response));
        });

        server.route("GET", "/api/user/onboarding/v1/config", request -> {
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("countries", state.get("start.countries"));
            List<Map<String, Object>> videos = new ArrayList<>();
            Map<String, Object> video = new LinkedHashMap<>();
            String url = (String) state.get("start.onboardingVideo");
            if (url.startsWith("/")) {
                url = "http://" + request.header("Host") + url;
            }
            String width = request.query.get("device_width");
            // the rendition for the screen width the app sends, when it sends one
            video.put("url", width == null ? url : url + "?width=" + width);
            videos.add(video);
            response.put("onboarding_video", videos);
            return StubServer.Response.ok(envelope("OK", null, response));
        });
    }

    static Map<String, Object> envelope(String statusCode, String message, Object response) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status_code", statusCode);
        envelope.put("status_message", message);
        envelope.put("response", response);
        return envelope;
    }

    /** Compares dotted version names numerically ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static List<Map<String, Object>> defaultCountries() {
        List<Map<String, Object>> countries = new ArrayList<>();
        countries.add(country("finland", "phone_number_otp", "email_otp", "bank_id"));
        countries.add(country("sweden", "phone_number_otp", "email_otp"));
        return countries;
    }

    private static Map<String, Object> country(String name, String... methods) {
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("name", name);
        List<Map<String, Object>> options = new ArrayList<>();
        for (String method : methods) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("type", method);
            options.add(option);
        }
        country.put("options", options);
        country.put("available_legal_agreements", new ArrayList<>());
        return country;
    }
}
