package f.b.b;

/** Stand-in (networking client, f.b.*): how a response body is handed to the listener. */
public enum m {
    STRING, JSON_OBJECT
}
