/*
 * Message callback for the playing table in which each code refreshes the chip count, starts a new
 * round, leaves the table or opens a profile. The chip-checked round starts reset the round, set
 * id to 52 and apply it, then take chips divided by a boot divisor and pick a boot the player can
 * afford. Any lowered boot is saved before the game starts. When even the smallest boot is out of
 * reach, these paths set outOfChips and finish the activity. Game type 1 reads its boot ladder
 * from getBootValues and other types read it from getAltBootValues.
 */
package app.game.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.tonkoffline.Activity_Profile;
import com.welritia.tonkoffline.PlayingActivity;

import utils.PreferenceManager;

public class PlayingMessageHandler implements Handler.Callback {
    public final PlayingActivity activity;

    public PlayingMessageHandler(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Copies the stored chip balance into the game manager, where the boot checks below read
        // it.
        if (msg.what == 50236) {
            PlayingActivity.getGameManager(activity).chips = PreferenceManager.getChips();
        }
        // Unlike the nextRound branch below, this one also turns profileEnabled off, so a later
        // message 1004 will not open the profile; it also hides the deposit layout.
        if (msg.what == 1013) {
            activity.profileEnabled = false;
            PlayingActivity.resetRound(activity);
            activity.id = 52;
            PlayingActivity.applyState(activity, activity.id);
            activity.depositLayout.setVisibility(View.GONE);
            // Keep the current boot if affordable, otherwise drop to the largest affordable one or leave the table
            long j = PlayingActivity.getGameManager(activity).chips / PlayingActivity.getBootDivisor(activity);
            if (PreferenceManager.getGameType() == 1) {
                // j is the per-boot budget: chips divided by the divisor, rounded down by long
                // division.
                if (j >= activity.bootAmount) {
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < activity.bootAmount && j >= PlayingActivity.getBootValues(activity)[0]) {
                    // Takes the entry just before the first one above j. With {100, 500, 1000},
                    // bootAmount 1000 and j = 700, entry 1000 is the first above 700, so j becomes
                    // 500. i - 1 cannot be -1 because this branch requires j to be at least the
                    // first entry. If no entry is above j, j keeps its computed value.
                    for (int i = 0; i < PlayingActivity.getBootValues(activity).length; i++) {
                        if (PlayingActivity.getBootValues(activity)[i] == j) {
                            j = PlayingActivity.getBootValues(activity)[i];
                            break;
                        } else if (PlayingActivity.getBootValues(activity)[i] > j) {
                            j = PlayingActivity.getBootValues(activity)[i - 1];
                            break;
                        }
                    }
                    // The chosen boot goes to both the activity and the game manager. It is saved
                    // per game mode, with mode 0 using setValueK3 and other modes setValueNK3, and
                    // also through setBootValueM before the game starts with it.
                    activity.bootAmount = j;
                    PlayingActivity.getGameManager(activity).boot = j;
                    if (activity.gameMode == 0) {
                        PreferenceManager.setValueK3(PlayingActivity.getGameManager(activity).boot);
                    } else {
                        PreferenceManager.setValueNK3(PlayingActivity.getGameManager(activity).boot);
                    }
                    PreferenceManager.setBootValueM(activity.bootAmount);
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < PlayingActivity.getBootValues(activity)[0]) {
                    // Below the smallest boot the table closes, and outOfChips is set on the game
                    // manager before resources are released and the activity finishes.
                    PlayingActivity.getGameManager(activity).outOfChips = true;

                    activity.releaseResources();
                    activity.finish();
                } else {
                    activity.releaseResources();
                    activity.finish();
                }
            } else {
                // Same selection as the game-type-1 branch, but over getAltBootValues.
                if (j >= activity.bootAmount) {
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < activity.bootAmount && j >= PlayingActivity.getAltBootValues(activity)[0]) {
                    for (int i = 0; i < PlayingActivity.getAltBootValues(activity).length; i++) {
                        if (PlayingActivity.getAltBootValues(activity)[i] == j) {
                            j = PlayingActivity.getAltBootValues(activity)[i];
                            break;
                        } else if (PlayingActivity.getAltBootValues(activity)[i] > j) {
                            j = PlayingActivity.getAltBootValues(activity)[i - 1];
                            break;
                        }
                    }
                    activity.bootAmount = j;
                    PlayingActivity.getGameManager(activity).boot = j;
                    if (activity.gameMode == 0) {
                        PreferenceManager.setValueK3(PlayingActivity.getGameManager(activity).boot);
                    } else {
                        PreferenceManager.setValueNK3(PlayingActivity.getGameManager(activity).boot);
                    }
                    PreferenceManager.setBootValueM(activity.bootAmount);
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < PlayingActivity.getAltBootValues(activity)[0]) {
                    PlayingActivity.getGameManager(activity).outOfChips = true;

                    activity.releaseResources();
                    activity.finish();
                } else {
                    activity.releaseResources();
                    activity.finish();
                }
            }
        }
        // Records that the ad was shown, then finishes without calling releaseResources, unlike
        // message 1165.
        if (msg.what == 147852) {
            PlayingActivity.getGameManager(activity).hasShownAd = true;
            activity.finish();
        }
        // Round start identical to message 1013, except that profileEnabled and the deposit layout
        // are left alone.
        if (msg.what == app.game.MergeSorter.nextRound) {
            PlayingActivity.resetRound(activity);
            activity.id = 52;
            PlayingActivity.applyState(activity, activity.id);
            // Keep the current boot if affordable, otherwise drop to the largest affordable one or leave the table
            long j = PlayingActivity.getGameManager(activity).chips / PlayingActivity.getBootDivisor(activity);
            if (PreferenceManager.getGameType() == 1) {
                if (j >= activity.bootAmount) {
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < activity.bootAmount && j >= PlayingActivity.getBootValues(activity)[0]) {
                    for (int i = 0; i < PlayingActivity.getBootValues(activity).length; i++) {

                        if (PlayingActivity.getBootValues(activity)[i] == j) {
                            j = PlayingActivity.getBootValues(activity)[i];
                            break;
                        } else if (PlayingActivity.getBootValues(activity)[i] > j) {
                            j = PlayingActivity.getBootValues(activity)[i - 1];
                            break;
                        }
                    }
                    activity.bootAmount = j;
                    PlayingActivity.getGameManager(activity).boot = j;
                    if (activity.gameMode == 0) {
                        PreferenceManager.setValueK3(PlayingActivity.getGameManager(activity).boot);
                    } else {
                        PreferenceManager.setValueNK3(PlayingActivity.getGameManager(activity).boot);
                    }
                    PreferenceManager.setBootValueM(activity.bootAmount);
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < PlayingActivity.getBootValues(activity)[0]) {
                    PlayingActivity.getGameManager(activity).outOfChips = true;

                    activity.releaseResources();
                    activity.finish();
                } else {
                    activity.releaseResources();
                    activity.finish();
                }
            } else {
                if (j >= activity.bootAmount) {
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < activity.bootAmount && j >= PlayingActivity.getAltBootValues(activity)[0]) {
                    for (int i = 0; i < PlayingActivity.getAltBootValues(activity).length; i++) {

                        if (PlayingActivity.getAltBootValues(activity)[i] == j) {
                            j = PlayingActivity.getAltBootValues(activity)[i];
                            break;
                        } else if (PlayingActivity.getAltBootValues(activity)[i] > j) {
                            j = PlayingActivity.getAltBootValues(activity)[i - 1];
                            break;
                        }
                    }
                    activity.bootAmount = j;
                    PlayingActivity.getGameManager(activity).boot = j;
                    if (activity.gameMode == 0) {
                        PreferenceManager.setValueK3(PlayingActivity.getGameManager(activity).boot);
                    } else {
                        PreferenceManager.setValueNK3(PlayingActivity.getGameManager(activity).boot);
                    }
                    PreferenceManager.setBootValueM(activity.bootAmount);
                    PlayingActivity.startGame(activity, activity.bootAmount);
                } else if (j < PlayingActivity.getAltBootValues(activity)[0]) {
                    PlayingActivity.getGameManager(activity).outOfChips = true;

                    activity.releaseResources();
                    activity.finish();
                } else {
                    activity.releaseResources();
                    activity.finish();
                }
            }
        }
        // PrivateTable's choice, opened from this table's switch button: a new round at the boot it stored.
        if (msg.what == 111111 || msg.what == app.game.MergeSorter.noKnockBootSelected) {
            PlayingActivity.resetRound(activity);
            activity.id = 52;
            PlayingActivity.applyState(activity, activity.id);
            // There is no affordability check here: the game starts at whatever boot the game
            // manager already holds.
            PlayingActivity.startGame(activity, PlayingActivity.getGameManager(activity).boot);
        }
        // Because of the else-if, message 1165 never reaches the profile branch. Message 1004
        // opens the profile only while profileEnabled is true, and message 1013 clears that flag.
        if (msg.what == 1165) {
            activity.releaseResources();
            activity.finish();
        } else if (msg.what == 1004 && activity.profileEnabled) {
            // GameApp.isEnabled is cleared before moving to the profile screen. msg.obj must be
            // non-null, since its toString() becomes the UI_KEY extra.
            app.game.GameApp.isEnabled = false;
            Intent intent = new Intent(activity, Activity_Profile.class);
            intent.putExtra(app.game.Constants.UI_KEY, msg.obj.toString());
            intent.putExtra("FromDashboard", false);
            activity.startActivity(intent);
        }
        // Returning false lets the Handler also run its own handleMessage for every message,
        // including ones handled here.
        return false;
    }

    /**
     * Ascending in-place insertion sort in which each key shifts larger elements one slot right,
     * so {3, 1, 2} becomes {1, 3, 2} and then {1, 2, 3}. Arrays under two elements return at once.
     */
    public void insertionSort(int[] arr) {
        if (arr.length < 2) {
            return;
        }
        for (int i = 1; i < arr.length; i++) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                int j2 = j + 1;
                arr[j2] = arr[j];
                j--;
            }
            arr[j + 1] = key;
        }
    }
}
