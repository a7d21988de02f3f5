package f.b.f;

import org.json.JSONObject;

/** Stand-in (networking client, f.b.*): receives a JSON object answer, or the error, on the main thread. */
public interface b_2 {

    void a(JSONObject response);

    void a(f.b.d.a_2 error);
}
