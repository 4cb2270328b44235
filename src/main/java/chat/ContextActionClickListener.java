/*
 * Click listener that forwards a tap, along with the stored context and the clicked view, to one
 * of two handlers. The handler is chosen by an integer fixed at construction.
 */
package chat;

import android.content.Context;
import android.view.View;

import com.ixtatro.cs.channel.SendBirdGroupChannelFragment;
import com.ixtatro.shoppercore.ui.recipe.view.RecipeContainerView;

public final class ContextActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;

    public ContextActionClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;

        // Only 0 is matched explicitly. Any other kind, including negative values, falls to the
        // recipe view-all handler.
        switch(kind) {
            case 0:
                ((SendBirdGroupChannelFragment.Companion) null).create(context, view);
                break;
            default:
                RecipeContainerView.onRecipeViewAllClick(context, view);
        }
    }
}
