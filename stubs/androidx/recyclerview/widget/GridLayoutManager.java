// Stand-in for AndroidX GridLayoutManager: rows of spanCount equal cells, one cell per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {
    public final Context context;
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverse) {
        super(context, orientation, reverse);
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void fill(RecyclerView recyclerView) {
        LinearLayout row = null;
        int count = recyclerView.adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(spanCount);
                recyclerView.items.addView(row);
            }
            // Every item is created and bound at once here, unlike AndroidX, which binds only
            // visible cells and recycles them.
            View cell = recyclerView.createAndBind(reverse ? count - 1 - i : i).itemView;
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
