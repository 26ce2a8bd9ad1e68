// Stand-in for Google Mobile Ads' request builder internals (obfuscated name the app calls).
package f.c.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public class l1 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
