/*
 * Shows a retailer's delivery slots as selectable rows and keeps one selected slot, matched to
 * rows by slot id rather than by object identity. Tapping a row makes it the selection and redraws
 * every row so the old highlight is cleared. The caller reads the choice with getSelectedSlot and
 * can preselect one with setSelectedSlot, which does not redraw by itself.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.List;

public class SlotsAdapter extends RecyclerView.Adapter<SlotsAdapter.MyViewHolder> {

    private Context context;
    private List<RetailerDeliverySlot> slots;
    /**
     * Null means no row is highlighted.
     */
    private RetailerDeliverySlot selectedSlot;

    public RetailerDeliverySlot getSelectedSlot() {
        return selectedSlot;
    }

    /**
     * Only stores the slot; rows already on screen keep their look until the adapter is next
     * notified.
     */
    public void setSelectedSlot(RetailerDeliverySlot selectedSlot) {
        this.selectedSlot = selectedSlot;
    }

    public SlotsAdapter(Context context, List<RetailerDeliverySlot> slots) {
        this.slots = slots;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_slot, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RetailerDeliverySlot slot = slots.get(position);
        // Matching by id lets a slot from a different list instance still highlight its row;
        // TextUtils.equals compares null-safely.
        if(selectedSlot != null && TextUtils.equals(slot.getSlot_id(), selectedSlot.getSlot_id()) ) {

            holder.layoutSlot.setBackground(context.getResources().getDrawable(R.drawable.background_slot_selected));
            holder.tvSlotTitle.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.layoutSlot.setBackground(context.getResources().getDrawable(R.drawable.background_slot_unselected));
            holder.tvSlotTitle.setTextColor(context.getResources().getColor(R.color.font_color));
        }

        // A slot id of "0" shows a fixed string resource instead of a computed time.
        if(TextUtils.equals(slot.getSlot_id(), "0")) {
            holder.tvSlotTitle.setText(R.string.slot_instant_order_text);
        } else {
            // The slot is converted to the shoppercore model by a Gson JSON round trip, so only
            // fields whose JSON names match carry over to getSlotTime.
            holder.tvSlotTitle.setText(AppUtils.getSlotTime(new Gson().fromJson(new Gson().toJson(slot), com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot.class), true, AppPreferences.isDelivery().booleanValue()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSlot = slot;
                // The position of the previously selected row is not tracked, so the whole list is
                // redrawn to move the highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSlotTitle;
        private View layoutSlot;

        MyViewHolder(View itemView) {
            super(itemView);

            tvSlotTitle = itemView.findViewById(R.id.tvSlotTitle);
            layoutSlot = itemView.findViewById(R.id.layoutSlot);
        }
    }
}
