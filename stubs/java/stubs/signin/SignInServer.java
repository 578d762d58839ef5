/*
 * Stand-in for the OpenID Connect sign-in server (a Keycloak realm) that the app signs users in and
 * out at through AppAuth. Not the real service: a small in-memory server on this machine with the
 * three endpoints the app uses, under any path prefix:
 *   .../auth    authorization endpoint: GET shows a sign-in form, GET or POST with username and
 *               password checks them and redirects to redirect_uri with a one-time code (PKCE S256);
 *   .../token   token endpoint: grant_type authorization_code (code, code_verifier) or refresh_token;
 *               besides the tokens it gives an unsigned ID token whose subject (sub) is the user;
 *   .../logout  end-session endpoint: ends the user's refresh tokens, redirects to
 *               post_logout_redirect_uri.
 * Accounts come from the system property signin.users ("user:password,user2:password2").
 * Run: java -cp target/classes stubs.signin.SignInServer [port]   (default port 8090)
 */
package stubs.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInServer {

    /** Seconds an access token lasts. */
    public static final long ACCESS_TOKEN_SECONDS = 300;

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>(); // code -> user, challenge, redirect, nonce
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>(); // token -> user
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>(); // token -> user
    private final Map<String, String> idTokens = new ConcurrentHashMap<>(); // ID token -> user
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public SignInServer(String users) {
        for (String entry : users.split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) passwords.put(entry.substring(0, colon).trim(), entry.substring(colon + 1));
        }
    }

    /** Starts listening on 127.0.0.1 at the port (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The user an access token was issued to, or null when it is unknown or ended. */
    public String userOf(String accessToken) {
        return accessTokens.get(accessToken);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        // Query parameters are read for any method, so /token here also answers GET. OAuth 2.0
        // requires POST at the token endpoint, and Keycloak accepts only POST there.
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (path.endsWith("/auth")) authorize(exchange, params);
        else if (path.endsWith("/token")) token(exchange, params);
        else if (path.endsWith("/logout")) logout(exchange, params);
        else send(exchange, 404, "text/plain", "not found");
    }

    private void authorize(HttpExchange exchange, Map<String, String> p) throws IOException {
        String redirect = p.get("redirect_uri");
        if (redirect == null || !"code".equals(p.get("response_type"))) {
            send(exchange, 400, "text/plain", "redirect_uri and response_type=code are required");
            return;
        }
        String user = p.get("username");
        if (user == null) {
            StringBuilder form = new StringBuilder("<html><body><form method='post'>");
            for (Map.Entry<String, String> e : p.entrySet()) {
                form.append("<input type='hidden' name='").append(e.getKey()).append("' value='")
                        .append(e.getValue().replace("'", "&#39;")).append("'/>");
            }
            form.append("<input name='username'/><input name='password' type='password'/>")
                    .append("<button>Sign in</button></form></body></html>");
            send(exchange, 200, "text/html", form.toString());
            return;
        }
        String state = p.get("state");
        // A wrong or missing password sends the user back to redirect_uri with access_denied.
        // Keycloak instead shows its sign-in form again with an error message.
        if (!p.getOrDefault("password", "").equals(passwords.get(user))) {
            redirect(exchange, redirect, "error=access_denied" + (state == null ? "" : "&state=" + enc(state)));
            return;
        }
        String code = newToken();
        codes.put(code, new String[] {user, p.get("code_challenge"), redirect, p.get("nonce")});
        redirect(exchange, redirect, "code=" + code + (state == null ? "" : "&state=" + enc(state)));
    }

    private void token(HttpExchange exchange, Map<String, String> p) throws IOException {
        String user;
        String nonce = null;
        if ("authorization_code".equals(p.get("grant_type"))) {
            String[] grant = codes.remove(p.getOrDefault("code", ""));
            // No client_id is checked and codes never expire. The verifier is hashed as S256
            // whatever code_challenge_method was sent. Keycloak also checks that the code belongs
            // to the calling client and lets codes lapse after a short time.
            if (grant == null || !grant[2].equals(p.get("redirect_uri"))
                    || (grant[1] != null && !grant[1].equals(challenge(p.getOrDefault("code_verifier", ""))))) {
                error(exchange, "invalid_grant");
                return;
            }
            user = grant[0];
            nonce = grant[3];
        } else if ("refresh_token".equals(p.get("grant_type"))) {
            user = refreshTokens.remove(p.getOrDefault("refresh_token", ""));
            if (user == null) {
                error(exchange, "invalid_grant");
                return;
            }
        } else {
            error(exchange, "unsupported_grant_type");
            return;
        }
        // Access and refresh tokens are random opaque strings that never expire here, so userOf
        // still names the user after expires_in has passed. Keycloak issues signed JWTs that carry
        // their own expiry.
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        // AppAuth takes only an https issuer; this server is reached over http at the Host it is called by.
        long now = System.currentTimeMillis() / 1000;
        String claims = "{\"iss\":\"https://" + exchange.getRequestHeaders().getFirst("Host") + "\",\"sub\":\"" + user
                + "\",\"aud\":\"" + p.get("client_id") + "\",\"iat\":" + now + ",\"exp\":" + (now + ACCESS_TOKEN_SECONDS)
                + (nonce == null ? "" : ",\"nonce\":\"" + nonce + "\"") + "}";
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String id = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        idTokens.put(id, user);
        send(exchange, 200, "application/json", "{\"access_token\":\"" + access + "\",\"token_type\":\"Bearer\","
                + "\"expires_in\":" + ACCESS_TOKEN_SECONDS + ",\"refresh_token\":\"" + refresh + "\",\"id_token\":\"" + id + "\"}");
    }

    private void logout(HttpExchange exchange, Map<String, String> p) throws IOException {
        String hint = p.get("id_token_hint");
        if (hint != null) {
            String user = idTokens.getOrDefault(hint, accessTokens.get(hint));
            // Ends every refresh and access token of that user, from all of their sign-ins.
            // Keycloak ends only the session that the hinted ID token belongs to.
            refreshTokens.values().removeIf(u -> u.equals(user));
            accessTokens.values().removeIf(u -> u.equals(user));
        }
        String back = p.get("post_logout_redirect_uri");
        if (back == null) send(exchange, 200, "text/plain", "signed out");
        else redirect(exchange, back, p.containsKey("state") ? "state=" + enc(p.get("state")) : "");
    }

    private void error(HttpExchange exchange, String error) throws IOException {
        send(exchange, 400, "application/json", "{\"error\":\"" + error + "\"}");
    }

    private void redirect(HttpExchange exchange, String uri, String query) throws IOException {
        String target = query.isEmpty() ? uri : uri + (uri.contains("?") ? "&" : "?") + query;
        exchange.getResponseHeaders().add("Location", target);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String challenge(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        SignInServer server = new SignInServer(System.getProperty("signin.users", ""));
        System.out.println("sign-in stand-in on port " + server.start(port));
    }
}
