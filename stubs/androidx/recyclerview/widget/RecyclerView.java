// Stand-in for androidx RecyclerView: the served build hides the label `A` that the code calls.
// Only that label is here: the view's description and its context, as an exception text names it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public String A() {
        return " " + super.toString() + ", context:" + getContext();
    }

    /**
     * This lays out nothing, unlike RecyclerView, which positions its items.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
