/*
 * Stand-in for the app's backend (part "mainscreen"): the bike benefit. A user has a bike
 * benefit only when a test gives one (seed: a BICYCLE balance of the employee joins the balances and
 * the benefit waits for its policy to be accepted). GET /api/bike/v1/benefit answers the employee's
 * benefit (policy, bike code, contract); POST /api/bike/v1/benefit/acceptTnc accepts the policy,
 * which activates the benefit with a new activation code and the order instructions page. An
 * employee without a benefit gets 404; a policy that was already accepted is refused as the app's
 * BelvaTraPolicyError body. State lives in StubServer.state under "bike.benefits" (employee id ->
 * benefit).
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class BikeEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.route("GET", "/api/bike/v1/benefit", request -> {
            Map<String, Object> benefit = benefits(server).get(employee(request));
            if (benefit == null) {
                return StubServer.Response.json(404, Map.of("status_code", "BIKE_BENEFIT_NOT_FOUND"));
            }
            return StubServer.Response.ok(MainscreenEndpoints.envelope(benefit));
        });
        server.route("POST", "/api/bike/v1/benefit/acceptTnc", request -> {
            Map<String, Object> benefit = benefits(server).get(employee(request));
            if (benefit == null) {
                return StubServer.Response.json(404, Map.of("status_code", "BIKE_BENEFIT_NOT_FOUND"));
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> code = (Map<String, Object>) benefit.get("bike_code");
            if (!"POLICY_ACCEPTANCE_REQUIRED".equals(code.get("status"))) {
                return StubServer.Response.json(409, Map.of("status", 409, "type", "POLICY_ALREADY_ACCEPTED",
                        "title", "Policy already accepted", "detail", "The bike benefit policy was accepted before", "instance", request.path));
            }
            code.put("status", "ACTIVE");
            code.put("value", "BIKE-" + ThreadLocalRandom.current().nextInt(100000, 1000000));
            code.put("accepted_by", request.query.get("user_id"));
            return StubServer.Response.ok(MainscreenEndpoints.envelope(null));
        });
    }

    /**
     * Gives the employee a bike benefit whose policy (DEFAULT or COMPANY_SPECIFIC, for the given
     * country) waits for acceptance, and the BICYCLE balance that names the employee.
     */
    @SuppressWarnings("unchecked")
    public static void seed(StubServer server, int employeeId, String policyType, String country) {
        ((List<Map<String, Object>>) server.state.get(MainscreenEndpoints.BALANCES)).add(MainscreenEndpoints.balance(employeeId, "BICYCLE", "0.00"));
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("policy_url", server.baseUrl() + "bike/policy");
        policy.put("acknowledgement_url", server.baseUrl() + "bike/acknowledgement");
        policy.put("type", policyType);
        policy.put("country", country);
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("status", "POLICY_ACCEPTANCE_REQUIRED");
        code.put("value", null);
        code.put("instructions_url", server.baseUrl() + "bike/instructions");
        Map<String, Object> benefit = new LinkedHashMap<>();
        benefit.put("policy", policy);
        benefit.put("bike_code", code);
        benefit.put("contract", null);
        benefits(server).put(employeeId, benefit);
    }

    /** The employee's benefit as the server holds it, or null. */
    public static Map<String, Object> benefit(StubServer server, int employeeId) {
        return benefits(server).get(employeeId);
    }

    private static Integer employee(StubServer.Request request) {
        String id = request.query.get("employee_id");
        return id == null ? null : Integer.valueOf(id);
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Map<String, Object>> benefits(StubServer server) {
        return (Map<Integer, Map<String, Object>>) server.state.computeIfAbsent("bike.benefits", key -> new ConcurrentHashMap<Integer, Map<String, Object>>());
    }
}
