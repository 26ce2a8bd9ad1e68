// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated name the app calls).
package f.c.b.b.a.a0;

import f.c.b.b.a.m_2;

public abstract class b {
    /** The load failed. */
    public void a(m_2 error) {
    }

    /** The load succeeded with the ad. */
    public void b(Object ad) {
    }
}
