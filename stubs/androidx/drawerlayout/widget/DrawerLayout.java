// Stand-in for AndroidX DrawerLayout: a frame whose drawer children (those with a layout_gravity) are
// shown and hidden by gravity.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Drawer listeners. */
    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The horizontal side of a gravity; a child without one (-1) is content. */
    public static int side(int gravity) {
        return gravity == -1 ? 0 : gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(((LayoutParams) child.getLayoutParams()).gravity) != 0) {
            child.setVisibility(GONE);
        }
    }

    /** Finds the drawer at this gravity. */
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childSide = side(((LayoutParams) child.getLayoutParams()).gravity);
            if (childSide != 0 && childSide == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean n(View drawerView) {
        return drawerView.getVisibility() == VISIBLE;
    }

    /** Closes the drawer at this gravity. */
    public void b(int gravity) {
        View drawerView = e(gravity);
        if (drawerView != null && n(drawerView)) {
            drawerView.setVisibility(GONE);
            if (u != null) {
                for (DrawerListener listener : u) {
                    listener.onDrawerClosed(drawerView);
                }
            }
        }
    }

    /** Opens the drawer at this gravity. */
    public void s(int gravity) {
        View drawerView = e(gravity);
        if (drawerView != null && !n(drawerView)) {
            drawerView.setVisibility(VISIBLE);
            drawerView.bringToFront();
            if (u != null) {
                for (DrawerListener listener : u) {
                    listener.onDrawerOpened(drawerView);
                }
            }
        }
    }
}
