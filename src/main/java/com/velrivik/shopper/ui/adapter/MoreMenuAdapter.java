/*
 * Shows a settings-style menu in a RecyclerView with a header row at position 0, one row per
 * SettingMenus entry, and a footer row after the last entry, so item rows are 1-based and adapter
 * position p binds list entry p-1. One selected position is kept in row_index. It is seeded from
 * AppPreferences when the first item row binds. Item and header clicks overwrite it, redraw every
 * row and then forward the click to the MoreItemClickInterface callback. Each row's styling and
 * icon depend on its position and on whether AppPreferences reports a logged-in user.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.MoreItemClickInterface;
import com.velrivik.shopper.model.SettingMenus;
import com.velrivik.shopper.utils.AppPreferences;
import com.velrivik.shopper.utils.FontActivity;

import java.util.ArrayList;

public class MoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<SettingMenus> listMoreItems;
    private FontActivity fontActivity;
    /**
     * Selected adapter position: -1 means the stored selection has not been read yet, a header
     * click sets it to 0, and an item click sets it to that item's position.
     */
    private int row_index = -1;

    private static final int TYPE_HEADER = 0;
    /**
     * Unlike TYPE_HEADER, this is an adapter position, not a view type; both happen to be 0.
     */
    private static final int POSITION_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private final MoreItemClickInterface iMoreItemClick;

    public MoreMenuAdapter(ArrayList<SettingMenus> listMoreItems, Context ctx, MoreItemClickInterface callbacks) {
        this.context = ctx;
        this.listMoreItems = listMoreItems;
        this.iMoreItemClick = callbacks;
        fontActivity = new FontActivity();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 menu entries the count is 6, so position 0 is the header, positions 1 to 4 are
        // items and position 5 (size + 1) is the footer.
        if (position == POSITION_HEADER)
            return TYPE_HEADER;
        else if (position == listMoreItems.size() + 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder viewHolder;
        // Each view type gets its own holder class, and onBindViewHolder casts to the class chosen
        // here, so the two methods must stay paired.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_menu_header, parent, false);
            viewHolder = new MoreHeaderViewHolder(view);

        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_basket_footer, parent, false);
            viewHolder = new MoreFooterViewHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_menu_body, parent, false);
            viewHolder = new MoreItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Item rows read position - 1 because the header occupies position 0; the footer check
        // comes first so that position size + 1 never indexes past the list.
        if (getItemViewType(position) == TYPE_HEADER)
            ((MoreHeaderViewHolder) viewHolder).setHeaderData(position);
        else if (getItemViewType(position) == TYPE_FOOTER)
            ((MoreFooterViewHolder) viewHolder).setFooterData();
        else
            ((MoreItemViewHolder) viewHolder).moreItemData(listMoreItems.get(position - 1), position);

    }

    @Override
    public int getItemCount() {
        // Two extra rows for the header and footer; an empty menu list still shows both.
        return listMoreItems.size() + 2;
    }

    @Override
    public long getItemId(int position) {
        // The id is the slot position, so it identifies a row's place and not the menu entry shown
        // there.
        return position;
    }

    private class MoreItemViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        RelativeLayout rlMainView;
        ImageView imgIcon, imgArrow;

        MoreItemViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            rlMainView = itemView.findViewById(R.id.rlMainView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            imgArrow = itemView.findViewById(R.id.imgArrow);
        }

        /**
         * A selected row gets bold text, a filled left border, green text and a green arrow; other
         * rows get regular text, a transparent background, black text and a grey arrow.
         */
        void moreItemData(SettingMenus settingMenus, int position) {

            // The stored selection is read only once, while row_index is still -1. After that only
            // clicks change it, so later preference changes do not show until a new adapter is
            // made.
            if (row_index == -1) {
                row_index = AppPreferences.getSelectionInSettings();
            }

            // For a logged-in user, positions 1 to 5 each map to one icon, and the icon is the
            // same whether or not the row is selected. Positions outside 1 to 5 leave the icon as
            // it already is.
            if (AppPreferences.isLogin()) {
                if (row_index == position) {
                    fontActivity.getFontOpenSansBold(context, txtTitle);
                    rlMainView.setBackgroundResource(R.drawable.border_filled_left);
                    txtTitle.setTextColor(ContextCompat.getColor(context, R.color.greenBold));
                    imgArrow.setImageResource(R.drawable.ic_arrow_green);

                    switch (position) {
                        case 1:
                            imgIcon.setImageResource(R.drawable.drawer_live_chat);
                            break;

                        case 2:
                            imgIcon.setImageResource(R.drawable.ic_request);
                            break;

                        case 3:
                            imgIcon.setImageResource(R.drawable.ic_faq);
                            break;

                        case 4:
                            imgIcon.setImageResource(R.drawable.ic_notifications);
                            break;

                        case 5:
                            imgIcon.setImageResource(R.drawable.ic_signout);

                    }

                } else {
                    fontActivity.getFontOpenSansRegular(context, txtTitle);
                    rlMainView.setBackgroundResource(R.color.transparent);
                    txtTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                    imgArrow.setImageResource(R.drawable.ic_arrow_grey);

                    switch (position) {
                        case 1:
                            imgIcon.setImageResource(R.drawable.drawer_live_chat);
                            break;

                        case 2:
                            imgIcon.setImageResource(R.drawable.ic_request);
                            break;

                        case 3:
                            imgIcon.setImageResource(R.drawable.ic_faq);
                            break;

                        case 4:
                            imgIcon.setImageResource(R.drawable.ic_notifications);
                            break;

                        case 5:
                            imgIcon.setImageResource(R.drawable.ic_signout);

                    }
                }

            } else { // Without Register
                // For a guest only positions 1 and 2 map to icons, and here the selected row uses
                // separate _selected drawables.
                if (row_index == position) {
                    fontActivity.getFontOpenSansBold(context, txtTitle);
                    rlMainView.setBackgroundResource(R.drawable.border_filled_left);
                    txtTitle.setTextColor(ContextCompat.getColor(context, R.color.greenBold));
                    imgArrow.setImageResource(R.drawable.ic_arrow_green);

                    switch (position) {
                        case 1:
                            imgIcon.setImageResource(R.drawable.ic_signout_selected);
                            break;

                        case 2:
                            imgIcon.setImageResource(R.drawable.ic_faq_selected);
                            break;

                    }

                } else {
                    fontActivity.getFontOpenSansRegular(context, txtTitle);
                    rlMainView.setBackgroundResource(R.color.transparent);
                    txtTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                    imgArrow.setImageResource(R.drawable.ic_arrow_grey);

                    switch (position) {
                        case 1:
                            imgIcon.setImageResource(R.drawable.ic_signout);
                            break;

                        case 2:
                            imgIcon.setImageResource(R.drawable.ic_faq);
                            break;
                    }
                }

            }

            txtTitle.setText(settingMenus.getMenuTitle());
            // The adapter position is also stored as the view's tag.
            rlMainView.setTag(position);

            // Assigning row_index and then calling notifyDataSetChanged rebinds every row, so the
            // previously selected row loses its highlight. The callback gets the menu entry and
            // its 1-based adapter position.
            rlMainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    row_index = position;
                    notifyDataSetChanged();

                    iMoreItemClick.onItemClick(settingMenus, position);
                }
            });
        }
    }

    private class MoreHeaderViewHolder extends RecyclerView.ViewHolder {


        private TextView txtName, txtEmailID, txtPhone;
        RelativeLayout rlAccount;
        ImageView imgArrowAccount;

        /**
         * Binds the header's name, email and phone fields and the account row, and applies the
         * regular font to the three text fields.
         */
        MoreHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            // Header  View
            txtName = itemView.findViewById(R.id.txtName);
            txtEmailID = itemView.findViewById(R.id.txtEmailID);
            txtPhone = itemView.findViewById(R.id.txtPhone);
            rlAccount = itemView.findViewById(R.id.rlAccount);
            imgArrowAccount = itemView.findViewById(R.id.imgArrowAccount);

            // The account row is hidden for guests only when the holder is created; setHeaderData
            // does not revisit its visibility.
            if (!AppPreferences.isLogin()) {
                rlAccount.setVisibility(View.GONE);
            }
            fontActivity.getFontOpenSansRegular(context, txtName);
            fontActivity.getFontOpenSansRegular(context, txtEmailID);
            fontActivity.getFontOpenSansRegular(context, txtPhone);

        }

        /**
         * Fills the name, email and phone from AppPreferences on every bind, and wires the account
         * row's click.
         */
        void setHeaderData(final int position) {

            txtName.setText(AppPreferences.getUserName());
            txtEmailID.setText(AppPreferences.getUserEmail());
            txtPhone.setText(AppPreferences.getPhone());

            rlAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header's position is 0, and no item row has position 0, so after this
                    // every item row is drawn unselected. The callback receives null instead of a
                    // menu entry.
                    row_index = position;
                    notifyDataSetChanged();

                    iMoreItemClick.onItemClick(null, position);
                }
            });
        }
    }

    /**
     * A footer row that holds no views and binds nothing.
     */
    private class MoreFooterViewHolder extends RecyclerView.ViewHolder {

        MoreFooterViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        void setFooterData() {

        }
    }
}
