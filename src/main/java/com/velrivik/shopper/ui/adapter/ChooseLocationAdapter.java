/*
 * Shows a user's saved addresses as a RecyclerView list and sends taps back to the hosting
 * fragment. The adapter keeps the address list it was given and binds each row through
 * UserLocationItemViewHolder. That holder wires delete, edit and whole-row taps to the fragment's
 * AddressButtonCallBack and OnItemClickListener methods, passing the row's UserAddress. Login
 * state from AppPreferences decides whether the edit and delete controls and the shopper name and
 * phone appear. A row flagged as the default address gets its own background and sends its area to
 * PushwooshManager each time it is bound.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.AddressButtonCallBack;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.PushwooshManager;

import java.util.List;

public class ChooseLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Animation.AnimationListener
{
    /**
     * POSITION_HEADER is a row position and TYPE_HEADER is a view type; both are 0 but they are
     * compared against different things.
     */
    private  static  final  int POSITION_HEADER =  0;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private Context context;
    private FontActivity fontActivity;
    private List<UserAddress> listAddresses;
    private final AddressButtonCallBack callbacks;
    private OnItemClickListener onItemClickListener;

    /**
     * The fragment passed in is cast to both AddressButtonCallBack and OnItemClickListener, so it
     * must implement both or construction throws ClassCastException. The list is held by reference
     * and read on every count and bind, so the caller's later changes show once the adapter is
     * notified.
     */
    public ChooseLocationAdapter(Context context, List<UserAddress> listAddresses, Fragment object)
    {
        this.context = context;
        this.fontActivity = new FontActivity();
        this.listAddresses = listAddresses;
        this.callbacks = (AddressButtonCallBack) object;
        this.onItemClickListener = (OnItemClickListener) object;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        RecyclerView.ViewHolder vh;
        // The layout is chosen from the view type; since getItemViewType returns TYPE_ITEM, every
        // holder is inflated from row_choose_location.
        if(viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            vh = new ChooseLocationAdapter.ChooseLocationHeaderViewHolder(v);
        }else if(viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_add_address_manually, parent, false);
            vh = new ChooseLocationAdapter.ChooseLocationFooterViewHolder(v);
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.row_choose_location, parent, false);
            vh = new ChooseLocationAdapter.UserLocationItemViewHolder(v);
        }
        return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes listAddresses directly with no offset, which matches getItemCount
        // returning exactly the list size.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((ChooseLocationHeaderViewHolder) holder).setHeaderData();
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            ((ChooseLocationFooterViewHolder) holder).setFooterData();
        } else {
            ((UserLocationItemViewHolder) holder).setItemData(listAddresses.get(position));
        }
    }

    @Override
    public int getItemCount()
    {
        return listAddresses.size();
    }

    // Every row is an address item; header and footer rows are not shown.
    @Override
    public int getItemViewType(int position) {
            return TYPE_ITEM;
    }

    /**
     * These three callbacks are required by Animation.AnimationListener and do nothing here.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private class UserLocationItemViewHolder extends RecyclerView.ViewHolder
    {
        private TextView text_addName;
        private TextView text_address;
        private TextView tvShopperName;
        private TextView tvShopperPhone;

        private TextView txtEdit;
        private TextView txtDelete;
        private final LinearLayout editButton;
        private final LinearLayout deleteButton;
        private View separator;



        ConstraintLayout contentView;

        /**
         * Text direction of the name and address lines follows the system language: Arabic ("ar")
         * forces right-to-left and any other language forces left-to-right. Edit, delete and the
         * separator are hidden when no user is logged in; this is checked once when the holder is
         * created, not on each bind.
         */
        UserLocationItemViewHolder(View view)
        {
            super(view);
            contentView = (ConstraintLayout)view.findViewById(R.id.content_view);
            text_addName = view.findViewById(R.id.text_addName);
            text_address = view.findViewById(R.id.text_address);
            tvShopperName = view.findViewById(R.id.tvShopperName);
            tvShopperPhone = view.findViewById(R.id.tvShopperPhone);
            if(AppUtils.getSystemDefaultLanguage().equals("ar")){
                text_addName.setTextDirection(View.TEXT_DIRECTION_RTL);
                text_address.setTextDirection(View.TEXT_DIRECTION_RTL);
            }else {
                text_addName.setTextDirection(View.TEXT_DIRECTION_LTR);
                text_address.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            txtEdit = view.findViewById(R.id.txtEdit);
            txtDelete = view.findViewById(R.id.txtDelete);
            deleteButton = view.findViewById(R.id.delete_button);
            editButton = view.findViewById(R.id.edit_button);
            separator = view.findViewById(R.id.separator);
            if(!AppPreferences.isLogin())
            {
                deleteButton.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }
        }

        /**
         * Listeners are replaced on every bind, so a recycled holder reports the address it
         * currently shows. Delete and edit go to callbacks, and a tap on the whole row goes to
         * onItemClickListener.
         */
        void setItemData(UserAddress userAddress) {
            final UserAddress userAddressEvent = userAddress;
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks.removePosition(userAddressEvent);
                }
            });
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks.editPosition(userAddressEvent);
                }
            });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(userAddressEvent);
                    }
                });
                String addressComplete = userAddress.getLocationAddress();
                try {
                    // TextUtils.isEmpty treats null and "" alike, so either hides the
                    // additional-address line. The else branch sets VISIBLE again because a
                    // recycled holder may still carry GONE from an earlier row.
                    if(TextUtils.isEmpty(userAddress.getAdditionalAddress())){
                        text_addName.setVisibility(View.GONE);
                    }
                    else {
                        text_addName.setVisibility(View.VISIBLE);
                        text_addName.setText(userAddress.getAdditionalAddress());
                    }

                    // Shopper name and phone appear only for a logged-in user; each branch sets
                    // both visibilities so recycled rows don't keep the previous row's state.
                    if(AppPreferences.isLogin()){
                        tvShopperName.setVisibility(View.VISIBLE);
                        tvShopperPhone.setVisibility(View.VISIBLE);
                        tvShopperName.setText(userAddress.getShopperName());
                        tvShopperPhone.setText(userAddress.getPhoneNumber());
                    }
                    else {
                        tvShopperName.setVisibility(View.GONE);
                        tvShopperPhone.setVisibility(View.GONE);
                    }

                    text_address.setText(addressComplete);


                } catch (Exception e) {

                }

                // For the default address, the area values sent to PushwooshManager fall back when
                // the location address is null or empty. Example: location "Block 4" sends ("Block
                // 4", "Block 4"); an empty location with street "S" and building "B" sends ("S",
                // "B").
                if(userAddress.isDefaultAddress()){
                    contentView.setBackground(context.getResources().getDrawable(R.drawable.white_curved_bg_with_border_green));
                    PushwooshManager.updateUserUserArea( addressComplete != null && !addressComplete.isEmpty() ?
                                    addressComplete : userAddress.getStreet()  ,
                            addressComplete == null || addressComplete.isEmpty() ?
                                    userAddress.getBuildingName() : addressComplete);
                }else {
                    // Non-default rows reset the background because the holder may earlier have
                    // been bound to the default address.
                    contentView.setBackground(context.getResources().getDrawable(R.drawable.background_order_note));
                }

        }
    }

    private class ChooseLocationHeaderViewHolder extends RecyclerView.ViewHolder{

        ChooseLocationHeaderViewHolder(View itemView) {
            super(itemView);

        }

        void setHeaderData(){
        }
    }

    private class ChooseLocationFooterViewHolder extends RecyclerView.ViewHolder{
        private TextView tvTextAddress;
        private LinearLayout llOpenMap;

        /**
         * The font is applied once, at creation, using the adapter's shared FontActivity and
         * context.
         */
        ChooseLocationFooterViewHolder(View itemView) {
            super(itemView);
                tvTextAddress = (TextView) itemView.findViewById(R.id.tvTextAddress);
                llOpenMap = (LinearLayout) itemView.findViewById(R.id.llOpenMap);
                fontActivity.getFontOpenSansRegular(context,tvTextAddress);
        }

        void setFooterData(){

            // A tap on the map link first calls openMap on the fragment and then logs the
            // add-new-address click event.
            llOpenMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbacks.openMap();
                    EventLoggerFactory.INSTANCE.addNewAddressClick();
                }
            });


        }

    }
}
