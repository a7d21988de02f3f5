package f.b.f;

/** Stand-in (networking client, f.b.*): receives a text answer, or the error, on the main thread. */
public interface StringListener {

    void parseConfig(String response);

    void onError(f.b.d.a_2 error);
}
