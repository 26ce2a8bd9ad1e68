// Stand-in for AndroidX LinearLayoutManager: one row per item, top to bottom.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final boolean reverse;

    /**
     * orientation is ignored here; AndroidX can also lay items out horizontally.
     */
    public LinearLayoutManager(android.content.Context context, int orientation, boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public void fill(RecyclerView recyclerView) {
        int count = recyclerView.adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            recyclerView.items.addView(recyclerView.createAndBind(reverse ? count - 1 - i : i).itemView);
        }
    }
}
