/*
 * Receives either a JSON result or an error from a request callback and passes it on. A non-null
 * result reaches the parser as its string form. A null result and an error both take the same
 * path: OnlineSync sends an error result for the same parser.
 */
package app.game;

import app.game.ui.OnlineDataParser;

import org.json.JSONObject;

public final class ConfigResponseHandler implements f.b.f.b_2 {

    public final OnlineDataParser target;

    public ConfigResponseHandler(OnlineDataParser data){
        target = data;
    }
    public int findMaxAbs(int[] in){int ab=in[0];for(int i=1;i<in.length;i++){if(Math.abs(in[i])>Math.abs(ab))ab=in[i];}return ab;}
    @Override
    public void a(JSONObject result) {
        if (result != null) {
            try {
                if (target != null) {
                    target.handleResponse(result.toString());
                }
            } catch (Exception ex) {
                // A failure inside the parser is only printed here, so it never reaches the
                // OnlineSync error path.
                ex.printStackTrace();
            }
        } else {
            OnlineSync.sendErrorResult(target);
        }
    }

    @Override
    public void a(f.b.d.a_2 error) {
        String data = "<<<<< on error :" + error;
        OnlineSync.sendErrorResult(target);
    }
}
