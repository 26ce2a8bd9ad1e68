// Stand-in for Google Mobile Ads' app-open orientation parcel (obfuscated name the app calls).
package f.c.b.b.e.a;

public class uu2 {
    public final int orientation;

    public uu2(int orientation) {
        this.orientation = orientation;
    }
}
