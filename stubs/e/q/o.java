// Stand-in for AndroidX MethodCallsLogger (obfuscated name the app calls): approves each method once.
package e.q;

import java.util.HashSet;
import java.util.Set;

public class o {
    public final Set<String> called = new HashSet<>();

    public boolean a(String name, int type) {
        return called.add(name + type);
    }
}
