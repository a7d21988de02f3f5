package f.g.c.e;

/**
 * Stand-in for Firebase's instance-id result (a service on a host these machines lack), the
 * result type of the token task that FcmTokenListener hears; W holds the token.
 */
public interface a_2 {
}
