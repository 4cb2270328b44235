/*
 * Shows the user's saved addresses in a RecyclerView, one row per entry of the list passed in, and
 * sends every tap to the host fragment. getItemViewType returns TYPE_ITEM for each position, so
 * onCreateViewHolder inflates the address row and onBindViewHolder hands
 * listAddresses.get(position) to UserLocationItemViewHolder.setItemData. That method fills the
 * name, phone and address lines according to login state and the Smiles flag, and wires delete,
 * edit and row taps to the fragment. It then styles the row by scanning the whole list for the
 * first default address.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.AddressButtonCallBack;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.ixtatro.shoppercore.utils.UiUtils;

import java.util.List;

public class ChooseLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Animation.AnimationListener {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 2;

    private final Context context;
    private final FontActivity fontActivity;
    /**
     * Source of rows: the item count is its size, and positions index it directly with no header
     * or footer offset.
     */
    private final List<UserAddress> listAddresses;
    private final AddressButtonCallBack callbacks;
    private final OnItemClickListener onItemClickListener;
    /**
     * Recomputed on every item bind: true when another address comes first in the list as
     * default, so later default rows take the non-default style.
     */
    private boolean isDefaultSet =false;

    @Override
    public int getItemCount() {
        return listAddresses.size();
    }

    /**
     * The fragment must implement both AddressButtonCallBack and OnItemClickListener. The two
     * casts throw ClassCastException otherwise, at construction rather than on the first tap.
     */
    public ChooseLocationAdapter(Context context, List<UserAddress> list, Fragment fragment) {
        this.context = context;
        fontActivity = new FontActivity();
        this.listAddresses = list;
        this.callbacks = (AddressButtonCallBack) fragment;
        this.onItemClickListener = (OnItemClickListener) fragment;
    }

    public static class ChooseLocationHeaderViewHolder extends RecyclerView.ViewHolder {
        public ChooseLocationHeaderViewHolder(View view) {
            super(view);
        }

        public void setHeaderData() {

        }
    }

    /**
     * Inner, not static, so it can reach the adapter's fontActivity, context and callbacks.
     */
    public class ChooseLocationFooterViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llOpenMap;

        public ChooseLocationFooterViewHolder(View view) {
            super(view);
            TextView textViewAddButton = (TextView) view.findViewById(R.id.tvTextAddress);
            llOpenMap = view.findViewById(R.id.llOpenMap);

            fontActivity.getFontOpenSansRegular(context, textViewAddButton);

        }

        public void setFooterData() {
            // Opens the map through the fragment first, then records the add-new-address click
            // event.
            llOpenMap.setOnClickListener(v -> {
                callbacks.openMap();
                EventLoggerFactory.INSTANCE.addNewAddressClick();
            });
        }
    }


    /**
     * The three animation callbacks do nothing, so registering this adapter on an animation has no
     * effect.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    /**
     * Inner class so its bound listeners can reach callbacks, onItemClickListener and the shared
     * listAddresses.
     */
    public class UserLocationItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_addName;
        private final TextView text_address;
        private final TextView tvShopperName;
        private final TextView tvShopperPhone;
        private final TextView tvDefault;
        private final ConstraintLayout contentView;
        private final LinearLayout deleteButton;
        private final LinearLayout editButton;

        public UserLocationItemViewHolder(View view) {
            super(view);
            contentView = (ConstraintLayout) view.findViewById(R.id.content_view);
            text_addName = (TextView) view.findViewById(R.id.text_addName);
            text_address = (TextView) view.findViewById(R.id.text_address);
            tvShopperName = (TextView) view.findViewById(R.id.tvShopperName);
            tvShopperPhone = (TextView) view.findViewById(R.id.tvShopperPhone);
            tvDefault = (TextView) view.findViewById(R.id.tvDefault);

            // Text direction follows the system language: only "ar" gives right-to-left for the
            // label and address lines, and every other language gets left-to-right.
            if (AppUtils.getSystemDefaultLanguage().equals("ar")) {
                text_addName.setTextDirection(View.TEXT_DIRECTION_RTL);
                text_address.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                text_addName.setTextDirection(View.TEXT_DIRECTION_LTR);
                text_address.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            deleteButton =  (LinearLayout) view.findViewById(R.id.delete_button);
            editButton = (LinearLayout) view.findViewById(R.id.edit_button);
            View separatorView = view.findViewById(R.id.separator);
            // Login is checked once, when the holder is created. setItemData never changes these
            // three views, so a reused holder keeps the visibility chosen here.
            if (!AppPreferences.isLogin()){
                deleteButton.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                separatorView.setVisibility(View.GONE);
            }
        }

        public void setItemData(UserAddress userAddress) {

            // Listeners are replaced on every bind, so a recycled holder reports the address it
            // now shows, not one it showed earlier.
            deleteButton.setOnClickListener(v -> callbacks.removePosition(userAddress));
            editButton.setOnClickListener(v -> callbacks.editPosition(userAddress));

            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(userAddress));

            String locationAddress = userAddress.getLocationAddress();


            // Any exception raised while filling these fields is caught and ignored. Binding still
            // goes on to the default styling below, and fields already set keep their new text.
            try {
                if (AppPreferences.isLogin()) {
                    tvShopperName.setVisibility(View.VISIBLE);
                    tvShopperName.setText(userAddress.getNickName());
                    tvShopperPhone.setText(userAddress.getPhoneNumber());

                    // Without additional address text, the label line is hidden and the phone is
                    // shown. With it, Smiles builds show getAdditionalAddressForSmiles and hide
                    // the phone, while other builds show getAdditionalAddress alongside the phone.
                    if (TextUtils.isEmpty(userAddress.getAdditionalAddress())){
                        text_addName.setVisibility(View.GONE);
                        tvShopperPhone.setVisibility(View.VISIBLE);
                    }
                    else{
                        text_addName.setVisibility(View.VISIBLE);
                        if (ShopperInitializer.Companion.initializeShopper().isSmiles()){
                            text_addName.setText(userAddress.getAdditionalAddressForSmiles());
                            tvShopperPhone.setVisibility(View.GONE);
                        }
                        else {
                            tvShopperPhone.setVisibility(View.VISIBLE);
                            text_addName.setText(userAddress.getAdditionalAddress());
                        }
                    }
                } else {
                    tvShopperName.setVisibility(View.GONE);
                    tvShopperPhone.setVisibility(View.GONE);
                }

                text_address.setText(locationAddress);

            }catch (Exception e){

            }
            // Only the first default address in the list is highlighted
            isDefaultSet = false;
            // Compares by reference. With A and B both default and A first, binding A leaves
            // isDefaultSet false and highlights A. Binding B finds A != B, sets it true and gives
            // B the plain style. With no default address, the loop leaves it false.
            for (UserAddress address : listAddresses) {
                if (address.isDefaultAddress()) {
                    isDefaultSet = address != userAddress;
                    break;
                }
            }
            // Default rows get the bordered background resolved from a theme attribute, plus the
            // default tag. The two content descriptions let the delete button of a default row be
            // told apart from the others.
            if (userAddress.isDefaultAddress() && !isDefaultSet) {
                contentView.setBackground(context.getResources().getDrawable(UiUtils.getResIdFromAttribute(context, R.attr.background_white_curved_bg_with_border)));
                tvDefault.setVisibility(View.VISIBLE);
                isDefaultSet = true;
                deleteButton.setContentDescription("default_delete");
            } else {
                tvDefault.setVisibility(View.GONE);
                contentView.setBackground(context.getResources().getDrawable(R.drawable.eg_background_order_note_white));
                deleteButton.setContentDescription("non_default_delete");
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is called again for each branch test. Since it returns TYPE_ITEM for
        // every position, each bind reaches the last branch.
        if(getItemViewType(position) == TYPE_HEADER){
            ChooseLocationHeaderViewHolder viewHolder = (ChooseLocationHeaderViewHolder) holder;
            viewHolder.setHeaderData();
        }
        else if(getItemViewType(position) == TYPE_FOOTER){
            ChooseLocationFooterViewHolder viewHolder = (ChooseLocationFooterViewHolder) holder;
            viewHolder.setFooterData();
        }
        else{
            UserLocationItemViewHolder viewHolder = (UserLocationItemViewHolder) holder;
            // position indexes listAddresses directly, which matches getItemCount returning the
            // list size.
            final UserAddress userAddress = listAddresses.get(position);
            viewHolder.setItemData(userAddress);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_HEADER) {
            View itemlayoutView = LayoutInflater.from(context).inflate(R.layout.eg_item_empty, parent, false);
            viewHolder = new ChooseLocationHeaderViewHolder(itemlayoutView);
        } else if (viewType == TYPE_FOOTER) {
            View itemlayoutView = LayoutInflater.from(context).inflate(R.layout.eg_item_add_address_manually, parent, false);
            viewHolder = new ChooseLocationFooterViewHolder(itemlayoutView);
        } else {
            View itemlayoutView = LayoutInflater.from(context).inflate(R.layout.eg_row_choose_location, parent, false);
            viewHolder = new UserLocationItemViewHolder(itemlayoutView);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }


}
