// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated name the app calls).
package f.c.b.b.a.u;

import f.c.b.b.a.m_2;

public abstract class a {
    /** The app-open load callback. */
    public abstract static class a_2 {
        /** The load failed. */
        public void a(m_2 error) {
        }

        /** The load succeeded with the ad. */
        public void b(Object ad) {
        }
    }
}
