// Stand-in for Google Play services' Preconditions (obfuscated name the app calls).
package f.c.b.b.b.j;

public class j_2 {
    /** Null check: throws NullPointerException with the message when the object is null. */
    public static <T> T h(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
