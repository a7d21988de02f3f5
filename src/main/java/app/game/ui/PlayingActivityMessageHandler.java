/*
 * Handler callback for PlayingActivity2 that reacts to numeric message codes. Each code is tested
 * by its own if, so a message runs only the blocks whose code it matches. Codes 1013 and
 * MergeSorter.nextRound reset the timer, set state 52 and recompute the bet. The chip balance
 * divided by the unit value is compared with currentBet; when it falls short, it is snapped down
 * to a level from the normal or alternate table, chosen by game type, and a balance below the
 * lowest level ends the activity. The other codes reload chips, finish the activity, or open the
 * profile screen.
 */
package app.game.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.tonkoffline.Activity_Profile;
import com.welritia.tonkoffline.PlayingActivity2;

import java.util.HashMap;

import app.game.Constants;
import app.game.GameApp;
import app.game.MergeSorter;
import utils.PreferenceManager;

public class PlayingActivityMessageHandler implements Handler.Callback {
    public final PlayingActivity2 activity;

    public PlayingActivityMessageHandler(PlayingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 50236) {
            // Reloads the chip count from preferences into dialogHelper, so bet checks made after
            // this use the stored balance.
            activity.dialogHelper.chips = PreferenceManager.getChips();
        }
        if (msg.what == 1013) {
            // Clearing isActive also blocks the 1004 profile branch for later messages while it
            // stays false.
            activity.isActive = false;
            PlayingActivity2.resetTimer(activity);
            activity.currentState = 52;
            PlayingActivity2.applyState(activity, activity.currentState);
            new HashMap<>();
            activity.loadingView.setVisibility(View.GONE);
            // newAmount is the chip balance in bet units; for example, 700 chips at unit value 10
            // gives 70.
            long newAmount = activity.dialogHelper.chips / PlayingActivity2.getUnitValue(activity);
            // Game type 1 uses the normal level table and any other type uses the alternate table;
            // both branches follow the same steps.
            if (PreferenceManager.getGameType() == 1) {
                // With enough units for the current bet, the bet is reapplied unchanged and
                // nothing is saved.
                if (newAmount >= activity.currentBet) {
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount < activity.currentBet && newAmount >= PlayingActivity2.getLevelsNormal(activity)[0]) {
                    // Takes the level equal to newAmount or, at the first level above it, the one
                    // before it: with levels {10, 50, 100} and 70, it gives 50. If no level is
                    // equal or larger, newAmount is kept as it is.
                    for (int i = 0; i < PlayingActivity2.getLevelsNormal(activity).length; i++) {
                        if (PlayingActivity2.getLevelsNormal(activity)[i] == newAmount) {
                            newAmount = PlayingActivity2.getLevelsNormal(activity)[i];
                            break;
                        } else if (PlayingActivity2.getLevelsNormal(activity)[i] > newAmount) {
                            newAmount = PlayingActivity2.getLevelsNormal(activity)[i - 1];
                            break;
                        }
                    }
                    // The snapped amount becomes both the bet and the boot value; playMode 0 saves
                    // it through setValueK3, any other mode through setValueNK3, and setBootValueM
                    // saves it as well.
                    activity.currentBet = newAmount;
                    activity.dialogHelper.boot = activity.currentBet;
                    if (activity.playMode == 0) {
                        PreferenceManager.setValueK3(activity.dialogHelper.boot);
                    } else {
                        PreferenceManager.setValueNK3(activity.dialogHelper.boot);
                    }

                    PreferenceManager.setBootValueM(activity.currentBet);
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount < PlayingActivity2.getLevelsNormal(activity)[0]) {
                    // Below the smallest level, outOfChips is set before saveAndExit and finish
                    // run.
                    activity.dialogHelper.outOfChips = true;
                    activity.saveAndExit();
                    activity.finish();
                } else {
                    activity.saveAndExit();
                    activity.finish();
                }
            } else {
                // Same steps as the normal-table branch, using getLevelsAlt.
                if (newAmount >= activity.currentBet) {
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount < activity.currentBet && newAmount >= PlayingActivity2.getLevelsAlt(activity)[0]) {
                    // With alternate levels {20, 40} and 30 units, 40 is the first level above, so
                    // the bet becomes 20.
                    for (int i = 0; i < PlayingActivity2.getLevelsAlt(activity).length; i++) {
                        if (PlayingActivity2.getLevelsAlt(activity)[i] == newAmount) {
                            newAmount = PlayingActivity2.getLevelsAlt(activity)[i];
                            break;
                        } else if (PlayingActivity2.getLevelsAlt(activity)[i] > newAmount) {
                            newAmount = PlayingActivity2.getLevelsAlt(activity)[i - 1];
                            break;
                        }
                    }
                    activity.currentBet = newAmount;
                    activity.dialogHelper.boot = activity.currentBet;
                    if (activity.playMode == 0) {
                        PreferenceManager.setValueK3(activity.dialogHelper.boot);
                    } else {
                        PreferenceManager.setValueNK3(activity.dialogHelper.boot);
                    }
                    PreferenceManager.setBootValueM(activity.currentBet);
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount < PlayingActivity2.getLevelsAlt(activity)[0]) {
                    activity.dialogHelper.outOfChips = true;
                    activity.saveAndExit();
                    activity.finish();
                } else {
                    activity.saveAndExit();
                    activity.finish();
                }
            }
        }
        if (msg.what == 147852) {
            // hasShownAd is set before finish, so it is already true when the activity closes.
            activity.dialogHelper.hasShownAd = true;
            activity.finish();
        }
        // Repeats the 1013 bet recalculation, but leaves isActive and loadingView untouched.
        if (msg.what == MergeSorter.nextRound) {
            PlayingActivity2.resetTimer(activity);
            activity.currentState = 52;
            PlayingActivity2.applyState(activity, activity.currentState);
            // Uses the chip value already held in dialogHelper, which the 50236 block refreshes
            // when that code arrives.
            long newAmount2 = activity.dialogHelper.chips / PlayingActivity2.getUnitValue(activity);
            if (PreferenceManager.getGameType() == 1) {
                if (newAmount2 >= activity.currentBet) {
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount2 < activity.currentBet && newAmount2 >= PlayingActivity2.getLevelsNormal(activity)[0]) {
                    for (int i2 = 0; i2 < PlayingActivity2.getLevelsNormal(activity).length; i2++) {
                        if (PlayingActivity2.getLevelsNormal(activity)[i2] == newAmount2) {
                            newAmount2 = PlayingActivity2.getLevelsNormal(activity)[i2];
                            break;
                        } else if (PlayingActivity2.getLevelsNormal(activity)[i2] > newAmount2) {
                            newAmount2 = PlayingActivity2.getLevelsNormal(activity)[i2 - 1];
                            break;
                        }
                    }
                    activity.currentBet = newAmount2;
                    activity.dialogHelper.boot = activity.currentBet;
                    if (activity.playMode == 0) {
                        PreferenceManager.setValueK3(activity.dialogHelper.boot);
                    } else {
                        PreferenceManager.setValueNK3(activity.dialogHelper.boot);
                    }
                    PreferenceManager.setBootValueM(activity.currentBet);
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount2 < PlayingActivity2.getLevelsNormal(activity)[0]) {
                    activity.dialogHelper.outOfChips = true;
                    activity.saveAndExit();
                    activity.finish();
                } else {
                    activity.saveAndExit();
                    activity.finish();
                }
            } else {
                if (newAmount2 >= activity.currentBet) {
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount2 < activity.currentBet && newAmount2 >= PlayingActivity2.getLevelsAlt(activity)[0]) {
                    for (int i3 = 0; i3 < PlayingActivity2.getLevelsAlt(activity).length; i3++) {
                        if (PlayingActivity2.getLevelsAlt(activity)[i3] == newAmount2) {
                            newAmount2 = PlayingActivity2.getLevelsAlt(activity)[i3];
                            break;
                        } else if (PlayingActivity2.getLevelsAlt(activity)[i3] > newAmount2) {
                            newAmount2 = PlayingActivity2.getLevelsAlt(activity)[i3 - 1];
                            break;
                        }
                    }
                    activity.currentBet = newAmount2;
                    activity.dialogHelper.boot = activity.currentBet;
                    if (activity.playMode == 0) {
                        PreferenceManager.setValueK3(activity.dialogHelper.boot);
                    } else {
                        PreferenceManager.setValueNK3(activity.dialogHelper.boot);
                    }
                    PreferenceManager.setBootValueM(activity.currentBet);
                    PlayingActivity2.applyBet(activity, activity.currentBet);
                } else if (newAmount2 < PlayingActivity2.getLevelsAlt(activity)[0]) {
                    activity.dialogHelper.outOfChips = true;
                    activity.saveAndExit();
                    activity.finish();
                } else {
                    activity.saveAndExit();
                    activity.finish();
                }
            }
        }
        // The last two codes share one if-else chain, so at most one of them runs per message.
        int what = msg.what;
        if (what == 1165) {
            activity.saveAndExit();
            activity.finish();
        } else if (what == 1004 && activity.isActive) {
            GameApp.isEnabled = false;
            // GameApp.isEnabled is cleared first; the intent carries the message object as text
            // under Constants.UI_KEY, with FromDashboard set to false.
            Intent intent = new Intent(activity, Activity_Profile.class);
            intent.putExtra(Constants.UI_KEY, msg.obj.toString());
            intent.putExtra("FromDashboard", false);
            activity.startActivity(intent);
        }
        // Returning false lets the Handler's own handleMessage also run after this callback.
        return false;
    }

    public void merge(int[] arr, int left, int mid, int right) {
        // Merges the sorted ranges [left, mid] and [mid+1, right] into a temp buffer and copies
        // them back; on equal values the right-half element goes first.
        int[] temp = new int[right - left + 1];
        int i = left, j = mid + 1, k = 0;

        while (i <= mid && j <= right) {
            if (arr[i] < arr[j])
                temp[k++] = arr[i++];
            else
                temp[k++] = arr[j++];
        }

        while (i <= mid) temp[k++] = arr[i++];
        while (j <= right) temp[k++] = arr[j++];

        for (int p = 0; p < temp.length; p++) {
            arr[left + p] = temp[p];
        }
    }

}
