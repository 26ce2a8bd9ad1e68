package app.ads2;

import com.cyletor.freevpnporxyserver.Screens.AppOpenManager;

/**
 * Reacts to the ad's callbacks by updating AppOpenManager's static isShowingAd and appOpenAd
 * fields.
 */
public class AppOpenAdListener extends f.c.b.b.a.l_2 {
    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager manager) {
        this.manager = manager;
    }

    // The ad was dismissed: drop it and load the next one.
    @Override
    public void a() {
        // Both static fields are reset before loadAd, so the next load starts with no ad held and
        // the not-showing state.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // Showing the ad failed; nothing to do.
    @Override
    public void b(f.c.b.b.a.a error) {
    }

    // The ad is being shown.
    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
