package f.b.d;

/**
 * Stand-in (networking client, f.b.*): a failed request. errorCode is the HTTP status, or 0 when
 * no answer came (no connection, time-out) or the answer could not be read.
 */
public class a_2 extends Exception {

    public final int errorCode;

    public a_2(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
