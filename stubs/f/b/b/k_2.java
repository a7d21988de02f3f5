package f.b.b;

/** Stand-in (networking client, f.b.*): a request's priority; the queue runs higher ones first. */
public enum k_2 {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
