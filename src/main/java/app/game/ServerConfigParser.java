/*
 * Applies a server configuration JSON string. It keeps the raw text on GameApp, copies optional
 * fields of the game object into PreferenceManager, and then messages the Dashboard UI handler if
 * one exists. A missing game object or a malformed value throws; the exception is printed and the
 * remaining steps are skipped.
 */
package app.game;

import com.welritia.tonkoffline.Dashboard;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class ServerConfigParser implements f.b.f.StringListener {
    public int abs(int in){return in<0?-in:in;}
    public void onError(f.b.d.a_2 error) {
    }

    public void parseConfig(String result) {
        try {
            // Set before parsing, so the raw text is kept even when parsing fails.
            GameApp.getInstance().configJson = result;
            JSONObject jsonObj = new JSONObject(result);

            if(jsonObj.getJSONObject("game").has("video_reward")) {
                int chips = jsonObj.getJSONObject("game").getInt("video_reward");
                PreferenceManager.setVideoChips(chips);
            }
            if(jsonObj.getJSONObject("game").has("ads_video_timer")) {
                PreferenceManager.setAdsVideoTimer(Integer.parseInt(jsonObj.getJSONObject("game").getString("ads_video_timer")));
            }
            if(jsonObj.getJSONObject("game").has("ads_per")) {
                // ads_per is scaled to a tenth with integer division: 35 gives 350/100 = 3, and
                // any value under 10 gives 0.
                PreferenceManager.setPers(Integer.parseInt(jsonObj.getJSONObject("game").getString("ads_per")) * 10 / 100);
            }
            if (jsonObj.getJSONObject("game").has("version")) {
                String version = String.valueOf(jsonObj.getJSONObject("game").getDouble("version"));
                PreferenceManager.editor.putString("Version", version).commit();
                // If fdownload is missing, getInt throws after the version has already been saved,
                // and the UI message is skipped.
                PreferenceManager.setPreVersion(jsonObj.getJSONObject("game").getInt("fdownload"));



            }
            if(Dashboard.uiHandler != null) {
                Dashboard.uiHandler.sendEmptyMessage(50237);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
