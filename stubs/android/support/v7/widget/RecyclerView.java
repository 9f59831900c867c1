// Stand-in for the Android support library's RecyclerView, whose obfuscated build the adapters call
// (RecyclerView.a_2, RecyclerView.w) and no registry serves: a vertical list of all its rows.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private final ArrayList<w> holders = new ArrayList<>();
    private a_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Creates a holder for every item now; binds them when the list is laid out in a window. */
    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        for (int count = adapter.a(); holders.size() < count; ) {
            w holder = adapter.a(this);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int position = 0; position < holders.size(); position++) {
            holders.get(position).position = position;
            adapter.a(holders.get(position), position);
        }
    }

    /** Leaving the window recycles every row: the adapter's hook runs and the row loses its position. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (w holder : holders) {
            adapter.a(holder);
            holder.position = -1;
        }
    }

    public abstract static class a_2 {
        /** The number of items. */
        public abstract int a();

        /** Creates the holder of one row. */
        public abstract w a(ViewGroup parent);

        /** Called when a row is recycled. */
        public void a(w holder) {
        }

        /** Binds the row to the item at the position. */
        public abstract void a(w holder, int position);
    }

    public abstract static class w {
        public final View itemView;
        int position = -1;

        public w(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position, or -1 while it is not bound. */
        public final int e() {
            return position;
        }
    }
}
