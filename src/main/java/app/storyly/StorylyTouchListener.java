/*
 * Touch listener shared by several views. Kind, fixed at construction, picks one of seven static
 * handlers and the type target is cast to. onTouch returns that handler's result, which tells
 * Android whether the event was consumed. Kinds 0 and 1 go to m.a and d.a, and kinds 2 to 4 go to
 * the search-touch handlers of PlacesSearchView, FiltersBottomSheet and FragmentProductCategories.
 * Kind 5 goes to MessageRecyclerView.
 */
package app.storyly;

import android.view.MotionEvent;
import android.view.View;

import com.appsamurai.storyly.storylypresenter.m;
import com.appsamurai.storyly.storylypresenter.storylyfooter.d;
import com.ixtatro.shoppercore.databinding.EgLayoutSheetProductListFilterBinding;
import com.ixtatro.shoppercore.ui.custom.PlacesSearchView;
import com.ixtatro.shoppercore.ui.productlist.filter.FiltersBottomSheet;
import com.ixtatro.shoppercore.ui.store.view.category.FragmentProductCategories;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.NotificationRecyclerView;

public final class StorylyTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    /**
     * Callers must pass a target of the type that kind's case casts to, since the constructor
     * checks nothing. For example, kind 3 needs an EgLayoutSheetProductListFilterBinding, not a
     * FiltersBottomSheet.
     */
    public StorylyTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return m.a((m) target, view, motionEvent);
            case 1:
                return d.a((d) target, view, motionEvent);
            case 2:
                return PlacesSearchView.onSearchTouch((PlacesSearchView) target, view, motionEvent);
            case 3:
                return FiltersBottomSheet.onSearchTouch((EgLayoutSheetProductListFilterBinding) target, view, motionEvent);
            case 4:
                return FragmentProductCategories.onSearchTouch((FragmentProductCategories) target, view, motionEvent);
            case 5:
                return MessageRecyclerView.a((MessageRecyclerView) target, view, motionEvent);
            // Kind 6 and every other unmatched value, negatives included, reach
            // NotificationRecyclerView.a.
            default:
                return NotificationRecyclerView.a((NotificationRecyclerView) target, view, motionEvent);
        }
    }
}
