/*
 * Local stand-in for the app's GraphQL server, for tests and local runs only - NOT the real server.
 * It serves http://127.0.0.1:18080/graphql on loopback, speaks Apollo's automatic persisted queries,
 * executes the operations with graphql-java against stubs/servers/data/schema.graphqls and computes every
 * answer from stubs/servers/data/graphql.json, the operation's variables and the bearer token. Requests
 * must carry the app's API key header (x-api-key, one of the data file's apiKeys).
 */
package stubs.graphql;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import stubs.Http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.Http.str;

@SuppressWarnings("unchecked")
public final class GraphQlStub implements AutoCloseable {
    public static final int DEFAULT_PORT = 18080;
    /** Header of com.galvimex.data.apollo.AuthorizationInterceptor; its value must be one of the data file's apiKeys. */
    public static final String API_KEY_HEADER = "x-api-key";
    private static final String USER_KEY = "stub.user";
    private static final String TOKEN_KEY = "stub.token";

    private final HttpServer server;
    private final GraphQL graphQL;
    private final Map<String, String> persisted = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    // data (read once; users and tokens change through the mutations)
    private final Map<String, Object> data;
    private final List<Map<String, Object>> users;
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();   // token -> user id
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();  // token -> user id

    public static GraphQlStub start(int port) {
        try {
            return new GraphQlStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("GraphQL stand-in could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("GraphQL stand-in on http://127.0.0.1:" + port + "/graphql");
    }

    private GraphQlStub(int port) throws IOException {
        data = Http.readJsonFile("graphql.json");
        users = Collections.synchronizedList(new ArrayList<>());
        for (Map<String, Object> u : maps(data.get("users"))) {
            users.add(new LinkedHashMap<>(u));
            // the tokens of the data file are valid from the start (until logout or a refresh replaces them)
            if (u.get("accessToken") != null) accessTokens.put(str(u.get("accessToken")), str(u.get("id")));
            if (u.get("refreshToken") != null) refreshTokens.put(str(u.get("refreshToken")), str(u.get("id")));
        }
        graphQL = GraphQL.newGraphQL(buildSchema()).build();
        server = Http.newServer(port, "graphql-stub");
        server.createContext("/graphql", this::handle);
        server.start();
    }

    @Override
    public void close() {
        Http.stop(server);
    }

    /** The live user records (tests may change them, e.g. add a subscription; the data file holds none). */
    public List<Map<String, Object>> users() {
        return users;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- HTTP + persisted queries

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, Object> req;
            String method = ex.getRequestMethod();
            // A GET request runs whatever operation it carries, mutations included. Apollo Server
            // and the GraphQL-over-HTTP draft instead refuse mutations sent by GET.
            if ("GET".equalsIgnoreCase(method)) {
                Map<String, String> q = Http.query(ex.getRequestURI().getRawQuery());
                req = new HashMap<>();
                req.put("operationName", q.get("operationName"));
                req.put("query", q.get("query"));
                req.put("variables", q.get("variables") == null ? null : Http.GSON.fromJson(q.get("variables"), Map.class));
                req.put("extensions", q.get("extensions") == null ? null : Http.GSON.fromJson(q.get("extensions"), Map.class));
            } else if ("POST".equalsIgnoreCase(method)) {
                req = Http.GSON.fromJson(new String(Http.readBody(ex), StandardCharsets.UTF_8), Map.class);
                if (req == null) req = new HashMap<>();
            } else {
                // Only GET and POST are served here; this 405 carries no Allow header, though HTTP
                // requires a 405 to list the allowed methods. HEAD and OPTIONS requests, a CORS
                // preflight included, also end up here.
                Http.sendText(ex, 405, "GET or POST only");
                return;
            }
            List<Object> apiKeys = list(data.get("apiKeys"));
            String apiKey = ex.getRequestHeaders().getFirst(API_KEY_HEADER);
            if (!apiKeys.isEmpty() && (apiKey == null || !apiKeys.contains(apiKey))) {
                Http.sendJson(ex, 401, errorBody(apiKey == null ? "Missing API key" : "Invalid API key", "UNAUTHENTICATED"));
                return;
            }
            String query = str(req.get("query"));
            Map<String, Object> extensions = (Map<String, Object>) req.get("extensions");
            Map<String, Object> pq = extensions == null ? null : (Map<String, Object>) extensions.get("persistedQuery");
            // Only sha256Hash is read from the persistedQuery extension, and its version field is
            // never checked. Apollo Server rejects any persisted query version other than 1.
            String hash = pq == null ? null : str(pq.get("sha256Hash"));
            if (hash != null) {
                if (query == null || query.isEmpty()) {
                    query = persisted.get(hash);
                    if (query == null) {
                        Http.sendJson(ex, 200, errorBody("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND"));
                        return;
                    }
                } else if (!sha256(query).equalsIgnoreCase(hash)) {
                    Http.sendJson(ex, 200, errorBody("provided sha does not match query", "INTERNAL_SERVER_ERROR"));
                    return;
                } else {
                    // A registered hash stays in persisted for as long as this server object
                    // lives, with no size limit and no eviction. Apollo Server's default query
                    // cache is a bounded LRU cache.
                    persisted.put(hash.toLowerCase(Locale.ROOT), query);
                }
            }
            if (query == null || query.isEmpty()) {
                Http.sendJson(ex, 400, errorBody("GraphQL operations must contain a non-empty `query` or a `persistedQuery` extension.", "BAD_REQUEST"));
                return;
            }
            Map<String, Object> variables = (Map<String, Object>) req.get("variables");
            String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
            Map<String, Object> ctx = new HashMap<>();
            if (token != null) {
                ctx.put(TOKEN_KEY, token);
                Map<String, Object> user = userByAccessToken(token);
                if (user != null) ctx.put(USER_KEY, user);
            }
            ExecutionInput input = ExecutionInput.newExecutionInput()
                    .query(query)
                    .operationName(str(req.get("operationName")))
                    .variables(variables == null ? Collections.emptyMap() : variables)
                    .graphQLContext(ctx)
                    .build();
            ExecutionResult result = graphQL.execute(input);
            Http.sendJson(ex, 200, result.toSpecification());
        } catch (RuntimeException e) {
            Http.sendJson(ex, 500, errorBody(String.valueOf(e.getMessage()), "INTERNAL_SERVER_ERROR"));
        }
    }

    private static Map<String, Object> errorBody(String message, String code) {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("message", message);
        err.put("extensions", Map.of("code", code));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errors", List.of(err));
        return body;
    }

    private static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
        return h.isEmpty() ? null : h;
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- schema + wiring

    private GraphQLSchema buildSchema() throws IOException {
        String sdl = Files.readString(Http.dataFile("schema.graphqls").toPath(), StandardCharsets.UTF_8);
        TypeDefinitionRegistry registry = new SchemaParser().parse(sdl);
        TypeResolver byTypename = env -> env.getSchema().getObjectType(str(((Map<String, Object>) env.getObject()).get("__typename")));
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(rawObjectScalar())
                .type("CMSPageParams", t -> t.typeResolver(byTypename))
                .type("CMSSectionItem", t -> t.typeResolver(byTypename))
                .type("CMSSectionStaticParams", t -> t.typeResolver(byTypename))
                .type("CMSSectionDynamicParams", t -> t.typeResolver(byTypename))
                .type("CMSSectionCustomParams", t -> t.typeResolver(byTypename))
                .type("Query", t -> t
                        .dataFetcher("getCMSPage", this::getCMSPage)
                        .dataFetcher("getCMSSectionStatic", env -> section(env, "section_static"))
                        .dataFetcher("getCMSSectionDynamic", this::getCMSSectionDynamic)
                        .dataFetcher("getCMSSectionCustom", env -> section(env, "section_custom"))
                        .dataFetcher("video", this::video)
                        .dataFetcher("videoAccess", this::videoAccess)
                        .dataFetcher("event", env -> eventView(byId("events", env.getArgument("id"))))
                        .dataFetcher("eventAccess", this::eventAccess)
                        .dataFetcher("allEvents", env -> paged(env, filterByTags(list(data.get("events")), env.getArgument("tags")), this::eventView))
                        .dataFetcher("allVideos", env -> paged(env, filterByTags(sortedVideos(), env.getArgument("tags")), this::videoView))
                        .dataFetcher("searchVideos", this::searchVideos)
                        .dataFetcher("allPaymentOffers", env -> map(list(data.get("paymentOffers")), this::offerView))
                        .dataFetcher("vendorAuthRequestToken", this::vendorAuthRequestToken)
                        .dataFetcher("validateFanSSOToken", this::validateFanSSOToken)
                        .dataFetcher("me", env -> withUser(env, this::fanView)))
                .type("Mutation", t -> t
                        .dataFetcher("login", this::login)
                        .dataFetcher("refreshToken", this::refreshToken)
                        .dataFetcher("logout", this::logout)
                        .dataFetcher("signup", this::signup)
                        .dataFetcher("confirmAccount", this::confirmAccount)
                        .dataFetcher("forgotPassword", this::forgotPassword)
                        .dataFetcher("updateAccount", this::updateAccount)
                        .dataFetcher("deleteAccount", this::deleteAccount))
                .build();
        return new SchemaGenerator().makeExecutableSchema(registry, wiring);
    }

    /** RawObject: any JSON value, passed through as is. */
    private static GraphQLScalarType rawObjectScalar() {
        return GraphQLScalarType.newScalar().name("RawObject").description("Any JSON value")
                .coercing(new Coercing<Object, Object>() {
                    @Override
                    public Object serialize(Object dataFetcherResult, GraphQLContext context, Locale locale) {
                        return dataFetcherResult;
                    }

                    @Override
                    public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                        return input;
                    }

                    @Override
                    public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                        return literal(input);
                    }
                }).build();
    }

    private static Object literal(Value<?> v) {
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof ArrayValue) {
            List<Object> out = new ArrayList<>();
            for (Value<?> x : ((ArrayValue) v).getValues()) out.add(literal(x));
            return out;
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) out.put(f.getName(), literal(f.getValue()));
            return out;
        }
        return null;
    }

    // ---------------------------------------------------------------- CMS

    private Object getCMSPage(DataFetchingEnvironment env) {
        Map<String, Object> page = find(list(data.get("pages")), "codename", env.getArgument("CMSPageCodename"));
        if (page == null) return null;
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("title", page.get("title"));
        meta.put("description", page.get("description"));
        meta.put("image", null);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("__typename", "CMSPageVerticalLayoutParams");
        params.put("title", page.get("title"));
        params.put("meta", meta);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object codename : list(page.get("sections"))) {
            Map<String, Object> s = find(list(data.get("sections")), "codename", codename);
            if (s == null) continue;
            Map<String, Object> p = params(s);
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("sectionCodename", s.get("codename"));
            it.put("sectionType", s.get("type"));
            it.put("sectionRatio", p.get("ratio"));
            it.put("sectionItemsDisplayType", p.get("itemsDisplayType"));
            Object n = str(s.get("type")).startsWith("section_dynamic") ? p.get("numberOfItems") : list(s.get("items")).size();
            it.put("sectionNumberOfItems", n == null ? null : String.valueOf(n));
            it.put("sectionNumberOfAdditionalFilters", String.valueOf(list(p.get("additionalFilters")).size()));
            items.add(it);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", page.get("type"));
        out.put("codename", page.get("codename"));
        out.put("params", params);
        out.put("items", items);
        return out;
    }

    /** Static and custom sections: the section of that family with the asked codename, or null. */
    private Object section(DataFetchingEnvironment env, String family) {
        Map<String, Object> s = find(list(data.get("sections")), "codename", env.getArgument("CMSSectionCodename"));
        if (s == null || !str(s.get("type")).startsWith(family)) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("codename", s.get("codename"));
        out.put("type", s.get("type"));
        out.put("params", params(s));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : maps(s.get("items"))) {
            Map<String, Object> v = sectionItem(str(s.get("codename")), item);
            if (v != null) items.add(v);
        }
        out.put("items", items);
        return out;
    }

    private Map<String, Object> sectionItem(String section, Map<String, Object> item) {
        String type = str(item.get("type"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", type);
        switch (type) {
            case "video": {
                Map<String, Object> v = byId("videos", item.get("id"));
                if (v == null) return null;
                out.put("__typename", "CMSSectionItemVideo");
                out.put("_id", section + "_" + v.get("id"));
                out.put("item", videoView(v));
                out.put("meta", item.get("meta") == null ? new LinkedHashMap<>() : item.get("meta"));
                return out;
            }
            case "event": {
                Map<String, Object> e = byId("events", item.get("id"));
                if (e == null) return null;
                out.put("__typename", "CMSSectionItemEvent");
                out.put("_id", section + "_" + e.get("id"));
                out.put("item", eventView(e));
                out.put("meta", item.get("meta") == null ? new LinkedHashMap<>() : item.get("meta"));
                return out;
            }
            case "image": {
                out.put("__typename", "CMSSectionItemImage");
                out.put("_id", item.get("_id"));
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("url", item.get("url"));
                img.put("description", item.get("description"));
                img.put("width", item.get("width"));
                img.put("height", item.get("height"));
                out.put("item", img);
                return out;
            }
            case "file": {
                out.put("__typename", "CMSSectionItemFile");
                out.put("_id", item.get("_id"));
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("name", item.get("name"));
                f.put("description", item.get("description"));
                f.put("url", item.get("url"));
                f.put("type", item.get("fileType"));
                out.put("item", f);
                return out;
            }
            default:
                return null;
        }
    }

    private Object getCMSSectionDynamic(DataFetchingEnvironment env) {
        Map<String, Object> s = find(list(data.get("sections")), "codename", env.getArgument("CMSSectionCodename"));
        if (s == null || !str(s.get("type")).startsWith("section_dynamic")) return null;
        Map<String, Object> p = params(s);
        List<Map<String, Object>> videos = filterByTags(sortedVideos(), str(p.get("tags")));
        videos = applyFilters(videos, env.getArgument("filters"));
        Integer limit = env.getArgument("limit");
        if (limit == null && p.get("numberOfItems") != null) limit = ((Number) p.get("numberOfItems")).intValue();
        Page page = page(videos.size(), limit, env.getArgument("after"), env.getArgument("before"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> v : videos.subList(page.from, page.to)) {
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("__typename", "CMSSectionItemVideo");
            it.put("_id", s.get("codename") + "_" + v.get("id"));
            it.put("type", "video");
            it.put("item", videoView(v));
            it.put("meta", new LinkedHashMap<>());
            items.add(it);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("codename", s.get("codename"));
        out.put("type", s.get("type"));
        out.put("params", p);
        out.put("items", items);
        out.put("cursor", page.cursor());
        return out;
    }

    /** Filters of one type are alternatives (OR); different types must all hold (AND). Blank filters are ignored. */
    private List<Map<String, Object>> applyFilters(List<Map<String, Object>> videos, List<Map<String, Object>> filters) {
        if (filters == null || filters.isEmpty()) return videos;
        Map<String, List<String>> byType = new LinkedHashMap<>();
        for (Map<String, Object> f : filters) {
            if (f == null) continue;
            String name = str(f.get("name"));
            if (name == null || name.isBlank()) name = str(f.get("displayValue"));
            if (name == null || name.isBlank()) continue;
            byType.computeIfAbsent(String.valueOf(f.get("type")), k -> new ArrayList<>()).add(name);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : videos) {
            boolean all = true;
            for (Map.Entry<String, List<String>> e : byType.entrySet()) {
                boolean any = false;
                for (String name : e.getValue()) {
                    for (Map<String, Object> tag : tagsOf(v)) {
                        boolean typeOk = "null".equals(e.getKey()) || e.getKey().equalsIgnoreCase(str(tag.get("tagType")));
                        if (typeOk && (name.equalsIgnoreCase(str(tag.get("name"))) || name.equalsIgnoreCase(str(tag.get("id"))))) any = true;
                    }
                }
                all &= any;
            }
            if (all) out.add(v);
        }
        return out;
    }

    private static Map<String, Object> params(Map<String, Object> section) {
        Map<String, Object> p = (Map<String, Object>) section.get("params");
        return p == null ? new LinkedHashMap<>() : p;
    }

    // ---------------------------------------------------------------- videos and events

    private Object video(DataFetchingEnvironment env) {
        Map<String, Object> v = byId("videos", env.getArgument("id"));
        return v == null ? fail(env, "Video not found: " + env.getArgument("id")) : videoView(v);
    }

    /** Free videos: their url. Paid ones: the protected url when the bearer's user holds one of their offers, else none. */
    private Object videoAccess(DataFetchingEnvironment env) {
        Map<String, Object> v = byId("videos", env.getArgument("id"));
        if (v == null) return fail(env, "Video not found: " + env.getArgument("id"));
        String url = null;
        String open = blankToNull(str(v.get("url")));
        if (open != null) url = open;
        else if (entitled(user(env), list(v.get("paymentOffers")))) url = blankToNull(str(v.get("accessUrl")));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", url);
        out.put("vendorVideoId", v.get("vendorVideoId"));
        return out;
    }

    private Object eventAccess(DataFetchingEnvironment env) {
        Map<String, Object> e = byId("events", env.getArgument("id"));
        if (e == null) return fail(env, "Event not found: " + env.getArgument("id"));
        boolean entitled = entitled(user(env), list(e.get("paymentOffers")));
        List<Map<String, Object>> streams = new ArrayList<>();
        for (Map<String, Object> s : maps(e.get("streams"))) {
            Map<String, Object> view = streamView(s);
            if (view.get("key") == null && entitled) view.put("key", s.get("accessKey"));
            streams.add(view);
        }
        return Map.of("Streams", streams);
    }

    private Object searchVideos(DataFetchingEnvironment env) {
        String term = env.getArgument("term");
        String needle = fold(term == null ? "" : term.trim());
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> v : sortedVideos()) {
            StringBuilder hay = new StringBuilder();
            hay.append(v.get("name")).append(' ').append(v.get("description"));
            for (Map<String, Object> t : tagsOf(v)) hay.append(' ').append(t.get("name"));
            boolean match = true;
            for (String word : needle.split("\\s+")) {
                if (!word.isEmpty() && !fold(hay.toString()).contains(word)) match = false;
            }
            if (match) hits.add(v);
        }
        return paged(env, hits, this::videoView);
    }

    private Map<String, Object> videoView(Map<String, Object> v) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "description", "poster", "mobilePoster", "duration", "url", "vendorName", "vendorVideoId"}) {
            out.put(k, v.get(k));
        }
        out.put("getShareUrl", str(data.getOrDefault("shareBaseUrl", "https://www.video.example/video/")) + v.get("id"));
        Map<String, Object> event = byId("events", v.get("eventId"));
        out.put("Event", event == null ? null : eventView(event));
        out.put("Tags", tagsOf(v));
        out.put("PaymentOffers", map(offerIds(v), id -> offerView(byId("paymentOffers", id))));
        return out;
    }

    private Map<String, Object> eventView(Map<String, Object> e) {
        if (e == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "description", "state", "youtubeLiveStreamId"}) out.put(k, e.get(k));
        Map<String, Object> placeholder = new LinkedHashMap<>();
        placeholder.put("poster", e.get("poster"));
        out.put("placeholder", placeholder);
        out.put("Tags", tagsOf(e));
        out.put("PaymentOffers", map(offerIds(e), id -> offerView(byId("paymentOffers", id))));
        out.put("Streams", map(list(e.get("streams")), this::streamView));
        return out;
    }

    private Map<String, Object> streamView(Map<String, Object> s) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "url", "key", "startedAt", "streamType"}) out.put(k, s.get(k));
        return out;
    }

    private Map<String, Object> offerView(Map<String, Object> o) {
        if (o == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "stripeId", "stripeName", "paymentOfferType", "interval", "price", "currency", "trialPeriodDays"}) {
            out.put(k, o.get(k));
        }
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Object id : list(o.get("tags"))) tags.add(tagView(byId("tags", id), false));
        out.put("Tags", tags);
        return out;
    }

    private Map<String, Object> tagView(Map<String, Object> t, boolean withOffers) {
        if (t == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", t.get("id"));
        out.put("name", t.get("name"));
        out.put("tagType", t.get("tagType"));
        List<Map<String, Object>> offers = new ArrayList<>();
        if (withOffers) for (Object id : list(t.get("paymentOffers"))) offers.add(offerView(byId("paymentOffers", id)));
        out.put("PaymentOffers", offers);
        return out;
    }

    private List<Map<String, Object>> tagsOf(Map<String, Object> owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : list(owner.get("tags"))) {
            Map<String, Object> t = byId("tags", id);
            if (t != null) out.add(tagView(t, true));
        }
        return out;
    }

    private static List<Object> offerIds(Map<String, Object> owner) {
        return list(owner.get("paymentOffers"));
    }

    /** Newest first. */
    private List<Map<String, Object>> sortedVideos() {
        List<Map<String, Object>> videos = new ArrayList<>(list(data.get("videos")));
        videos.sort((a, b) -> String.valueOf(b.get("publishedAt")).compareTo(String.valueOf(a.get("publishedAt"))));
        return videos;
    }

    /**
     * Comma-separated terms that must all match one tag of the item: a tag name or id, or "type:name".
     * A blank query keeps everything.
     */
    private List<Map<String, Object>> filterByTags(List<Map<String, Object>> items, String query) {
        if (query == null || query.isBlank()) return items;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            boolean all = true;
            for (String term : query.split(",")) {
                String t = term.trim();
                if (t.isEmpty()) continue;
                boolean any = false;
                for (Map<String, Object> tag : tagsOf(item)) {
                    String name = str(tag.get("name"));
                    String typed = tag.get("tagType") + ":" + name;
                    if (t.equalsIgnoreCase(name) || t.equalsIgnoreCase(str(tag.get("id"))) || t.equalsIgnoreCase(typed)) any = true;
                }
                all &= any;
            }
            if (all) out.add(item);
        }
        return out;
    }

    private Object paged(DataFetchingEnvironment env, List<Map<String, Object>> all, java.util.function.Function<Map<String, Object>, Map<String, Object>> view) {
        Page page = page(all.size(), env.getArgument("limit"), env.getArgument("after"), env.getArgument("before"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", map(all.subList(page.from, page.to), view));
        out.put("cursor", page.cursor());
        return out;
    }

    // ---------------------------------------------------------------- cursor paging

    private static final class Page {
        final int from;
        final int to;
        final int total;

        Page(int from, int to, int total) {
            this.from = from;
            this.to = to;
            this.total = total;
        }

        Map<String, Object> cursor() {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("before", from > 0 ? encodeCursor(from) : null);
            c.put("after", to < total ? encodeCursor(to) : null);
            return c;
        }
    }

    /** after: items from that position on; before: the items just before that position; limit: page size (none: all). */
    private static Page page(int total, Integer limit, String after, String before) {
        int size = limit == null || limit <= 0 ? Integer.MAX_VALUE : limit;
        if (after != null && !after.isEmpty()) {
            int from = Math.min(decodeCursor(after), total);
            return new Page(from, (int) Math.min((long) from + size, total), total);
        }
        if (before != null && !before.isEmpty()) {
            int to = Math.min(decodeCursor(before), total);
            return new Page((int) Math.max(0L, (long) to - size), to, total);
        }
        return new Page(0, (int) Math.min(size, (long) total), total);
    }

    static String encodeCursor(int position) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("position:" + position).getBytes(StandardCharsets.UTF_8));
    }

    static int decodeCursor(String cursor) {
        try {
            String s = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
            return Math.max(0, Integer.parseInt(s.substring(s.indexOf(':') + 1)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- vendor SSO and accounts

    private Object vendorAuthRequestToken(DataFetchingEnvironment env) {
        Map<String, Object> vendor = find(list(data.get("vendors")), "name", env.getArgument("vendorName"));
        if (vendor == null) return fail(env, "Unknown vendor: " + env.getArgument("vendorName"));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("clientId", vendor.get("clientId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("accessToken", vendor.get("accessToken"));
        out.put("meta", meta);
        return out;
    }

    private Object validateFanSSOToken(DataFetchingEnvironment env) {
        if (find(list(data.get("vendors")), "name", env.getArgument("vendorName")) == null) return false;
        return userBySso(env.getArgument("fanSSOToken"), env.getArgument("fanSSOId")) != null;
    }

    private Object login(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        Map<String, Object> user = null;
        Map<String, Object> sso = (Map<String, Object>) in.get("vendorSSO");
        if (sso != null) {
            if (find(list(data.get("vendors")), "name", sso.get("name")) == null) return fail(env, "Unknown vendor: " + sso.get("name"));
            user = userBySso(str(sso.get("token")), str(sso.get("tokenMeta")));
        } else if (in.get("facebookAccessToken") != null) {
            user = find(users, "facebookAccessToken", in.get("facebookAccessToken"));
        } else if (in.get("googleTokenId") != null) {
            user = find(users, "googleTokenId", in.get("googleTokenId"));
        } else if (in.get("email") != null) {
            Map<String, Object> u = findIgnoreCase(users, "email", str(in.get("email")));
            if (u != null && Objects.equals(u.get("password"), in.get("password"))) user = u;
        }
        if (user == null) return fail(env, "Invalid credentials");
        return accessToken(user, false);
    }

    private Object refreshToken(DataFetchingEnvironment env) {
        String old = env.getArgument("refreshToken");
        String userId = old == null ? null : refreshTokens.remove(old);
        Map<String, Object> user = userId == null ? null : find(users, "id", userId);
        if (user == null) return fail(env, "Invalid refresh token");
        return accessToken(user, true);
    }

    private Object logout(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        if (user == null) return fail(env, "Unauthorized");
        accessTokens.remove(str(env.getGraphQlContext().get(TOKEN_KEY)));
        return "Logged out " + user.get("id");
    }

    private Object signup(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        String email = str(in.get("email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(env, "Invalid email");
        if (findIgnoreCase(users, "email", email) != null) return fail(env, "Email already used");
        if (findIgnoreCase(users, "username", str(in.get("username"))) != null) return fail(env, "Username already used");
        if (str(in.get("password")).length() < 6) return fail(env, "Password too short");
        if (!in.get("password").equals(in.get("passwordConfirmation"))) return fail(env, "Passwords do not match");
        Map<String, Object> u = new LinkedHashMap<>();
        String id = "u" + (users.size() + 1) + "-" + hex(3);
        u.put("id", id);
        u.put("email", email);
        u.put("username", in.get("username"));
        u.put("password", in.get("password"));
        u.put("preferredLanguage", in.get("preferredLanguage"));
        u.put("status", "pending");
        u.put("confirmationToken", "ct-" + id);
        u.put("tags", new ArrayList<>());
        u.put("subscriptions", new ArrayList<>());
        users.add(u);
        return fanView(u);
    }

    private Object confirmAccount(DataFetchingEnvironment env) {
        Map<String, Object> u = find(users, "confirmationToken", env.getArgument("confirmationToken"));
        if (u == null) return fail(env, "Invalid confirmation token");
        u.put("status", "active");
        u.remove("confirmationToken");
        return fanView(u);
    }

    private Object forgotPassword(DataFetchingEnvironment env) {
        String email = env.getArgument("email");
        Map<String, Object> u = findIgnoreCase(users, "email", email);
        if (u == null) return fail(env, "Unknown email: " + email);
        // Nothing is sent and no reset token is made; this text is the whole effect, even though
        // it reports that a link was sent.
        return "Reset link sent to " + u.get("email");
    }

    private Object updateAccount(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        if (user == null) return fail(env, "Unauthorized");
        Map<String, Object> in = env.getArgument("input");
        boolean newPassword = in.get("password") != null;
        if (newPassword) {
            if (str(in.get("password")).length() < 6) return fail(env, "Password too short");
            if (!in.get("password").equals(in.get("passwordConfirmation"))) return fail(env, "Passwords do not match");
        }
        if (in.get("email") != null) {
            Map<String, Object> other = findIgnoreCase(users, "email", str(in.get("email")));
            if (other != null && other != user) return fail(env, "Email already used");
        }
        for (String k : new String[]{"firstname", "lastname", "username", "email", "preferredLanguage", "gender", "country", "phone", "birthYear", "password"}) {
            if (in.containsKey(k) && in.get(k) != null) user.put(k, in.get(k));
        }
        Map<String, Object> fan = fanView(user);
        if (newPassword) {
            // a new password ends the other sessions: only the new token pair stays valid
            accessTokens.values().removeIf(id -> id.equals(user.get("id")));
            refreshTokens.values().removeIf(id -> id.equals(user.get("id")));
            fan.put("authToken", accessToken(user, true));
        } else {
            fan.put("authToken", tokenView(user, str(env.getGraphQlContext().get(TOKEN_KEY)), null));
        }
        return fan;
    }

    private Object deleteAccount(DataFetchingEnvironment env) {
        Map<String, Object> user = user(env);
        if (user == null) return fail(env, "Unauthorized");
        Map<String, Object> fan = fanView(user);
        users.remove(user);
        accessTokens.values().removeIf(id -> id.equals(user.get("id")));
        refreshTokens.values().removeIf(id -> id.equals(user.get("id")));
        return fan;
    }

    /** First login hands out the user's tokens from the data file; a refresh (or fresh=true) makes a new pair. */
    private Map<String, Object> accessToken(Map<String, Object> user, boolean fresh) {
        String id = str(user.get("id"));
        String access = fresh || user.get("accessToken") == null ? "at-" + id + "-" + hex(6) : str(user.get("accessToken"));
        String refresh = fresh || user.get("refreshToken") == null ? "rt-" + id + "-" + hex(6) : str(user.get("refreshToken"));
        user.put("accessToken", access);
        user.put("refreshToken", refresh);
        accessTokens.put(access, id);
        refreshTokens.put(refresh, id);
        return tokenView(user, access, refresh);
    }

    private Map<String, Object> tokenView(Map<String, Object> user, String access, String refresh) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", user.get("id"));
        out.put("accessToken", access);
        out.put("refreshToken", refresh == null ? user.get("refreshToken") : refresh);
        out.put("tokenType", "Bearer");
        // The answer states a lifetime in expiresIn, taken from tokenExpiresIn or else 3600, but
        // no token here ever lapses by time. An entry leaves accessTokens or refreshTokens only on
        // logout, a refresh, a password change or account deletion.
        out.put("expiresIn", ((Number) data.getOrDefault("tokenExpiresIn", 3600L)).intValue());
        return out;
    }

    private Map<String, Object> fanView(Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "email", "username", "firstname", "lastname", "address", "phone", "gender", "birthdate",
                "birthYear", "status", "country", "preferredLanguage", "imageUrl"}) {
            out.put(k, u.get(k));
        }
        Map<String, Object> tracker = new LinkedHashMap<>();
        tracker.put("userId", u.get("id"));
        out.put("tracker", tracker);
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> active = new ArrayList<>();
        for (Map<String, Object> s : maps(u.get("subscriptions"))) {
            Object end = s.get("periodEndDate");
            if (end == null || ((Number) end).longValue() > now) active.add(s);
        }
        out.put("getActiveSubscriptions", active);
        out.put("Tags", tagsOf(u));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("population", u.get("population"));
        out.put("meta", meta);
        out.put("authToken", null);
        return out;
    }

    /** The user holds an active subscription to one of the offers (no offers: free for all). */
    private static boolean entitled(Map<String, Object> user, List<Object> offers) {
        if (offers.isEmpty()) return true;
        if (user == null) return false;
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> s : maps(user.get("subscriptions"))) {
            Object end = s.get("periodEndDate");
            boolean active = end == null || ((Number) end).longValue() > now;
            if (active && offers.contains(s.get("paymentOfferId"))) return true;
        }
        return false;
    }

    private Map<String, Object> userBySso(String token, String pan) {
        if (token == null) return null;
        synchronized (users) {
            for (Map<String, Object> u : users) {
                Map<String, Object> sso = (Map<String, Object>) u.get("sso");
                if (sso != null && token.equals(sso.get("token")) && (pan == null || pan.equals(sso.get("pan")))) return u;
            }
        }
        return null;
    }

    private Map<String, Object> userByAccessToken(String token) {
        String id = accessTokens.get(token);
        return id == null ? null : find(users, "id", id);
    }

    private static Map<String, Object> user(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(USER_KEY);
    }

    private Object withUser(DataFetchingEnvironment env, java.util.function.Function<Map<String, Object>, Object> f) {
        Map<String, Object> u = user(env);
        return u == null ? fail(env, "Unauthorized") : f.apply(u);
    }

    // ---------------------------------------------------------------- helpers

    private static DataFetcherResult<Object> fail(DataFetchingEnvironment env, String message) {
        return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(message).build()).build();
    }

    private Map<String, Object> byId(String collection, Object id) {
        return id == null ? null : find(list(data.get(collection)), "id", id);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        if (value == null) return null;
        synchronized (items) {
            for (Map<String, Object> m : items) if (value.equals(m.get(key))) return m;
        }
        return null;
    }

    private static Map<String, Object> findIgnoreCase(List<Map<String, Object>> items, String key, String value) {
        if (value == null) return null;
        synchronized (items) {
            for (Map<String, Object> m : items) if (value.equalsIgnoreCase(str(m.get(key)))) return m;
        }
        return null;
    }

    private static <T> List<T> list(Object o) {
        return o == null ? Collections.emptyList() : (List<T>) o;
    }

    private static List<Map<String, Object>> maps(Object o) {
        return list(o);
    }

    private static <A, B> List<B> map(List<A> in, java.util.function.Function<A, B> f) {
        List<B> out = new ArrayList<>();
        for (A a : in) out.add(f.apply(a));
        return out;
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }

    /** Lower case without accents, for search. */
    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
