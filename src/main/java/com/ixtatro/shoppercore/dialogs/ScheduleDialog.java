/*
 * Builds the content of a BaseDialog about scheduling an order, where isOpen picks the icon, tint
 * and message for an open or a closed retailer. The view uses a 0.85 width scale and a white
 * background with rounded corners, and the shown message is logged as a popup event.
 */
package com.ixtatro.shoppercore.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.animatedDialog.BaseDialog;
import com.ixtatro.shoppercore.animatedDialog.CornerUtils;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.utils.FontActivity;

public class ScheduleDialog extends BaseDialog<ScheduleDialog> {
    private final FontActivity fontActivity = new FontActivity();
    private final boolean isOpen;

    public ScheduleDialog(Context context, boolean isOpen) {
        super(context);
        this.isOpen = isOpen;
    }

    @Override
    public View onCreateView() {
        // The width scale is set before the view is returned.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.eg_dialog_instant_to_schedule, null);
        // White fill with a 5 dp corner radius, converted to pixels by dp2px.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));

        ImageView logo = inflate.findViewById(R.id.img_logo);
        TextView body = inflate.findViewById(R.id.text_body);
        fontActivity.getFontGothamMedium(mContext, body);

        if (isOpen) {
            logo.setImageResource(R.drawable.eg_ic_delivery);
            // Only the open-retailer icon is tinted app green; the closed icon keeps its own
            // colours.
            logo.setColorFilter(mContext.getResources().getColor(R.color.app_green), PorterDuff.Mode.SRC_IN);
            body.setText(mContext.getString(R.string.eg_schedule_instant_retailer_open));
        } else {
            logo.setImageResource(R.drawable.eg_ic_next_delivery);
            body.setText(mContext.getString(R.string.eg_schedule_instant_retailer_close));
        }
        // Logged after the branch, so the recorded text is the message actually shown.
        EventLoggerFactory.INSTANCE.logPopUpMessage(body.getText().toString());
        return inflate;
    }

    /**
     * Nothing further to set before showing.
     */
    @Override
    public void setUiBeforeShow() {
    }
}
