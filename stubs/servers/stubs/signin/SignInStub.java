/*
 * Plain local stand-in for the web sign-in page the app opens in a WebView - NOT the real sign-in
 * service and not a rebuilt one. Loopback only (http://127.0.0.1:18082/). It checks the vendor token and
 * client id against the vendors of stubs/servers/data/graphql.json, shows a plain HTML form, checks the
 * e-mail/password against that file's users and redirects (302) to redirect_uri with the user's SSO
 * access_token and pan, which the app then trades for its own tokens (GraphQL AsseLogin).
 */
package stubs.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.Http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubs.Http.str;

@SuppressWarnings("unchecked")
public final class SignInStub implements AutoCloseable {
    public static final int DEFAULT_PORT = 18082;

    private final HttpServer server;
    private final Map<String, Object> data;

    public static SignInStub start(int port) {
        try {
            return new SignInStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("sign-in stand-in could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("sign-in page stand-in on http://127.0.0.1:" + port + "/ServiceLogin");
    }

    private SignInStub(int port) throws IOException {
        data = Http.readJsonFile("graphql.json");
        server = Http.newServer(port, "signin-stub");
        server.createContext("/ServiceLogin", this::login);
        server.createContext("/ServiceLogout", this::logout);
        server.createContext("/login_redirect", this::landing);
        server.createContext("/", ex -> Http.sendText(ex, 404, "not found: " + ex.getRequestURI().getPath()));
        server.start();
    }

    @Override
    public void close() {
        Http.stop(server);
    }

    /** GET /ServiceLogin shows the form; POST (or GET) /ServiceLogin/submit checks it and redirects. */
    private void login(HttpExchange ex) throws IOException {
        Map<String, String> p = Http.query(ex.getRequestURI().getRawQuery());
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            p.putAll(Http.query(new String(Http.readBody(ex), StandardCharsets.UTF_8)));
        }
        String path = ex.getRequestURI().getPath();
        String redirect = p.get("redirect_uri");
        Map<String, Object> vendor = vendor(p.get("token"), p.get("client_id"));
        if (vendor == null) {
            page(ex, 403, "<p>Lien de connexion invalide : jeton ou identifiant client inconnu.</p>");
            return;
        }
        if (redirect == null || redirect.isEmpty()) {
            page(ex, 400, "<p>Paramètre redirect_uri manquant.</p>");
            return;
        }
        if (path.endsWith("/submit")) {
            Map<String, Object> user = user(p.get("email"), p.get("password"));
            if (user == null) {
                page(ex, 401, "<p class=\"error\">E-mail ou mot de passe incorrect.</p>" + form(p));
                return;
            }
            Map<String, Object> sso = (Map<String, Object>) user.get("sso");
            String sep = redirect.contains("?") ? "&" : "?";
            Http.redirect(ex, redirect + sep + "access_token=" + Http.encode(str(sso.get("token")))
                    + "&pan=" + Http.encode(str(sso.get("pan"))));
            return;
        }
        page(ex, 200, "<p>Connexion à votre compte (" + esc(str(vendor.get("name"))) + ")</p>" + form(p));
    }

    /** The app fills token and client_id with its user token and pan; the page only sends the browser back. */
    private void logout(HttpExchange ex) throws IOException {
        Map<String, String> p = Http.query(ex.getRequestURI().getRawQuery());
        String redirect = p.get("redirect_uri");
        if (redirect == null || redirect.isEmpty()) {
            page(ex, 400, "<p>Paramètre redirect_uri manquant.</p>");
            return;
        }
        Http.redirect(ex, redirect);
    }

    /** The page the sign-in and sign-out redirect to (the app normally catches the navigation before it loads). */
    private void landing(HttpExchange ex) throws IOException {
        Map<String, String> p = Http.query(ex.getRequestURI().getRawQuery());
        boolean signedIn = p.get("access_token") != null && !p.get("access_token").isEmpty();
        page(ex, 200, signedIn ? "<p>Connexion réussie. Retour à l'application…</p>" : "<p>Vous êtes déconnecté.</p>");
    }

    private String form(Map<String, String> p) {
        return "<form method=\"post\" action=\"/ServiceLogin/submit\">"
                + hidden("token", p.get("token")) + hidden("client_id", p.get("client_id"))
                + hidden("redirect_uri", p.get("redirect_uri"))
                + "<label>E-mail <input type=\"email\" name=\"email\" value=\"" + esc(p.getOrDefault("email", "")) + "\"></label><br>"
                + "<label>Mot de passe <input type=\"password\" name=\"password\"></label><br>"
                + "<button type=\"submit\" id=\"signin\">Se connecter</button></form>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value == null ? "" : value) + "\">";
    }

    private static void page(HttpExchange ex, int status, String body) throws IOException {
        String html = "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Connexion (stand-in local)</title></head>"
                + "<body><h1>Connexion</h1>" + body + "</body></html>";
        Http.send(ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> vendor(String token, String clientId) {
        for (Map<String, Object> v : list(data.get("vendors"))) {
            if (token != null && token.equals(v.get("accessToken")) && clientId != null && clientId.equals(v.get("clientId"))) return v;
        }
        return null;
    }

    private Map<String, Object> user(String email, String password) {
        if (email == null || password == null) return null;
        for (Map<String, Object> u : list(data.get("users"))) {
            if (email.trim().equalsIgnoreCase(str(u.get("email"))) && password.equals(u.get("password")) && u.get("sso") != null) return u;
        }
        return null;
    }

    private static List<Map<String, Object>> list(Object o) {
        return o == null ? Collections.emptyList() : (List<Map<String, Object>>) o;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
