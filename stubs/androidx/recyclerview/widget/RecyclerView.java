// Stand-in for AndroidX RecyclerView: a scrolling list whose layout manager creates and binds a view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public final LinearLayout items;
    public Adapter adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Empty here; AndroidX uses the flag to skip relayout when only item contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    /**
     * Ignored here; AndroidX keeps this many off-screen views for reuse.
     */
    public void setItemViewCacheSize(int size) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        fill();
    }

    public void fill() {
        items.removeAllViews();
        if (adapter != null && layoutManager != null) {
            layoutManager.fill(this);
            items.scheduleLayoutAnimation();
        }
    }

    public ViewHolder createAndBind(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(items, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    public void setLayoutAnimation(android.view.animation.LayoutAnimationController controller) {
        items.setLayoutAnimation(controller);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds every item view here, where AndroidX rebinds through its recycled holders.
         */
        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public abstract void fill(RecyclerView recyclerView);
    }
}
