// Stand-in for Google Mobile Ads' native ad implementation (obfuscated name the app calls).
package f.c.b.b.e.a;

import android.graphics.drawable.Drawable;

public class ug extends f.c.b.b.a.c0.b {
    /** The icon, or null when the ad has none. */
    public final Image c;
    private final String headline;
    private final String body;
    private final String callToAction;

    public ug(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Image(icon);
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    /** An ad image. */
    public static class Image {
        public final Drawable b_3;

        public Image(Drawable drawable) {
            this.b_3 = drawable;
        }
    }
}
