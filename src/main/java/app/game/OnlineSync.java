/*
 * Sends the player's identity, profile and quest counters to a game server as JSON and passes
 * replies to handler objects. sendFirstTimeSync posts a login payload; if an exception is thrown
 * while it runs, sendErrorResult hands the callback an {"err":1} reply, which is the shape
 * hasError detects. syncData posts the full stats to the update endpoint, but only when the
 * primary preference string is set. loadMoreGames queues a no-cache string request parsed by
 * ServerConfigParser. Request URLs are serverUrl plus an endpoint name, read at call time.
 */
package app.game;

import android.text.TextUtils;
import android.util.Log;

import app.game.ui.OnlineDataParser;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import utils.PreferenceManager;

public class OnlineSync {

    // The setting game.server points runs and tests at the server stand-in (stubs/server); this address is the default.
    public static String serverUrl = System.getProperty("game.server", "https://api.sync-host.example:3501/");
    /**
     * Appended directly to serverUrl, so the base must end with a slash for the path to come out
     * as .../login.
     */
    public static String loginEndpoint = "login";
    public static String updateEndpoint = "updateData";

    /*
     *
     * API Call
     * Login
     * */
    public static void sendFirstTimeSync(OnlineDataParser callback) {

        // Only exceptions thrown while this method builds and submits the request reach the catch
        // below; replies go to ConfigResponseHandler.
        try {
            GameApp app = GameApp.getInstance();
            JSONObject mainObject = new JSONObject();
            mainObject.put("game_id", "tonk");

            mainObject.put("user_id", GameApp.sessionId);
            mainObject.put("version", app.versionName);
            mainObject.put("versioncode", app.versionCode);
            mainObject.put("fcm_token", PreferenceManager.preferences.getString(Constants.FCM_TOKEN_KEY, ""));
            // When getFlagValue() is true, the login carries only the identity, version and token
            // fields. Otherwise the stored chips, game counts, name and quest counters go along
            // under game_data.
            if (!PreferenceManager.getFlagValue()) {
                JSONObject gameDataJson = new JSONObject();
                gameDataJson.put("Chips", PreferenceManager.getChips());
                gameDataJson.put("GamePlayed", PreferenceManager.getGameCount());
                gameDataJson.put("Gamewon", PreferenceManager.getWinCountProfile());
                gameDataJson.put("USERNAME", PreferenceManager.getPlayerName());
                gameDataJson.put("KnockClaimCountLife", PreferenceManager.getQuestKnockClaimLife());
                gameDataJson.put("KnockClaim3CountLife", PreferenceManager.getQuestKnockClaimLife3());
                gameDataJson.put("GinClaimCountLife", PreferenceManager.getQuestGinClaimLife());
                gameDataJson.put("AutoWinClaimCountLife", PreferenceManager.getQuestAutoWinClaimLife());
                gameDataJson.put("KnockWonCount", PreferenceManager.getQuestKnock());
                gameDataJson.put("Knock3WonCount", PreferenceManager.getQuestKnock3());
                gameDataJson.put("GinWonCount", PreferenceManager.getQuestGin());
                gameDataJson.put("AutoWinWonCount", PreferenceManager.getQuestAutowin());

                mainObject.put("game_data", gameDataJson);
            }

            // client with 5 second timeouts
            OkHttpClient baseClient = new OkHttpClient();
            // A new client is built on every call, so these limits apply only to this request.
            OkHttpClient.Builder builder = baseClient.newBuilder();
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.readTimeout(5L, TimeUnit.SECONDS);
            builder.writeTimeout(5L, TimeUnit.SECONDS);

            OkHttpClient httpClient = builder.build();

            Log.e("OnlineData", "FirstTimeEventSync <<<<< send: : " + mainObject);

            String url = serverUrl + loginEndpoint;
            // The body is the JSON text, "ApiCall" goes into d and HIGH priority is set;
            // ConfigResponseHandler receives the reply and forwards it to callback.
            f.b.b.g_2.b_2 requestBuilder = new f.b.b.g_2.b_2<>(url);
            requestBuilder.e = mainObject.toString();
            requestBuilder.d = "ApiCall";
            requestBuilder.a();
            requestBuilder.p = httpClient;
            requestBuilder.a = f.b.b.k_2.HIGH;

            new f.b.b.g_2<>(requestBuilder).a(new ConfigResponseHandler(callback));
        } catch (Exception ex) {
            // Gives the caller a failure reply, so it still gets a response when building or
            // submitting the request throws.
            sendErrorResult(callback);
            String message = "<<<<< print exception:" + ex;
            ex.printStackTrace();
        }

    }

    /**
     * Delivers {"err":1} as a string to callback.handleResponse. A null callback means nothing is
     * sent, and any exception inside, including one from the handler, is caught and dropped.
     */
    public static void sendErrorResult(OnlineDataParser callback) {

        try {
            if (callback != null) {
                JSONObject sharedObject = new JSONObject();
                sharedObject.put("err", 1);
                callback.handleResponse(sharedObject.toString());
            }
        } catch (Exception e) {
            String obj = "APICallonPostExecute: " + e;
        }
    }



    /*
     *
     * API Call
     * Update Data
     * */
    public static void syncData() {

        try {
            // Does nothing unless the primary preference string is non-empty; no callback is
            // involved, so failures here show only in the log.
            if (!TextUtils.isEmpty(PreferenceManager.getPrimaryString())) {

                GameApp app = GameApp.getInstance();
                // Called with the same "updateCall" tag that the request below carries, before
                // that request is created.
                f.b.g.b_2.a().a("updateCall", true);

                JSONObject mainObject = new JSONObject();

                // game data
                JSONObject gameData = new JSONObject();
                // The same twelve stats keys as the login payload, but always sent here rather
                // than gated by the flag.
                gameData.put("Chips", PreferenceManager.getChips());
                gameData.put("GamePlayed", PreferenceManager.getGameCount());
                gameData.put("Gamewon", PreferenceManager.getWinCountProfile());
                gameData.put("USERNAME", PreferenceManager.getPlayerName());
                gameData.put("KnockClaimCountLife", PreferenceManager.getQuestKnockClaimLife());
                gameData.put("KnockClaim3CountLife", PreferenceManager.getQuestKnockClaimLife3());
                gameData.put("GinClaimCountLife", PreferenceManager.getQuestGinClaimLife());
                gameData.put("AutoWinClaimCountLife", PreferenceManager.getQuestAutoWinClaimLife());
                gameData.put("KnockWonCount", PreferenceManager.getQuestKnock());
                gameData.put("Knock3WonCount", PreferenceManager.getQuestKnock3());
                gameData.put("GinWonCount", PreferenceManager.getQuestGin());
                gameData.put("AutoWinWonCount", PreferenceManager.getQuestAutowin());
                mainObject.put("game_data", gameData);
                mainObject.put("user_id", GameApp.sessionId);
                mainObject.put("game_id", "tonk");
                mainObject.put("version", app.versionName);
                mainObject.put("versioncode", app.versionCode);
                mainObject.put("fcm_token", PreferenceManager.preferences.getString(Constants.FCM_TOKEN_KEY
                       , ""));
                Log.e("OnlineData", " syncDataToServer Send Data Server : " + mainObject);

                // client with 5 second timeouts
                OkHttpClient baseClient = new OkHttpClient();
                OkHttpClient.Builder builder = baseClient.newBuilder();
                builder.connectTimeout(5L, TimeUnit.SECONDS);
                builder.readTimeout(5L, TimeUnit.SECONDS);
                builder.writeTimeout(5L, TimeUnit.SECONDS);
                OkHttpClient client = builder.build();

                String url = serverUrl + updateEndpoint;
                f.b.b.g_2.b_2 requestBuilder = new f.b.b.g_2.b_2<>(url);
                requestBuilder.e = mainObject.toString();
                requestBuilder.d = "updateCall";
                requestBuilder.p = client;
                requestBuilder.a();
                requestBuilder.a = f.b.b.k_2.HIGH;

                // The reply goes to a SyncResponseHandler built with no arguments, so nothing
                // reports back to the caller of syncData.
                new f.b.b.g_2<>(requestBuilder).a(new SyncResponseHandler());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadMoreGames(String url) {
        Log.e("OnlineDataGame", " getMoreGame  Enter ");
        // skip if a "moregame" request is already queued
        if (f.b.g.b_2.a().a("moregame")) {
            return;
        }
        f.b.b.g_2.a_2 requestBuilder = new f.b.b.g_2.a_2<>(url);
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        cacheBuilder.noCache();
        // noCache() makes OkHttp check with the server instead of serving a stored response.
        requestBuilder.l = cacheBuilder.build();
        // This tag is the same string the check at the top tests on later calls.
        requestBuilder.d = "moregame";
        requestBuilder.a = f.b.b.k_2.MEDIUM;
        f.b.b.g_2 request = new f.b.b.g_2<>(requestBuilder);
        ServerConfigParser parser = new ServerConfigParser();
        // The response is read as a STRING and parsed by ServerConfigParser. The request is queued
        // through f.b.g.b_2.a() rather than run with a handler as the other two calls are.
        request.j_4 = f.b.b.m.STRING;
        request.G_2 = parser;
        f.b.g.b_2.a().a(request);
    }

    public static boolean hasError(JSONObject jObj) {
        // True only when "err" is present and equals 1; optInt returns 0 for a missing key, so {}
        // and {"err":0} both give false.
        return jObj.has("err") & jObj.optInt("err") == 1;
    }

    /**
     * Multiplies 1 through n into a long. n = 0 gives 1 because the loop never runs, 5 gives 120,
     * and a negative n throws ArithmeticException.
     */
    public long factorial(int n) {
        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1L;
        for (int k = 1; k <= n; k++) {
            result *= (long) k;
        }
        return result;
    }


}
