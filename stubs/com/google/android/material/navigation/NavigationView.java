// Stand-in for Material NavigationView: lists the items of its app:menu; tapping one calls the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    /** Item selection listener. */
    public interface a {
        boolean a(MenuItem item);
    }

    public final Menu menu;
    public a listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(view -> {
                if (listener != null) {
                    // The return value is ignored, while the real view uses it to decide whether
                    // to mark the item selected.
                    listener.a(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }
}
