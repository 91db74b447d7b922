/*
 * Local stand-in for the player SDK's REST server, for tests and local runs only - NOT the real
 * server. Loopback only (http://127.0.0.1:18081/). It answers the calls of the SDK's Retrofit services
 * (player payload, player configuration per event, event configuration by URL, football and cycling
 * stats) from stubs/servers/data/onrewind.json, and serves generated assets (/assets/**) and HLS media
 * (/media/** for videos of stubs/servers/data/graphql.json, /live/<key>_<startMillis>/** for streams).
 * API calls need the account key header that OnRewindAuthHeaderInterceptor sends (x-account-key), with
 * a value listed in the data file's accountKeys.
 */
package stubs.onrewind;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.Http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.Http.str;

@SuppressWarnings("unchecked")
public final class PlayerApiStub implements AutoCloseable {
    public static final int DEFAULT_PORT = 18081;
    /** Header name used by com.galvimex.onrewind.data.okhttp.OnRewindAuthHeaderInterceptor. */
    public static final String ACCOUNT_KEY_HEADER = "x-account-key";

    private static final List<String> GROUP_STATS = List.of("totalMatchPlayed", "totalMatchWin", "totalMatchDraw", "totalMatchLost", "points");
    private static final Pattern CONFIGURATION = Pattern.compile("/events/([^/]+)/configuration/?");
    private static final Pattern EVENT_CONFIGURATION = Pattern.compile("/event-configurations/([^/]+)/?");
    private static final Pattern GAME = Pattern.compile("/stats/games/([^/]+)/?");
    private static final Pattern MEDIA = Pattern.compile("/media/([^/]+)/(index\\.m3u8|seg(\\d+)\\.ts)");
    private static final Pattern LIVE = Pattern.compile("/live/([^/]+)_(\\d+)/(index\\.m3u8|seg(\\d+)\\.ts)");
    private static final Pattern MARKER_ICON = Pattern.compile("/assets/markers/([^/]+)/([^/]+)\\.svg");

    private final HttpServer server;
    private final Map<String, Object> data;
    private final Map<String, Object> gqlData;
    private final Media media;

    public static PlayerApiStub start(int port) {
        try {
            return new PlayerApiStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("player REST stand-in could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("player REST stand-in on http://127.0.0.1:" + port + "/");
    }

    private PlayerApiStub(int port) throws IOException {
        data = Http.readJsonFile("onrewind.json");
        gqlData = Http.readJsonFile("graphql.json");
        Map<String, Object> m = map(data.get("media"));
        media = new Media(num(m.get("segmentSeconds"), 4), num(m.get("fps"), 5), num(m.get("width"), 64), num(m.get("height"), 32));
        server = Http.newServer(port, "player-api-stub");
        server.createContext("/", this::handle);
        server.start();
    }

    @Override
    public void close() {
        Http.stop(server);
    }

    // ------------------------------------------------------------------ routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = Http.query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + server.getAddress().getPort();
            if (!"GET".equalsIgnoreCase(ex.getRequestMethod()) && !"HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
                error(ex, 405, "method_not_allowed", "GET only");
                return;
            }
            if (path.startsWith("/assets/")) {
                asset(ex, path);
                return;
            }
            Matcher mm = MEDIA.matcher(path);
            if (mm.matches()) {
                videoMedia(ex, mm.group(1), mm.group(3));
                return;
            }
            Matcher lm = LIVE.matcher(path);
            if (lm.matches()) {
                streamMedia(ex, lm.group(1), Long.parseLong(lm.group(2)), lm.group(4));
                return;
            }
            // everything else is the API: account key required
            String key = ex.getRequestHeaders().getFirst(ACCOUNT_KEY_HEADER);
            if (key == null || key.isEmpty()) {
                error(ex, 401, "unauthorized", "Missing account key");
                return;
            }
            if (!list(data.get("accountKeys")).contains(key)) {
                error(ex, 403, "forbidden", "Unknown account key");
                return;
            }
            Matcher m;
            if (path.equals("/player/payload") || path.equals("/player/payload/")) {
                Http.sendJson(ex, 200, withHost(data.get("payload"), host));
            } else if ((m = CONFIGURATION.matcher(path)).matches()) {
                playerConfiguration(ex, Http.decode(m.group(1)), host);
            } else if ((m = EVENT_CONFIGURATION.matcher(path)).matches()) {
                eventConfiguration(ex, Http.decode(m.group(1)), host);
            } else if ((m = GAME.matcher(path)).matches()) {
                game(ex, Http.decode(m.group(1)), q.getOrDefault("type", "game"), host);
            } else if (path.equals("/stats/standings")) {
                standings(ex, q.get("competitionId"), host);
            } else if (path.equals("/stats/results")) {
                results(ex, q.get("teamIds"), q.get("competitionId"), host);
            } else {
                error(ex, 404, "not_found", "No route for " + path);
            }
        } catch (RuntimeException e) {
            error(ex, 500, "internal", String.valueOf(e));
        }
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("code", code);
        err.put("message", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", err);
        Http.sendJson(ex, status, body);
    }

    // ------------------------------------------------------------------ player

    private void playerConfiguration(HttpExchange ex, String eventId, String host) throws IOException {
        Map<String, Object> e = find(data.get("events"), "id", eventId);
        if (e == null) {
            error(ex, 404, "not_found", "Unknown event " + eventId);
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        if (Boolean.TRUE.equals(e.get("geoblocked"))) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("code", "geoblocked");
            err.put("message", "Ce contenu n'est pas disponible dans votre pays.");
            body.put("error", err);
            body.put("playerConfiguration", null);
            Http.sendJson(ex, 200, body);
            return;
        }
        String sportId = str(e.get("sportId"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", e.get("id"));
        c.put("name", e.get("name"));
        c.put("state", e.get("state"));
        c.put("dailymotionLiveStreamId", e.get("dailymotionLiveStreamId"));
        c.put("Video", withHost(e.get("video"), host));
        List<Object> challengers = new ArrayList<>();
        for (Object teamId : list(e.get("challengers"))) {
            Map<String, Object> team = find(data.get("teams"), "id", teamId);
            if (team != null) challengers.add(challenger(team, host));
        }
        c.put("Challengers", challengers);
        List<Object> markers = new ArrayList<>();
        int i = 0;
        for (Object o : list(e.get("markers"))) {
            List<Object> mk = (List<Object>) o;
            Map<String, Object> marker = new LinkedHashMap<>();
            marker.put("id", e.get("id") + "-m" + (++i));
            marker.put("markerTypeId", mk.get(0));
            marker.put("startTime", ((Number) mk.get(1)).doubleValue());
            marker.put("endTime", ((Number) mk.get(2)).doubleValue());
            marker.put("description", mk.size() > 3 ? mk.get(3) : null);
            marker.put("eventId", e.get("id"));
            marker.put("challengerId", mk.size() > 4 ? mk.get(4) : null);
            markers.add(marker);
        }
        c.put("Markers", markers);
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> t : maps(data.get("markerTypes"))) if (Objects.equals(sportId, t.get("SportId"))) types.add(t);
        c.put("MarkerTypes", types);
        List<Object> streams = new ArrayList<>();
        for (Map<String, Object> s : maps(e.get("streams"))) {
            Map<String, Object> v = new LinkedHashMap<>();
            for (String k : new String[]{"id", "name", "startedAt", "key", "streamType", "offset", "coordinates"}) v.put(k, s.get(k));
            streams.add(v);
        }
        c.put("Streams", streams);
        c.put("activatedModules", e.get("activatedModules"));
        c.put("placeholder", e.get("placeholder"));
        boolean hasStats = e.get("gameId") != null || e.get("competitionId") != null;
        c.put("stats", hasStats ? Map.of("url", "http://" + host + "/stats") : null);
        c.put("Sport", map(data.get("sports")).get(sportId));
        body.put("error", null);
        body.put("playerConfiguration", c);
        Http.sendJson(ex, 200, body);
    }

    private Map<String, Object> challenger(Map<String, Object> team, String host) {
        Map<String, Object> c = person(str(team.get("id")), str(team.get("name")), null, "team", null);
        c.put("shortName", team.get("shortName"));
        c.put("smallPictureUrl", "http://" + host + "/assets/teams/" + team.get("id") + ".png");
        List<Object> mates = new ArrayList<>();
        for (Object p : list(team.get("players"))) {
            List<Object> pl = (List<Object>) p;
            mates.add(person(team.get("id") + "-" + num(pl.get(0), 0), str(pl.get(1)), str(pl.get(2)), "teammate", str(pl.get(3))));
        }
        c.put("teammates", mates);
        return c;
    }

    private static Map<String, Object> person(String id, String name, String firstName, String type, String role) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("name", name);
        c.put("smallPictureUrl", null);
        c.put("type", type);
        c.put("teammates", null);
        c.put("shortName", null);
        c.put("country", "team".equals(type) ? "FR" : null);
        c.put("firstName", firstName);
        c.put("role", role);
        c.put("birthday", null);
        c.put("weight", null);
        c.put("height", null);
        return c;
    }

    private void eventConfiguration(HttpExchange ex, String id, String host) throws IOException {
        Map<String, Object> cfg = find(data.get("eventConfigurations"), "id", id);
        if (cfg == null) {
            error(ex, 404, "not_found", "Unknown event configuration " + id);
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("onrewindEventId", cfg.get("onrewindEventId"));
        out.put("onrewindVideoUrl", cfg.get("onrewindVideoUrl") == null ? null : str(cfg.get("onrewindVideoUrl")).replace("{host}", host));
        out.put("onrewindVideoId", cfg.get("onrewindVideoId"));
        Map<String, Object> game = find(data.get("games"), "id", cfg.get("gameId"));
        out.put("vendorHomeTeamId", game == null ? null : game.get("home"));
        out.put("vendorAwayTeamId", game == null ? null : game.get("away"));
        out.put("vendorGameId", cfg.get("gameId"));
        out.put("vendorCompetitionId", game == null ? cfg.get("competitionId") : game.get("competitionId"));
        out.put("vendorVideoId", cfg.get("onrewindVideoId"));
        Http.sendJson(ex, 200, out);
    }

    // ------------------------------------------------------------------ football stats

    private void game(HttpExchange ex, String gameId, String type, String host) throws IOException {
        Map<String, Object> g = find(data.get("games"), "id", gameId);
        if (g == null) {
            error(ex, 404, "not_found", "Unknown game " + gameId);
            return;
        }
        if ("lineup".equals(type)) {
            List<Object> lineups = new ArrayList<>();
            lineups.add(lineup(g, str(g.get("home")), host));
            lineups.add(lineup(g, str(g.get("away")), host));
            Http.sendJson(ex, 200, Map.of("teamLineups", lineups));
        } else if ("game".equals(type)) {
            Http.sendJson(ex, 200, gameView(g, host));
        } else {
            error(ex, 400, "bad_request", "type must be game or lineup");
        }
    }

    private Map<String, Object> gameView(Map<String, Object> g, String host) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("date", g.get("date"));
        List<Object> score = new ArrayList<>();
        String[] sides = {str(g.get("home")), str(g.get("away"))};
        for (int i = 0; i < 2; i++) {
            Map<String, Object> s = teamView(sides[i], host);
            s.put("value", goalsOf(g, sides[i]));
            score.add(s);
        }
        out.put("score", Map.of("stats", score));
        out.put("penalties", pair(0, 0));
        for (String k : new String[]{"possession", "shots", "shotsOnTarget", "corners", "freekicks", "offsides", "fouls"}) {
            out.put(k, Map.of("stats", g.get(k) == null ? List.of(0, 0) : g.get(k)));
        }
        out.put("redCards", pair(cards(g, sides[0], "red"), cards(g, sides[1], "red")));
        out.put("yellowCards", pair(cards(g, sides[0], "yellow"), cards(g, sides[1], "yellow")));
        return out;
    }

    /** A team's id, names and logo (its id for the names of a team the data does not hold). */
    private Map<String, Object> teamView(String teamId, String host) {
        Map<String, Object> team = find(data.get("teams"), "id", teamId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", teamId);
        out.put("name", team == null ? teamId : team.get("name"));
        out.put("shortName", team == null ? teamId : team.get("shortName"));
        out.put("pictureUrl", "http://" + host + "/assets/teams/" + teamId + ".png");
        return out;
    }

    private static Map<String, Object> pair(int a, int b) {
        return Map.of("stats", List.of(a, b));
    }

    /** Goals counted from the game's goal list (team, shirt, minute). */
    private static int goalsOf(Map<String, Object> g, String team) {
        int n = 0;
        for (Object o : list(g.get("goals"))) if (team.equals(((List<Object>) o).get(0))) n++;
        return n;
    }

    private static int cards(Map<String, Object> g, String team, String color) {
        int n = 0;
        for (Object o : list(g.get("cards"))) {
            List<Object> c = (List<Object>) o;
            if (team.equals(c.get(0)) && color.equals(c.get(3))) n++;
        }
        return n;
    }

    /** Starting eleven placed on the field from the team's tactic (x across, y from own goal, in percent). */
    private Map<String, Object> lineup(Map<String, Object> g, String teamId, String host) {
        Map<String, Object> team = find(data.get("teams"), "id", teamId);
        Map<String, Object> out = teamView(teamId, host);
        String tactic = team == null ? "4-4-2" : str(team.get("tactic"));
        out.put("tactic", tactic);
        out.put("coach", team == null ? null : team.get("coach"));
        List<Object> players = team == null ? Collections.emptyList() : list(team.get("players"));
        List<int[]> lines = new ArrayList<>();
        String[] parts = tactic.split("-");
        List<Object> startup = new ArrayList<>();
        List<Object> subs = new ArrayList<>();
        int index = 0;
        for (Object o : players) {
            List<Object> p = (List<Object>) o;
            float x;
            float y;
            if (index == 0) {
                x = 50f;
                y = 5f;
            } else if (index <= 10) {
                int rest = index - 1;
                int line = 0;
                while (line < parts.length - 1 && rest >= Integer.parseInt(parts[line])) rest -= Integer.parseInt(parts[line++]);
                int inLine = Integer.parseInt(parts[line]);
                x = 100f * (rest + 1) / (inLine + 1);
                y = parts.length == 1 ? 30f : 18f + line * (27f / (parts.length - 1));
            } else {
                x = 0f;
                y = 0f;
            }
            int shirt = num(p.get(0), 0);
            Map<String, Object> pl = new LinkedHashMap<>();
            pl.put("positionId", p.get(3));
            pl.put("name", p.get(1));
            pl.put("firstName", p.get(2));
            pl.put("nickName", null);
            pl.put("numShirt", shirt);
            pl.put("xPos", x);
            pl.put("yPos", y);
            int goals = 0;
            for (Object go : list(g.get("goals"))) {
                List<Object> gl = (List<Object>) go;
                if (teamId.equals(gl.get(0)) && shirt == num(gl.get(1), -1)) goals++;
            }
            pl.put("goals", goals);
            pl.put("ownGoals", 0);
            pl.put("isCaptain", index == 1);
            boolean yellow = false;
            boolean red = false;
            for (Object co : list(g.get("cards"))) {
                List<Object> c = (List<Object>) co;
                if (teamId.equals(c.get(0)) && shirt == num(c.get(1), -1)) {
                    if ("red".equals(c.get(3))) red = true;
                    else yellow = true;
                }
            }
            pl.put("yellowCards", yellow);
            pl.put("redCards", red);
            boolean in = false;
            boolean outSub = false;
            for (Object so : list(g.get("subs"))) {
                List<Object> s = (List<Object>) so;
                if (!teamId.equals(s.get(0))) continue;
                if (shirt == num(s.get(1), -1)) outSub = true;
                if (shirt == num(s.get(2), -1)) in = true;
            }
            pl.put("substitutedIn", in);
            pl.put("substitutedOut", outSub);
            (index <= 10 ? startup : subs).add(pl);
            index++;
        }
        out.put("startup", startup);
        out.put("substitutes", subs);
        return out;
    }

    /**
     * Standings of a football competition computed from its finished games (a league table, or a cup's group and
     * knockout stages), or the cycling standings per stage.
     */
    private void standings(HttpExchange ex, String competitionId, String host) throws IOException {
        Map<String, Object> comp = find(data.get("competitions"), "id", competitionId);
        if (comp == null) {
            error(ex, 404, "not_found", "Unknown competition " + competitionId);
            return;
        }
        if ("2".equals(comp.get("sportId"))) {
            Http.sendJson(ex, 200, cyclingStandings(competitionId, host));
            return;
        }
        if (comp.get("stages") != null) {
            List<Object> stages = new ArrayList<>();
            for (Map<String, Object> st : maps(comp.get("stages"))) {
                Map<String, Object> stage = "group".equals(st.get("type")) ? groupStage(competitionId, st, host) : knockoutStage(competitionId, st, host);
                if (stage != null) stages.add(stage);
            }
            Http.sendJson(ex, 200, stages);
            return;
        }
        List<Map<String, Object>> finished = finishedGames(competitionId, null);
        String lastDate = null;
        for (Map<String, Object> g : finished) if (lastDate == null || str(g.get("date")).compareTo(lastDate) > 0) lastDate = str(g.get("date"));
        List<Map<String, Object>> table = table(finished, host);
        // evolution: place before the latest game day minus place now
        String day = lastDate == null ? "" : lastDate.substring(0, 10);
        List<Map<String, Object>> before = table(finishedGames(competitionId, day), host);
        for (Map<String, Object> row : table) {
            Map<String, Object> prev = find(before, "id", row.get("id"));
            row.put("evolution", prev == null ? 0 : (int) prev.get("position") - (int) row.get("position"));
        }
        Map<String, Object> group = footballGroup(str(comp.get("id")), str(comp.get("name")), GROUP_STATS, table);
        Http.sendJson(ex, 200, List.of(footballStage(str(comp.get("stageName")), "group", List.<Object>of(group))));
    }

    /** A group stage of a cup: one table per group from the stage's games in that group; null before its first game. */
    private Map<String, Object> groupStage(String competitionId, Map<String, Object> st, String host) {
        String name = str(st.get("name"));
        List<Object> groups = new ArrayList<>();
        for (Object groupName : list(st.get("groups"))) {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> g : finishedGames(competitionId, null)) if (name.equals(g.get("stage")) && groupName.equals(g.get("group"))) games.add(g);
            if (games.isEmpty()) continue;
            groups.add(footballGroup(competitionId + "-" + groupName, str(groupName), GROUP_STATS, table(games, host)));
        }
        return groups.isEmpty() ? null : footballStage(name, "group", groups);
    }

    /**
     * A knockout stage of a cup: its ties in the order of their first games, each team's goals in the first leg,
     * the second leg (null until it is played, two-legged stages only) and on aggregate; null before its first game.
     */
    private Map<String, Object> knockoutStage(String competitionId, Map<String, Object> st, String host) {
        String name = str(st.get("name"));
        boolean twoLegs = num(st.get("legs"), 1) == 2;
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> g : finishedGames(competitionId, null)) if (name.equals(g.get("stage"))) games.add(g);
        games.sort(Comparator.comparing(g -> str(g.get("date"))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> first : games) {
            if (num(first.get("leg"), 1) != 1) continue;
            Map<String, Object> second = null;
            for (Map<String, Object> g : games) {
                if (num(g.get("leg"), 1) == 2 && g.get("home").equals(first.get("away")) && g.get("away").equals(first.get("home"))) second = g;
            }
            for (String side : new String[]{str(first.get("home")), str(first.get("away"))}) {
                Map<String, Object> row = teamView(side, host);
                int firstLeg = goalsOf(first, side);
                Integer secondLeg = twoLegs && second != null ? goalsOf(second, side) : null;
                row.put("firstLeg", firstLeg);
                row.put("secondLeg", secondLeg);
                row.put("agg", firstLeg + (secondLeg == null ? 0 : secondLeg));
                rows.add(row);
            }
        }
        if (rows.isEmpty()) return null;
        Map<String, Object> group = footballGroup(competitionId + "-" + name, name,
                twoLegs ? List.of("firstLegScore", "secondLegScore", "agg") : List.of("agg"), rows);
        return footballStage(name, "knockout", List.<Object>of(group));
    }

    private static Map<String, Object> footballGroup(String id, String name, List<String> stats, List<Map<String, Object>> rows) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupId", id);
        group.put("groupName", name);
        group.put("stats", stats);
        group.put("standings", rows);
        return group;
    }

    private static Map<String, Object> footballStage(String name, String type, List<Object> groups) {
        Map<String, Object> stage = new LinkedHashMap<>();
        stage.put("stageName", name);
        stage.put("type", type);
        stage.put("groups", groups);
        return stage;
    }

    /** Finished games of the competition, only those before the given day (yyyy-MM-dd) when one is given. */
    private List<Map<String, Object>> finishedGames(String competitionId, String beforeDay) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : maps(data.get("games"))) {
            if (!Objects.equals(competitionId, g.get("competitionId")) || Boolean.TRUE.equals(g.get("live"))) continue;
            if (beforeDay != null && str(g.get("date")).substring(0, 10).compareTo(beforeDay) >= 0) continue;
            out.add(g);
        }
        return out;
    }

    private List<Map<String, Object>> table(List<Map<String, Object>> games, String host) {
        Map<String, int[]> rows = new LinkedHashMap<>();  // played, won, drawn, lost, for, against
        for (Map<String, Object> g : games) {
            String h = str(g.get("home"));
            String a = str(g.get("away"));
            int hg = goalsOf(g, h);
            int ag = goalsOf(g, a);
            record(rows.computeIfAbsent(h, k -> new int[6]), hg, ag);
            record(rows.computeIfAbsent(a, k -> new int[6]), ag, hg);
        }
        List<Map<String, Object>> table = new ArrayList<>();
        for (Map.Entry<String, int[]> e : rows.entrySet()) {
            int[] r = e.getValue();
            Map<String, Object> row = teamView(e.getKey(), host);
            row.put("position", 0);
            row.put("evolution", 0);
            row.put("points", r[1] * 3 + r[2]);
            row.put("totalMatchPlayed", r[0]);
            row.put("totalMatchWin", r[1]);
            row.put("totalMatchDraw", r[2]);
            row.put("totalMatchLost", r[3]);
            row.put("firstLeg", 0);
            row.put("secondLeg", null);
            row.put("agg", 0);
            row.put("goalDifference", r[4] - r[5]);
            row.put("goalsFor", r[4]);
            table.add(row);
        }
        table.sort(Comparator.<Map<String, Object>>comparingInt(r -> -(int) r.get("points"))
                .thenComparingInt(r -> -(int) r.get("goalDifference"))
                .thenComparingInt(r -> -(int) r.get("goalsFor"))
                .thenComparing(r -> str(r.get("name"))));
        for (int i = 0; i < table.size(); i++) table.get(i).put("position", i + 1);
        return table;
    }

    private static void record(int[] r, int scored, int conceded) {
        r[0]++;
        if (scored > conceded) r[1]++;
        else if (scored == conceded) r[2]++;
        else r[3]++;
        r[4] += scored;
        r[5] += conceded;
    }

    /** For each asked team, in order: its finished games of the competition, newest first. */
    private void results(HttpExchange ex, String teamIds, String competitionId, String host) throws IOException {
        if (teamIds == null || teamIds.isBlank()) {
            error(ex, 400, "bad_request", "teamIds is required");
            return;
        }
        List<Object> out = new ArrayList<>();
        for (String id : teamIds.split(",")) {
            String teamId = id.trim();
            Map<String, Object> team = find(data.get("teams"), "id", teamId);
            if (team == null) continue;
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> g : maps(data.get("games"))) {
                if (Boolean.TRUE.equals(g.get("live"))) continue;
                if (competitionId != null && !competitionId.equals(g.get("competitionId"))) continue;
                if (teamId.equals(g.get("home")) || teamId.equals(g.get("away"))) games.add(g);
            }
            games.sort((a, b) -> str(b.get("date")).compareTo(str(a.get("date"))));
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> g : games.subList(0, Math.min(5, games.size()))) views.add(gameView(g, host));
            Map<String, Object> r = teamView(teamId, host);
            r.put("games", views);
            out.add(r);
        }
        Http.sendJson(ex, 200, out);
    }

    // ------------------------------------------------------------------ cycling stats

    /**
     * One standings per ranking (general time, points, team, combativity), each with one group per stage run so
     * far: the ranking after that stage, summed from the stage results (combativity: the stage's most combative rider).
     */
    private List<Object> cyclingStandings(String competitionId, String host) {
        Map<String, Long> totalTime = new LinkedHashMap<>();
        Map<String, Long> totalPoints = new LinkedHashMap<>();
        List<Object> timeGroups = new ArrayList<>();
        List<Object> pointGroups = new ArrayList<>();
        List<Object> teamGroups = new ArrayList<>();
        List<Object> combativeGroups = new ArrayList<>();
        int number = 0;
        for (Map<String, Object> stage : maps(data.get("stages"))) {
            if (!competitionId.equals(stage.get("competitionId"))) continue;
            number++;
            for (Map.Entry<String, Object> t : map(stage.get("times")).entrySet()) totalTime.merge(t.getKey(), ((Number) t.getValue()).longValue(), Long::sum);
            for (Map.Entry<String, Object> p : map(stage.get("points")).entrySet()) totalPoints.merge(p.getKey(), ((Number) p.getValue()).longValue(), Long::sum);
            String km = str(stage.get("km"));
            String stageNo = String.valueOf(number);
            String id = str(stage.get("id"));
            String name = str(stage.get("name"));
            timeGroups.add(group(id, name, riderRows(new LinkedHashMap<>(totalTime), true, km, stageNo, host),
                    List.of(column("number", "Dossard"), column("team", "Coureur"), column("time", "Temps")), host));
            pointGroups.add(group(id, name, riderRows(new LinkedHashMap<>(totalPoints), false, km, stageNo, host),
                    List.of(column("number", "Dossard"), column("team", "Coureur"), column("points", "Points")), host));
            Map<String, Long> teamTime = new LinkedHashMap<>();
            for (Map.Entry<String, Long> t : totalTime.entrySet()) {
                Map<String, Object> rider = find(data.get("riders"), "id", t.getKey());
                if (rider != null) teamTime.merge(str(rider.get("teamId")), t.getValue(), Long::sum);
            }
            List<Object> teamRows = new ArrayList<>();
            List<Map.Entry<String, Long>> sorted = new ArrayList<>(teamTime.entrySet());
            sorted.sort(Map.Entry.comparingByValue());
            for (int i = 0; i < sorted.size(); i++) {
                Map<String, Object> team = find(data.get("cyclingTeams"), "id", sorted.get(i).getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", sorted.get(i).getKey());
                row.put("name", team == null ? sorted.get(i).getKey() : team.get("name"));
                row.put("position", i + 1);
                row.put("time", clock(sorted.get(i).getValue()));
                teamRows.add(row);
            }
            Map<String, Object> teamGroup = group(id, name, teamRows, List.of(column("time", "Temps")), host);
            teamGroup.put("filters", Collections.emptyList());
            teamGroups.add(teamGroup);
            List<Object> combative = new ArrayList<>();
            if (stage.get("combative") != null) {
                Map<String, Long> one = new LinkedHashMap<>();
                one.put(str(stage.get("combative")), 0L);
                combative = riderRows(one, true, km, stageNo, host);
                for (Object row : combative) ((Map<String, Object>) row).put("time", null);
            }
            combativeGroups.add(group(id, name, combative,
                    List.of(column("groupId", "Étape"), column("team", "Coureur"), column("km", "Km")), host));
        }
        List<Object> out = new ArrayList<>();
        out.add(standing("individual", "Général", timeGroups));
        out.add(standing("individual-points", "Points", pointGroups));
        out.add(standing("team", "Équipes", teamGroups));
        out.add(standing("combative", "Combativité", combativeGroups));
        return out;
    }

    private static Map<String, Object> standing(String rankingType, String name, List<Object> groups) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("stageId", rankingType);
        s.put("stageName", name);
        s.put("rankingType", rankingType);
        s.put("groups", groups);
        return s;
    }

    private Map<String, Object> group(String id, String name, List<Object> rows, List<Object> columns, String host) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("name", name);
        List<Object> teamItems = new ArrayList<>();
        for (Map<String, Object> t : maps(data.get("cyclingTeams"))) teamItems.add(filterItem(str(t.get("id")), str(t.get("name")), null));
        List<Object> countryItems = new ArrayList<>();
        for (Map<String, Object> c : maps(data.get("countries"))) {
            countryItems.add(filterItem(str(c.get("id")), str(c.get("title")), "http://" + host + "/assets/flags/" + c.get("iso") + ".png"));
        }
        g.put("filters", List.of(Map.of("key", "teamId", "items", teamItems), Map.of("key", "countryId", "items", countryItems)));
        g.put("standings", rows);
        g.put("columns", columns);
        return g;
    }

    private static Map<String, Object> filterItem(String id, String title, String flag) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("countryFlagUrl", flag);
        return m;
    }

    private static Map<String, Object> column(String key, String title) {
        return Map.of("key", key, "title", title);
    }

    /** Riders ordered by time (ascending) or points (descending); ties share nothing, order of the data file. */
    private List<Object> riderRows(Map<String, Long> values, boolean byTime, String km, String stageNo, String host) {
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(values.entrySet());
        sorted.sort(byTime ? Map.Entry.comparingByValue() : Map.Entry.<String, Long>comparingByValue().reversed());
        List<Object> rows = new ArrayList<>();
        int pos = 0;
        for (Map.Entry<String, Long> e : sorted) {
            Map<String, Object> r = find(data.get("riders"), "id", e.getKey());
            if (r == null) continue;
            Map<String, Object> team = find(data.get("cyclingTeams"), "id", r.get("teamId"));
            Map<String, Object> country = find(data.get("countries"), "id", r.get("countryId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.get("id"));
            row.put("name", r.get("name"));
            row.put("countryISOCode", country == null ? null : country.get("iso"));
            row.put("countryFlagUrl", country == null ? null : "http://" + host + "/assets/flags/" + country.get("iso") + ".png");
            row.put("number", num(r.get("number"), 0));
            row.put("team", team == null ? null : team.get("name"));
            row.put("countryId", r.get("countryId"));
            row.put("teamId", r.get("teamId"));
            row.put("position", ++pos);
            row.put("time", byTime ? clock(e.getValue()) : null);
            row.put("points", byTime ? null : String.valueOf(e.getValue()));
            row.put("km", km);
            row.put("groupId", stageNo);
            rows.add(row);
        }
        return rows;
    }

    private static String clock(long seconds) {
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    // ------------------------------------------------------------------ assets and media

    private void asset(HttpExchange ex, String path) throws IOException {
        Matcher m = MARKER_ICON.matcher(path);
        if (m.matches()) {
            String sport = m.group(1);
            String ico = m.group(2);
            for (Map<String, Object> t : maps(data.get("markerTypes"))) {
                if (sport.equals(t.get("SportId")) && (ico.equals(t.get("ico")) || ico.equals(t.get("icoDark")))) {
                    Http.send(ex, 200, "image/svg+xml", Media.svg(str(t.get("name")), ico.equals(t.get("icoDark"))));
                    return;
                }
            }
            Http.sendText(ex, 404, "unknown marker icon " + path);
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(".png")) {
            int w = 320;
            int h = 180;
            if (name.contains("portrait")) {
                w = 180;
                h = 320;
            } else if (path.contains("/flags/")) {
                w = 48;
                h = 32;
            } else if (path.contains("/teams/") || path.contains("/avatars/")) {
                w = 96;
                h = 96;
            } else if (path.contains("/ads/")) {
                w = 400;
                h = 100;
            }
            Http.send(ex, 200, "image/png", Media.png(path, w, h));
        } else if (name.endsWith(".svg")) {
            Http.send(ex, 200, "image/svg+xml", Media.svg(name.substring(0, name.length() - 4), name.contains("dark")));
        } else if (name.endsWith(".pdf")) {
            Http.send(ex, 200, "application/pdf", Media.pdf("Document " + name + " (stand-in)"));
        } else {
            Http.sendText(ex, 404, "no asset " + path);
        }
    }

    /** /media/<name>/...: the HLS of a video of graphql.json whose url or accessUrl points here; its length is the video's duration. */
    private void videoMedia(HttpExchange ex, String name, String segment) throws IOException {
        String suffix = "/media/" + name + "/index.m3u8";
        Map<String, Object> video = null;
        for (Map<String, Object> v : maps(gqlData.get("videos"))) {
            if (str(v.get("url")) != null && str(v.get("url")).endsWith(suffix) || str(v.get("accessUrl")) != null && str(v.get("accessUrl")).endsWith(suffix)) {
                video = v;
            }
        }
        if (video == null) {
            Http.sendText(ex, 404, "no media " + name);
            return;
        }
        double duration = video.get("duration") == null ? 60 : ((Number) video.get("duration")).doubleValue();
        vod(ex, name, duration, segment);
    }

    private void vod(HttpExchange ex, String name, double duration, String segment) throws IOException {
        if (segment == null) {
            Http.send(ex, 200, "application/vnd.apple.mpegurl", media.vodPlaylist(duration).getBytes(StandardCharsets.UTF_8));
            return;
        }
        long n = Long.parseLong(segment);
        if (n >= media.segmentCount(duration)) {
            Http.sendText(ex, 404, "no segment " + n);
            return;
        }
        double len = Math.min(media.segmentSeconds, duration - (double) n * media.segmentSeconds);
        Http.send(ex, 200, "video/mp2t", media.segment(name, n, len, duration));
    }

    /** /live/<key>_<startMillis>/...: a stream of onrewind.json (key or protected key, matching start): live window or replay. */
    private void streamMedia(HttpExchange ex, String key, long startMillis, String segment) throws IOException {
        for (Map<String, Object> e : maps(data.get("events"))) {
            for (Map<String, Object> s : maps(e.get("streams"))) {
                if (!key.equals(s.get("key")) && !key.equals(s.get("accessKey"))) continue;
                if (parseTime(str(s.get("startedAt"))) != startMillis) continue;
                if ("liveOn".equals(e.get("state"))) {
                    long now = System.currentTimeMillis();
                    if (segment == null) {
                        int window = num(map(data.get("media")).get("liveWindowSegments"), 5);
                        Http.send(ex, 200, "application/vnd.apple.mpegurl",
                                media.livePlaylist(startMillis, now, window).getBytes(StandardCharsets.UTF_8));
                    } else {
                        long n = Long.parseLong(segment);
                        if ((long) n * media.segmentSeconds * 1000 > now - startMillis) {
                            Http.sendText(ex, 404, "segment not yet available");
                            return;
                        }
                        Http.send(ex, 200, "video/mp2t", media.segment(key, n, media.segmentSeconds, 0));
                    }
                } else {
                    double duration = e.get("duration") == null ? 60 : ((Number) e.get("duration")).doubleValue();
                    vod(ex, key, duration, segment);
                }
                return;
            }
        }
        Http.sendText(ex, 404, "no stream " + key + "_" + startMillis);
    }

    private static long parseTime(String s) {
        if (s == null) return -1;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(s).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Copy of a JSON value with every "{host}" in its strings replaced. */
    private static Object withHost(Object value, String host) {
        if (value instanceof String) return ((String) value).replace("{host}", host);
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.put(e.getKey(), withHost(e.getValue(), host));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(withHost(o, host));
            return out;
        }
        return value;
    }

    private static Map<String, Object> find(Object items, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : maps(items)) if (value.equals(m.get(key))) return m;
        return null;
    }

    private static List<Object> list(Object o) {
        return o == null ? Collections.emptyList() : (List<Object>) o;
    }

    private static List<Map<String, Object>> maps(Object o) {
        return o == null ? Collections.emptyList() : (List<Map<String, Object>>) o;
    }

    private static Map<String, Object> map(Object o) {
        return o == null ? Collections.emptyMap() : (Map<String, Object>) o;
    }

    private static int num(Object o, int fallback) {
        return o instanceof Number ? ((Number) o).intValue() : fallback;
    }
}
