// Stand-in for Google Play services' ObjectWrapper (obfuscated name the app calls).
package f.c.b.b.c;

public class b<T> {
    public final T a;

    public b(T wrapped) {
        this.a = wrapped;
    }
}
