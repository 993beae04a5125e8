// Stand-in for the view-DSL library (Anko) that MatchAdapter builds its rows with; not served here.
package f.a.a;

/** Layout factories. */
public final class c_2 {
    public static final class c_4 {
        public static Factory<b0> a() {
            return b0::new;
        }

        public static Factory<d0> b() {
            return d0::new;
        }
    }
}
