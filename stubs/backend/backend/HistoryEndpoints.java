/*
 * Stand-in for the purchase history endpoints of the app's backend (user/history/v1). The
 * server's history is the payments it took: the payments part records them in StubServer.state
 * under "payments.taken" (PaymentsEndpoints.taken, as the app's PaymentDto JSON); this file only
 * reads them. A payment belongs to the benefit type of its site (site_type, matched without case)
 * and to the year and month of its created_at in UTC.
 */
package backend;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each route reads PaymentsEndpoints.taken on every call, so nothing is cached here. ofType keeps
 * one site type's payments and reverses their stored order by inserting each one at the front.
 * overview groups them into year and month TreeMaps, counting all payments and the active ones
 * (VALID with an expires_at still in the future), then lists years and months in descending order.
 * stats keeps one month and sums the amount rows by code into the TOTALS keys, printed at two
 * decimals. The info route compares the path id with each payment's id as text.
 */
public final class HistoryEndpoints implements StubServer.Endpoints {

    /** Amount row code of a payment -> the month's total it adds to. */
    private static final Map<String, String> TOTALS = Map.of(
            "EMPLOYER_SHARE", "total_employer_share",
            "EMPLOYEE_SHARE", "total_employee_share",
            "EXTERNAL_SHARE", "total_external_share");

    @Override
    public void register(StubServer server) {
        server.route("GET", "/user/history/v1/overview/{benefit_type}", r ->
                StubServer.Response.ok(envelope(overview(server, r.pathParams.get("benefit_type")))));
        server.route("GET", "/user/history/v1/status", r -> StubServer.Response.ok(envelope(status(server))));
        server.route("GET", "/user/history/v1/info/{passport_id}", r -> {
            for (Map<String, Object> p : PaymentsEndpoints.taken(server)) {
                if (String.valueOf(p.get("id")).equals(r.pathParams.get("passport_id"))) {
                    return StubServer.Response.ok(envelope(p));
                }
            }
            return StubServer.Response.json(404, Map.of("status_code", "NOT_FOUND", "status_message", "NOT_FOUND"));
        });
        server.route("GET", "/user/history/v1/stats/{benefit_type}/{year}/{month}", r -> StubServer.Response.ok(envelope(
                stats(server, r.pathParams.get("benefit_type"), Integer.parseInt(r.pathParams.get("year")),
                        Integer.parseInt(r.pathParams.get("month"))))));
    }

    @SuppressWarnings("unchecked")
    private static String typeOf(Map<String, Object> payment) {
        return String.valueOf(((Map<String, Object>) payment.get("site")).get("site_type"));
    }

    private static ZonedDateTime createdAt(Map<String, Object> payment) {
        return Instant.parse((String) payment.get("created_at")).atZone(ZoneOffset.UTC);
    }

    private static boolean active(Map<String, Object> payment) {
        Object expires = payment.get("expires_at");
        return "VALID".equals(payment.get("status")) && expires != null && Instant.parse((String) expires).isAfter(Instant.now());
    }

    /** The payments of a benefit type, newest first. */
    private static List<Map<String, Object>> ofType(StubServer server, String benefitType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : PaymentsEndpoints.taken(server)) {
            if (typeOf(p).equalsIgnoreCase(benefitType)) {
                out.add(0, p);
            }
        }
        return out;
    }

    /** {"years": [{"year", "months": [{"month", "count", "active"}]}]}, newest year and month first. */
    private static Map<String, Object> overview(StubServer server, String benefitType) {
        TreeMap<Integer, TreeMap<Integer, int[]>> years = new TreeMap<>();
        for (Map<String, Object> p : ofType(server, benefitType)) {
            ZonedDateTime at = createdAt(p);
            int[] counts = years.computeIfAbsent(at.getYear(), y -> new TreeMap<>())
                    .computeIfAbsent(at.getMonthValue(), m -> new int[2]);
            counts[0]++;
            counts[1] += active(p) ? 1 : 0;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, TreeMap<Integer, int[]>> year : years.descendingMap().entrySet()) {
            List<Map<String, Object>> months = new ArrayList<>();
            for (Map.Entry<Integer, int[]> month : year.getValue().descendingMap().entrySet()) {
                months.add(Map.of("month", month.getKey(), "count", month.getValue()[0], "active", month.getValue()[1]));
            }
            out.add(Map.of("year", year.getKey(), "months", months));
        }
        return Map.of("years", out);
    }

    /** The payments still valid and the site types the user has bought from. */
    private static Map<String, Object> status(StubServer server) {
        List<Map<String, Object>> active = new ArrayList<>();
        LinkedHashSet<String> used = new LinkedHashSet<>();
        for (Map<String, Object> p : PaymentsEndpoints.taken(server)) {
            used.add(typeOf(p));
            if (active(p)) {
                Map<String, Object> a = new LinkedHashMap<>();
                for (String key : List.of("id", "passport_type", "created_at", "expires_at", "site", "amounts")) {
                    a.put(key, p.get(key));
                }
                a.put("current_time", Instant.now().toString());
                active.add(a);
            }
        }
        return Map.of("payments", active, "used_site_types", new ArrayList<>(used));
    }

    /** The month's payments of the benefit type (newest first) and their totals by amount row. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> stats(StubServer server, String benefitType, int year, int month) {
        List<Map<String, Object>> payments = new ArrayList<>();
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (Map<String, Object> p : ofType(server, benefitType)) {
            ZonedDateTime at = createdAt(p);
            if (at.getYear() != year || at.getMonthValue() != month) {
                continue;
            }
            payments.add(p);
            for (Map<String, Object> row : (List<Map<String, Object>>) ((Map<String, Object>) p.get("amounts")).get("amount_rows")) {
                String key = TOTALS.get(String.valueOf(row.get("code")).toUpperCase(Locale.ROOT));
                if (key != null) {
                    BigDecimal value = new BigDecimal((String) ((Map<String, Object>) row.get("amount")).get("amount"));
                    totals.merge(key, value, BigDecimal::add);
                }
            }
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        totals.forEach((key, value) -> stats.put(key,
                Map.of("amount", value.setScale(2).toPlainString(), "currency", PaymentsEndpoints.CURRENCY)));
        return Map.of("stats", stats, "payments", payments);
    }

    private static Map<String, Object> envelope(Object response) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status_code", "OK");
        e.put("status_message", "OK");
        e.put("response", response);
        return e;
    }
}
