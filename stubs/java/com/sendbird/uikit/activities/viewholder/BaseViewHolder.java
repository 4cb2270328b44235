// Stand-in for Sendbird UIKit's BaseViewHolder (Sendbird's own repository only, not on Maven Central): only the members this project calls.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows the given item in this row. */
    public abstract void bind(T item);
}
