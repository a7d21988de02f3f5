package f.g.c.e;

/** Stand-in for Firebase's instance-id result (see a_2): field a is the messaging token. */
public class W implements a_2 {

    public final String a;

    public W(String token) {
        a = token;
    }
}
