/*
 * Handles the server reply at login by parsing it as JSON. When the reply carries no error and its
 * flag is true, it copies the unique id and the saved game data into PreferenceManager: chips,
 * games played and won, name, and lifetime claim and win counters. Control always ends in
 * Login.launchDashboardFor, with false after parsing finishes and true when any exception is
 * thrown. Writes made before an exception stay applied.
 */
package app.game.ui;

import android.util.Log;

import com.welritia.tonkoffline.Login;

import app.game.Constants;
import app.game.OnlineSync;

import org.json.JSONObject;

import utils.PreferenceManager;

public class OnlineDataParser {
   public final Login login;

   public OnlineDataParser(Login login) {
      this.login = login;
   }

   public void handleResponse(String responseData) {
      try {
         Log.e("OnlineData", (new StringBuilder("  Data :  ")).append(responseData).toString());
         JSONObject json = new JSONObject(responseData);
         // An error reply or a false flag skips all storing but still opens the dashboard with
         // false.
         if(!OnlineSync.hasError(json)) {
            String dataKey = "flag";
            // getBoolean throws when flag is missing or not a boolean, which routes to the catch
            // and passes true.
            boolean flag = json.getBoolean(dataKey);
            if(flag) {
               dataKey = "data";
               if(json.has(dataKey)) {
                  JSONObject data = json.getJSONObject(dataKey);
                  // A missing unique_id still writes a value, namely optString's default.
                  String text = data.optString("unique_id");
                  PreferenceManager.editor.putString(Constants.UNIQID_KEY, text).apply();
                  text = "game_data";
                  if(data.has(text)) {
                     data = data.getJSONObject(text);
                     // The opt readers fall back to 0, or to Guest for the name, so a game_data
                     // object missing a field overwrites the stored value rather than keeping the
                     // old one.
                     PreferenceManager.setChips(data.optLong("Chips"));
                     PreferenceManager.setGameCount(data.optInt("GamePlayed"));
                     PreferenceManager.setWinCountProfile(data.optInt("Gamewon"));
                     PreferenceManager.setPlayerNameValue(data.optString("USERNAME", "Guest"));
                     int count = data.optInt("KnockClaimCountLife");
                     PreferenceManager.editor.putInt("quest_knock_calim_life", count).apply();
                     count = data.optInt("KnockClaim3CountLife");
                     PreferenceManager.editor.putInt("quest_knock_calim_life3", count).apply();
                     count = data.optInt("GinClaimCountLife");
                     PreferenceManager.editor.putInt("quest_gin_calim_life", count).apply();
                     count = data.optInt("AutoWinClaimCountLife");
                     PreferenceManager.editor.putInt("quest_AutoWin_calim_life", count).apply();
                     count = data.optInt("KnockWonCount");
                     PreferenceManager.editor.putInt("quest_knock", count).apply();
                     count = data.optInt("Knock3WonCount");
                     PreferenceManager.editor.putInt("quest_knock3", count).apply();
                     PreferenceManager.setQuestGin(data.optInt("GinWonCount"));
                     PreferenceManager.setQuestAutowin(data.optInt("AutoWinWonCount"));
                  } else {
                     // Without game_data, Chips is read from data itself with getLong, which
                     // throws when the field is absent and so ends in the true branch.
                     PreferenceManager.setChips(data.getLong("Chips"));
                  }
               }
            }
         }

         // Reached on every path that does not throw, including error replies.
         Login.launchDashboardFor(this.login, false);
      } catch (Exception e) {
         e.printStackTrace();
         // A parse or storage failure still opens the dashboard, with true as the second argument.
         Login.launchDashboardFor(this.login, true);
      }

   }

   /**
    * Returns the element with the largest absolute value and keeps the earlier one on ties, so
    * {3,-5,5} gives -5. An empty array throws on values[0]. Integer.MIN_VALUE has a negative
    * Math.abs, so any later element other than another MIN_VALUE replaces it.
    */
   public int maxAbs(int[] values) {
      int max = values[0];
      int i = 1;

      for(int len = values.length; i < len; ++i) {
         int current = values[i];
         if(Math.abs(current) > Math.abs(max)) {
            max = values[i];
         }
      }

      return max;
   }
}
