// Stand-in for AndroidX ToolbarActionBar (obfuscated name the app calls): a Toolbar as the action bar.
package e.b.k;

import android.view.Window;
import android.widget.Toolbar;

public class x extends a {
    public final Toolbar toolbar;
    public final CharSequence title;
    /** The window callback to install. */
    public final Window.Callback c;

    public x(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.title = title;
        this.c = callback;
        toolbar.setTitle(title);
    }

    @Override
    public void m(boolean showTitle) {
        toolbar.setTitle(showTitle ? title : null);
    }
}
