/*
 * Stand-in for the app's backend, profile part: the user's identification tokens (NFC
 * tags), POST and DELETE /api/user/identification_tokens/v1. A tag is activated by the secret
 * read from it (NFC_SECRET, hex digits) or by the 5-letter-or-digit code printed on it (NFC_NAME);
 * any other identifier is refused with IDENTIFICATION_TOKEN_INVALID. The active tags live in
 * StubServer.state under "user.identificationTokens" (a list of {type, value, employee_id}).
 * Also the user's preferences, GET and PUT /api/user/preferences/v1 (state "user.preferences", the
 * values by preference id): the show-all-site-types toggle starts off; a PUT sets the values of
 * the known ids it names and answers the preferences as they then stand.
 * Also the push registration of a device and its notification options (state
 * "user.notificationDevices", by device id: its FCM token and the option values by type): POST
 * /api/user/notifications/v1/devices registers a token and answers the device's options (new
 * devices start with notifications on and offers off), PUT .../devices/{device_id} sets the
 * values of the known types it names, DELETE removes the registration.
 * Also the change of the user's e-mail address or phone number through a one-time code: POST
 * /api/user/v1/email/challenge (or phone/challenge) "sends" a 6-digit code to the new address
 * (state "user.outbox", {target, code}, newest last; the pending change in "user.changes" by
 * address); POST .../email/update (or phone/update) with that address and its code writes it to
 * user.profile, a wrong code is refused with INVALID_CODE.
 * Also the answers to the contact-data prompts, PUT /api/user/v1/verify_data_correct and
 * verify_employee_email_as_personal: the user's "data_verification" is cleared and the user answered.
 * Also the choice of the default benefit account, PUT /api/user/v1/default_benefit_employee: the named
 * account of the user becomes the default one (an unknown one is refused with NOT_FOUND).
 * Also the user's feedback (the rating sheet), POST /api/feedback/v1: a request with its client,
 * trigger and feedbacks, each rated 1 to 4, is kept (state "user.feedback"); others are refused.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class UserEndpoints implements StubServer.Endpoints {

    public static final String IDENTIFICATION_TOKENS = "user.identificationTokens";
    public static final String PREFERENCES = "user.preferences";
    public static final String NOTIFICATION_DEVICES = "user.notificationDevices";
    public static final String OUTBOX = "user.outbox";
    public static final String FEEDBACK = "user.feedback";
    private static final String CHANGES = "user.changes";
    /** The notification option types with their label and description. */
    private static final String[][] NOTIFICATION_OPTIONS = {
            {"NOTIFICATIONS_ENABLED", "Notifications", "Allow notifications from the app"},
            {"OFFERS", "Offers", "News and offers from places near you"},
    };

    @Override
    @SuppressWarnings("unchecked")
    public void register(StubServer server) {
        server.state.putIfAbsent(IDENTIFICATION_TOKENS, new ArrayList<Map<String, Object>>());
        Map<String, Object> seeded = new LinkedHashMap<>();
        seeded.put("show_all_site_types", false);
        server.state.putIfAbsent(PREFERENCES, seeded);

        server.route("GET", "/api/user/preferences/v1", request ->
                StubServer.Response.ok(MainscreenEndpoints.envelope(preferences(server))));

        server.route("PUT", "/api/user/preferences/v1", request -> {
            JsonObject body = object(request.json());
            if (body == null) {
                return error(400, "BAD_REQUEST");
            }
            synchronized (preferenceValues(server)) {
                for (String id : body.keySet()) {
                    if (preferenceValues(server).containsKey(id) && body.get(id).isJsonPrimitive()) {
                        preferenceValues(server).put(id, body.get(id).getAsString());
                    }
                }
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(preferences(server)));
        });

        server.state.putIfAbsent(NOTIFICATION_DEVICES, new ConcurrentHashMap<String, Map<String, Object>>());

        server.state.putIfAbsent(OUTBOX, new CopyOnWriteArrayList<Map<String, Object>>());
        server.state.putIfAbsent(CHANGES, new ConcurrentHashMap<String, String>());
        server.route("POST", "/api/user/v1/email/challenge", request -> {
            String email = string(body(request).get("email"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return error(400, "INVALID_EMAIL");
            }
            return challenge(server, email);
        });
        server.route("POST", "/api/user/v1/phone/challenge", request -> {
            JsonObject body = body(request);
            String prefix = string(body.get("country_prefix"));
            String number = string(body.get("phone_number"));
            if (prefix == null || number == null || !number.matches("[0-9]{5,12}")) {
                return error(400, "INVALID_PHONE_NUMBER");
            }
            return challenge(server, prefix + " " + number);
        });
        server.route("POST", "/api/user/v1/email/update", request -> {
            JsonObject body = body(request);
            String email = string(body.get("email"));
            return update(server, email, string(body.get("code")), Map.of("email", email == null ? "" : email, "email_verified", true));
        });
        server.route("POST", "/api/user/v1/phone/update", request -> {
            JsonObject body = body(request);
            String prefix = string(body.get("country_prefix"));
            String number = string(body.get("phone_number"));
            return update(server, prefix + " " + number, string(body.get("code")), Map.of("phone_number_prefix", String.valueOf(prefix),
                    "phone_number", String.valueOf(number), "phone_number_verified", true));
        });

        // The user's answer to the contact-data prompts (the user's "data_verification"): the
        // prompt is answered and the user is answered as it then stands.
        for (String path : new String[]{"/api/user/v1/verify_data_correct", "/api/user/v1/verify_employee_email_as_personal"}) {
            server.route("PUT", path, request -> {
                Map<String, Object> user = (Map<String, Object>) server.state.get("user.profile");
                user.remove("data_verification");
                return StubServer.Response.ok(MainscreenEndpoints.envelope(user));
            });
        }

        // The account the user chose in the profile becomes the default one; the others stop being it.
        server.route("PUT", "/api/user/v1/default_benefit_employee", request -> {
            JsonObject body = object(request.json());
            Map<String, Object> user = (Map<String, Object>) server.state.get("user.profile");
            List<Map<String, Object>> accounts = (List<Map<String, Object>>) user.getOrDefault("benefit_funding_sources", List.of());
            if (body == null || !body.has("default_benefit_employee_id")
                    || accounts.stream().noneMatch(a -> body.get("default_benefit_employee_id").getAsInt() == (Integer) a.get("id"))) {
                return error(404, "NOT_FOUND");
            }
            accounts.forEach(a -> a.put("default", body.get("default_benefit_employee_id").getAsInt() == (Integer) a.get("id")));
            return StubServer.Response.ok(MainscreenEndpoints.envelope(user));
        });

        server.state.putIfAbsent(FEEDBACK, new CopyOnWriteArrayList<JsonObject>());
        server.route("POST", "/api/feedback/v1", request -> {
            JsonObject body = object(request.json());
            if (body == null || !body.has("client") || !body.has("trigger") || !body.has("feedbacks") || !body.get("feedbacks").isJsonArray()) {
                return error(400, "BAD_REQUEST");
            }
            for (JsonElement feedback : body.getAsJsonArray("feedbacks")) {
                JsonObject rating = object(object(feedback) == null ? null : object(feedback).get("rating"));
                if (rating == null || !rating.has("value") || rating.get("value").getAsInt() < 1 || rating.get("value").getAsInt() > 4) {
                    return error(400, "INVALID_RATING");
                }
            }
            feedback(server).add(body);
            return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of()));
        });

        server.route("POST", "/api/user/notifications/v1/devices", request -> {
            JsonObject body = object(request.json());
            String token = body == null ? null : string(body.get("fcm_token"));
            String deviceId = body == null ? null : string(body.get("device_id"));
            if (token == null || deviceId == null) {
                return error(400, "BAD_REQUEST");
            }
            Map<String, Object> device = notificationDevices(server).computeIfAbsent(deviceId, id -> {
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("NOTIFICATIONS_ENABLED", true);
                values.put("OFFERS", false);
                Map<String, Object> created = new ConcurrentHashMap<>();
                created.put("options", values);
                return created;
            });
            device.put("fcm_token", token);
            return StubServer.Response.ok(MainscreenEndpoints.envelope(notificationOptions(device)));
        });

        server.route("PUT", "/api/user/notifications/v1/devices/{device_id}", request -> {
            Map<String, Object> device = notificationDevices(server).get(request.pathParams.get("device_id"));
            JsonObject body = object(request.json());
            JsonObject settings = body == null ? null : object(body.get("notification_settings"));
            if (device == null) {
                return error(404, "DEVICE_NOT_FOUND");
            }
            if (settings == null) {
                return error(400, "BAD_REQUEST");
            }
            Map<String, Object> values = notificationValues(device);
            synchronized (values) {
                for (String type : settings.keySet()) {
                    if (values.containsKey(type) && settings.get(type).isJsonPrimitive()) {
                        values.put(type, settings.get(type).getAsBoolean());
                    }
                }
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(notificationOptions(device)));
        });

        server.route("DELETE", "/api/user/notifications/v1/devices/{device_id}", request -> {
            if (notificationDevices(server).remove(request.pathParams.get("device_id")) == null) {
                return error(404, "DEVICE_NOT_FOUND");
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of()));
        });

        server.route("POST", "/api/user/identification_tokens/v1", request -> {
            JsonObject body = object(request.json());
            JsonObject token = body == null ? null : object(body.get("token_id"));
            String type = token == null ? null : string(token.get("type"));
            String value = token == null ? null : string(token.get("value"));
            boolean valid = value != null
                    && ("NFC_SECRET".equals(type) && value.matches("[0-9A-Fa-f]+")
                    || "NFC_NAME".equals(type) && value.matches("[A-Za-z0-9]{5}"));
            if (!valid) {
                return error(400, "IDENTIFICATION_TOKEN_INVALID");
            }
            Map<String, Object> active = new LinkedHashMap<>();
            active.put("type", type);
            active.put("value", value);
            active.put("employee_id", body.has("employee_id") && !body.get("employee_id").isJsonNull()
                    ? body.get("employee_id").getAsInt() : null);
            synchronized (tokens(server)) {
                tokens(server).add(active);
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of("secret", value)));
        });

        // Removes the user's tags (those of the given employee, when one is named).
        server.route("DELETE", "/api/user/identification_tokens/v1", request -> {
            JsonObject body = object(request.json());
            Integer employeeId = body != null && body.has("employee_id") && !body.get("employee_id").isJsonNull()
                    ? body.get("employee_id").getAsInt() : null;
            boolean removed;
            synchronized (tokens(server)) {
                removed = tokens(server).removeIf(t -> employeeId == null || employeeId.equals(t.get("employee_id")));
            }
            if (!removed) {
                return error(404, "IDENTIFICATION_TOKEN_ERROR");
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of()));
        });
    }

    /**
     * Gives the stand-in's user (user.profile, GET /api/user/v1/) a benefit account of an employer,
     * selected as the default one (the others stop being it), as a linked employee benefit leaves it; an identified one has
     * its identification in force. The profile's NFC row opens for a user with a selected account.
     */
    @SuppressWarnings("unchecked")
    public static void addBenefitAccount(StubServer server, int id, String companyName, boolean identified) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("account_type", "employee");
        ((List<Map<String, Object>>) ((Map<String, Object>) server.state.get("user.profile")).getOrDefault("benefit_funding_sources", List.of())).forEach(a -> a.put("default", false));
        account.put("default", true);
        account.put("company", Map.of("id", id, "name", companyName));
        account.put("benefits", List.of("LUNCH"));
        if (identified) {
            account.put("identification_token", Map.of("status", "active", "type", "bank_id"));
        }
        Map<String, Object> user = (Map<String, Object>) server.state.get("user.profile");
        ((List<Object>) user.computeIfAbsent("benefit_funding_sources", key -> new CopyOnWriteArrayList<>())).add(account);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> tokens(StubServer server) {
        return (List<Map<String, Object>>) server.state.get(IDENTIFICATION_TOKENS);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> preferenceValues(StubServer server) {
        return (Map<String, Object>) server.state.get(PREFERENCES);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> notificationDevices(StubServer server) {
        return (Map<String, Map<String, Object>>) server.state.get(NOTIFICATION_DEVICES);
    }

    /** A registered device's option values by type. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> notificationValues(Map<String, Object> device) {
        return (Map<String, Object>) device.get("options");
    }

    private static Map<String, Object> notificationOptions(Map<String, Object> device) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> values = notificationValues(device);
        synchronized (values) {
            for (String[] option : NOTIFICATION_OPTIONS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", option[0]);
                item.put("enabled", values.get(option[0]));
                item.put("label", option[1]);
                item.put("description", option[2]);
                list.add(item);
            }
        }
        return Map.of("notification_options", list);
    }

    private static Map<String, Object> preferences(StubServer server) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (preferenceValues(server)) {
            preferenceValues(server).forEach((id, value) -> {
                Map<String, Object> preference = new LinkedHashMap<>();
                preference.put("id", id);
                preference.put("type", "BOOLEAN");
                preference.put("title", "Show all benefit types");
                preference.put("enabled", true);
                preference.put("description", "Shows places of every benefit type in discovery");
                preference.put("value", value);
                preference.put("impact", "LOCAL");
                list.add(preference);
            });
        }
        return Map.of("preferences", list);
    }

    /** The feedback requests the server has taken, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> feedback(StubServer server) {
        return (List<JsonObject>) server.state.get(FEEDBACK);
    }

    /** The codes "sent" to new addresses, {target, code}, newest last. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> outbox(StubServer server) {
        return (List<Map<String, Object>>) server.state.get(OUTBOX);
    }

    @SuppressWarnings("unchecked")
    private static StubServer.Response challenge(StubServer server, String target) {
        String code = String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000));
        ((Map<String, String>) server.state.get(CHANGES)).put(target, code);
        outbox(server).add(Map.of("target", target, "code", code));
        return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of()));
    }

    @SuppressWarnings("unchecked")
    private static StubServer.Response update(StubServer server, String target, String code, Map<String, Object> changes) {
        Map<String, String> pending = (Map<String, String>) server.state.get(CHANGES);
        if (code == null || !code.equals(pending.get(target))) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status_code", "INVALID_CODE");
            envelope.put("response", Map.of());
            return StubServer.Response.json(400, envelope);
        }
        pending.remove(target);
        ((Map<String, Object>) server.state.get("user.profile")).putAll(changes);
        return StubServer.Response.ok(MainscreenEndpoints.envelope(Map.of()));
    }

    private static JsonObject body(StubServer.Request request) {
        JsonObject body = object(request.json());
        return body == null ? new JsonObject() : body;
    }

    private static StubServer.Response error(int status, String statusCode) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status_code", statusCode);
        envelope.put("response", null);
        return StubServer.Response.json(status, envelope);
    }

    private static JsonObject object(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String string(JsonElement element) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
