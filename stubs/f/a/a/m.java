// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

/** Thrown when a layout rule's anchor view has no id. */
public class m extends RuntimeException {
    public m(String message) {
        super(message);
    }
}
