/*
 * A completion callback that resumes a paused click once the awaited action finishes, handing
 * control back to one of five add-click listeners by type. The stored listener is cast to its
 * concrete class. Data is the clicked View in every branch except code 1, where it is a child
 * products view holder.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;

/** {@link GeneralCallback} forwarding to click listener handlers by type. */
public final class ViewClickCallback implements GeneralCallback {
    public final int type;
    public final View.OnClickListener listener;
    public final Object data;

    public ViewClickCallback(View.OnClickListener listener, Object data, int type) {
        this.type = type;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void actionCompleted() {
        // Codes 0 and 1 both target ChildProductsAdapter.AddClick2. Codes 2 and 3 target the
        // product and substitution listeners, and any other value goes to the search listener.
        switch (type) {
            case 0:
                ChildProductsAdapter.AddClick2.delegateOnClick((ChildProductsAdapter.AddClick2) listener, (View) data);
                break;
            case 1:
                ChildProductsAdapter.AddClick2.continueAddAfterConfirm((ChildProductsAdapter.AddClick2) listener, (ChildProductsAdapter.VHRecycler) data);
                break;
            case 2:
                ProductAdapter.MyViewHolder.AddClick2.invokeOnClick((ProductAdapter.MyViewHolder.AddClick2) listener, (View) data);
                break;
            case 3:
                ProductAdapterSubstitutions.MyViewHolder.AddClick2.handleClick((ProductAdapterSubstitutions.MyViewHolder.AddClick2) listener, (View) data);
                break;
            default:
                SearchAdapter.MyViewHolder.AddClick2.handleClick((SearchAdapter.MyViewHolder.AddClick2) listener, (View) data);
                break;
        }
    }
}
