/*
 * Routes editor actions from text fields in several dialogs, sheets and views to a static handler
 * on the object that owns the field, so one listener class serves many screens. The constructor
 * pairs a target with an index. onEditorAction switches on that index, casts the target to the
 * matching type, and returns that handler's boolean as the consumed result.
 */
package com.ixtatro.shoppercore.epg.views;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixtatro.shoppercore.ui.custom.OOSAddItemBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.ViewProductSearch;
import com.ixtatro.shoppercore.ui.custom.checkout.DeliveryInstructionsBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.checkout.ElWalletBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.checkout.SmilesPointsBottomSheetDialog;
import com.ixtatro.shoppercore.ui.search.bottomSheet.SearchFilterBottomSheet;
import com.ixtatro.shoppercore.ui.search.fragment.SearchSuggestionFragment;
import com.sendbird.uikit.internal.ui.components.SearchBarView;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the handler. Values 0 to 7 map to the numbered cases below, and any other value
     * falls to the default branch.
     */
    public final int index;
    /**
     * Must be an instance of the type that the index expects, because each case casts it without a
     * check and a mismatch throws ClassCastException.
     */
    public final Object target;

    public DialogEditorActionListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Each branch forwards the view, action id and key event unchanged. For example, index 4
        // with an ElWalletBottomSheetDialog target calls that class's onRedeemEditorAction.
        switch (this.index) {
            case 0:
                return EPGElWalletBottomSheetDialog.onRedeemEditorAction((EPGElWalletBottomSheetDialog) this.target, textView, i, keyEvent);
            case 1:
                return OOSAddItemBottomSheetDialog.onSearchEditorAction((OOSAddItemBottomSheetDialog) this.target, textView, i, keyEvent);
            case 2:
                return ViewProductSearch.handleEditorAction((ViewProductSearch) this.target, textView, i, keyEvent);
            case 3:
                return DeliveryInstructionsBottomSheetDialog.onNoteEditorAction((DeliveryInstructionsBottomSheetDialog) this.target, textView, i, keyEvent);
            case 4:
                return ElWalletBottomSheetDialog.onRedeemEditorAction((ElWalletBottomSheetDialog) this.target, textView, i, keyEvent);
            case 5:
                return SmilesPointsBottomSheetDialog.handleEditorAction((SmilesPointsBottomSheetDialog) this.target, textView, i, keyEvent);
            case 6:
                return SearchFilterBottomSheet.onSearchEditorAction((SearchFilterBottomSheet) this.target, textView, i, keyEvent);
            case 7:
                return SearchSuggestionFragment.onSearchEditorAction((SearchSuggestionFragment) this.target, textView, i, keyEvent);
            // Covers every index outside 0 to 7, including negative values, so the target must
            // then be a SearchBarView.
            default:
                return SearchBarView.a((SearchBarView) this.target, textView, i, keyEvent);
        }
    }
}
