/*
 * Stand-in for the stories provider's server (part "discovery"), which the stories SDK
 * stand-in (stubs/android/com/fentavio/peltedor/PeltedorView) asks for the story groups of a token.
 * Groups live in StubServer.state under "peltedor.groups" (added with addGroup), each with the
 * token it belongs to and its labels; a group without labels is shown for every label set.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StoriesEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.route("GET", "/peltedor/v1/groups", r -> {
            String token = r.query.get("token");
            List<String> labels = Arrays.asList(r.query.getOrDefault("labels", "").split(","));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> group : groups(server)) {
                List<?> groupLabels = (List<?>) group.get("labels");
                if (group.get("token").equals(token) && (groupLabels.isEmpty() || groupLabels.stream().anyMatch(labels::contains))) {
                    Map<String, Object> shown = new LinkedHashMap<>(group);
                    shown.remove("token");
                    found.add(shown);
                }
            }
            return token == null ? StubServer.Response.json(401, Map.of("error", "token missing")) : StubServer.Response.ok(found);
        });
    }

    /** Adds a story group of the token; each story is {id, title, action url or null}. */
    public static void addGroup(StubServer server, String token, String id, String title, List<String> labels, String[]... stories) {
        List<Map<String, Object>> storyList = new ArrayList<>();
        for (String[] story : stories) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", story[0]);
            s.put("title", story[1]);
            s.put("action_url", story[2]);
            storyList.add(s);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("token", token);
        group.put("id", id);
        group.put("title", title);
        group.put("labels", labels);
        group.put("stories", storyList);
        groups(server).add(group);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> groups(StubServer server) {
        return (List<Map<String, Object>>) server.state.computeIfAbsent("peltedor.groups", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }
}
