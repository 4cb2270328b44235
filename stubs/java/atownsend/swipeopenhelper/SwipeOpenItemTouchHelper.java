// Stand-in for SwipeOpenItemTouchHelper (JCenter/JitPack only, not on Maven Central): only the members this project calls.
package atownsend.swipeopenhelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Swiping a row slides its swipe view open over the hidden buttons and leaves it open. */
public class SwipeOpenItemTouchHelper extends ItemTouchHelper {
    private final SimpleCallback callback;

    public SwipeOpenItemTouchHelper(SimpleCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /** Whether an open row closes again once one of its buttons has been used. */
    public void setCloseOnAction(boolean closeOnAction) {
        callback.closeOnAction = closeOnAction;
    }

    public static class SimpleCallback extends ItemTouchHelper.SimpleCallback {
        boolean closeOnAction;

        public SimpleCallback(int swipeDirs) {
            super(0, swipeDirs);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                boolean isCurrentlyActive) {
            if (viewHolder instanceof BaseSwipeOpenViewHolder) {
                BaseSwipeOpenViewHolder holder = (BaseSwipeOpenViewHolder) viewHolder;
                View swipeView = holder.getSwipeView();
                if (swipeView != null) {
                    float min = -holder.getEndHiddenViewSize();
                    float max = holder.getStartHiddenViewSize();
                    swipeView.setTranslationX(Math.max(min, Math.min(max, dX)));
                }
                return;
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            if (viewHolder instanceof BaseSwipeOpenViewHolder) {
                BaseSwipeOpenViewHolder holder = (BaseSwipeOpenViewHolder) viewHolder;
                View swipeView = holder.getSwipeView();
                boolean towardsStart = direction == ItemTouchHelper.START || direction == ItemTouchHelper.LEFT;
                if (swipeView != null) {
                    swipeView.setTranslationX(towardsStart ? -holder.getEndHiddenViewSize() : holder.getStartHiddenViewSize());
                }
                if (towardsStart) {
                    holder.notifyEndOpen();
                } else {
                    holder.notifyStartOpen();
                }
            }
        }
    }
}
