/*
 * Each message from the result screen's Handler goes to Activity_GameWinner.handleMessage, and a
 * true result tells the Handler the message is handled.
 */
package app.game.ui;

import android.os.Handler;
import android.os.Message;

import com.welritia.tonkoffline.Activity_GameWinner;

/**
 * The result screen's Handler.Callback: hands each message to the screen.
 */
public final class GameWinnerMessageHandler implements Handler.Callback {
    private final Activity_GameWinner activity;

    public GameWinnerMessageHandler(Activity_GameWinner activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return this.activity.handleMessage(message);
    }
}
