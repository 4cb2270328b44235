// Stand-in for SwipeOpenItemTouchHelper's BaseSwipeOpenViewHolder (JCenter/JitPack only, not on Maven Central): only the members this project calls.
package atownsend.swipeopenhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSwipeOpenViewHolder extends RecyclerView.ViewHolder {
    public BaseSwipeOpenViewHolder(View itemView) {
        super(itemView);
    }

    /** The view that slides over the hidden buttons. */
    public abstract View getSwipeView();

    /** How far the row may slide towards the end, uncovering the start side. */
    public abstract float getStartHiddenViewSize();

    /** How far the row may slide towards the start, uncovering the end side. */
    public abstract float getEndHiddenViewSize();

    /** Called once the end side is fully open. */
    public void notifyEndOpen() {
    }

    /** Called once the start side is fully open. */
    public void notifyStartOpen() {
    }
}
