/*
 * Shows a title-less dialog with a rating bar and a not-now text. Touching not-now reports a
 * cancel and closes. Any change on the rating bar reports a change and closes, without passing the
 * rating value or checking whether the user made the change.
 */
package com.ixtatro.shoppercore.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.RatingDialogListener;

public class RatingDialog extends Dialog {
    private final RatingDialogListener listener;

    public RatingDialog(Context context, RatingDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Static so the click lambda can pass the dialog in; the listener hears the cancel before the
     * dialog is dismissed.
     */
    public static void onCancelClicked(RatingDialog ratingDialog, View view) {
        ratingDialog.listener.onCanceled();
        ratingDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.eg_layout_rating_dialog);

        Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 40 px on each side, together with a full-screen
        // window, leaves a margin around the content.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
        getWindow().setBackgroundDrawable(insetDrawable);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        RatingBar ratingBar = findViewById(R.id.ratingBar);
        TextView tvCancel = findViewById(R.id.tvNotNow);

        tvCancel.setOnClickListener(view -> onCancelClicked(this, view));
        ratingBar.setOnRatingBarChangeListener((changedBar, rating, fromUser) -> {
            listener.onRatingChanged();
            dismiss();
        });
    }
}
