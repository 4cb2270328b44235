/*
 * Builds the content view of a dialog 85% of the screen wide, with rounded white corners, whose
 * image and text depend on the open flag passed to the constructor. It also logs the text shown.
 */
package com.velrivik.shopper.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.animatedDialog.BaseDialog;
import com.ixtatro.shoppercore.animatedDialog.CornerUtils;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.utils.FontActivity;

public class ScheduleDialog extends BaseDialog<ScheduleDialog> {
    private boolean isOpen= false;
    private FontActivity fontActivity;
    public ScheduleDialog(Context context, boolean open) {
        super(context);
        this.fontActivity = new FontActivity();
        // Fixed for the life of the dialog; onCreateView reads it each time the view is built.
        this.isOpen = open;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_instant_to_schedule, null);
        inflate.setBackgroundDrawable(
                CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5))
        );
        ImageView imgToSchedule = inflate.findViewById(R.id.img_logo);
        TextView txtDescription =inflate.findViewById(R.id.text_body);
        fontActivity.getFontGothamMedium(mContext,txtDescription);
        // Open gives a tinted image and the open text; closed gives a different image and the
        // closed text, and only the open branch sets a colour filter.
        if(isOpen){
            imgToSchedule.setImageResource(R.drawable.img_fast_delivery);
            imgToSchedule.setColorFilter(ContextCompat.getColor(mContext, R.color.app_green), PorterDuff.Mode.SRC_IN);
            txtDescription.setText(mContext.getString(R.string.schedule_instant_retailer_open));
        }else {
            imgToSchedule.setImageResource(R.drawable.img_schedule_order);
            txtDescription.setText(mContext.getString(R.string.schedule_instant_retailer_close));
        }
        // The logged text is read back from the view, so it is whichever string resource the
        // branch above chose.
        EventLoggerFactory.INSTANCE.logPopUpMessage(txtDescription.getText().toString());
        return inflate;
    }

    @Override
    public void setUiBeforeShow() {

    }
}
