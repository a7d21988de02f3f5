package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's server, which these machines lack: a small HTTP server on this machine
 * with the app's three calls. GET /offlinegame answers the config, the data file offlinegame.json
 * of its folder with "${server}" replaced by its own address, and GET /files/NAME a file of that
 * folder (the config's images). POST /login gives the user (user_id) its unique id and the game
 * data held for it, keeping the login's own game data when it holds none; POST /updateData keeps
 * the user's game data; GET /offlinetrack takes the banner's display and click tracking. A body that is not JSON
 * answers {"err":1}. Users live as long as the server.
 * The app reaches it through the settings game.server, game.config and game.track (pom.xml, surefire).
 */
public class GameServer {

    public final String address;
    public final File folder;
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final HttpServer http;

    public GameServer(String address, File folder) throws IOException {
        this.address = address;
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(address).getPort()), 0);
        http.createContext("/offlinegame", exchange -> answer(exchange, 200, new String(Files.readAllBytes(
                new File(folder, "offlinegame.json").toPath()), StandardCharsets.UTF_8).replace("${server}", address)));
        http.createContext("/files/", this::file);
        http.createContext("/login", this::login);
        http.createContext("/updateData", this::update);
        http.createContext("/offlinetrack", exchange -> answer(exchange, 200, "{}"));
        http.start();
    }

    /** Starts the server at the address of the setting game.server, on the folder stubs/server. */
    public static GameServer start() throws IOException {
        return new GameServer(System.getProperty("game.server"), new File("stubs/server"));
    }

    public void stop() {
        http.stop(0);
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            answer(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            answer(exchange, 404, new byte[0]);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(read(exchange));
            JSONObject user = user(request.optString("user_id"));
            synchronized (user) {
                if (!user.has("game_data") && request.has("game_data")) {
                    user.put("game_data", request.getJSONObject("game_data"));
                }
                answer(exchange, 200, new JSONObject().put("flag", true).put("data", new JSONObject(user.toString())).toString());
            }
        } catch (JSONException e) {
            answer(exchange, 200, "{\"err\":1}");
        }
    }

    private void update(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(read(exchange));
            JSONObject user = user(request.optString("user_id"));
            synchronized (user) {
                user.put("game_data", request.getJSONObject("game_data"));
            }
            answer(exchange, 200, "{\"flag\":true}");
        } catch (JSONException e) {
            answer(exchange, 200, "{\"err\":1}");
        }
    }

    /** The user's record, {unique_id, game_data}, made with a new unique id on its first call. */
    private JSONObject user(String userId) {
        return users.computeIfAbsent(userId, id -> {
            try {
                return new JSONObject().put("unique_id", UUID.randomUUID().toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        answer(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
