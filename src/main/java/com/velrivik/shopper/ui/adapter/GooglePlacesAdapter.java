/*
 * Shows place predictions in a RecyclerView between a header row and a footer row that opens the
 * map. Positions map as header at 0, predictions at 1 through n, and footer at n + 1, so
 * getItemViewType, getItemCount and onBindViewHolder must agree on this one-row offset. The
 * hosting fragment, cast to IGooglePlace, receives the footer's map request. Item and footer
 * holders apply the OpenSans regular font through the adapter's shared FontActivity and context
 * when they are created.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.IGooglePlace;
import com.velrivik.shopper.model.CustomPrediction;
import com.velrivik.shopper.utils.FontActivity;

import java.util.ArrayList;

public class GooglePlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    private Context context;
    private ArrayList<CustomPrediction> arrayPrediction;
    private IGooglePlace callBackPlaces;
    private FontActivity fontActivity;
    /**
     * POSITION_HEADER is a row position and TYPE_HEADER a view type; both are 0 but are compared
     * against different values.
     */
    private static final int POSITION_HEADER =  0;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * The fragment must implement IGooglePlace, or the cast throws ClassCastException here.
     */
    public GooglePlacesAdapter(Context context, ArrayList<CustomPrediction> arrayPrediction,Fragment object) {
        this.context = context;
        this.arrayPrediction = arrayPrediction;
        this.callBackPlaces = (IGooglePlace) object;
        this.fontActivity = new FontActivity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        // Each view type inflates its own layout: item_empty for the header,
        // item_add_address_manually for the footer and row_google_places for predictions.
        if(viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            vh = new GooglePlaceHeaderViewHolder(v);
        }else if(viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_add_address_manually, parent, false);
            vh = new GooglePlaceFooterViewHolder(v);
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.row_google_places, parent, false);
            vh = new GooglePlaceItemViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items subtract one from the position to skip the header: with three predictions,
        // positions 1 to 3 read indices 0 to 2.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((GooglePlaceHeaderViewHolder) holder).setHeaderData();
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            ((GooglePlaceFooterViewHolder) holder).setFooterData();
        } else {
            ((GooglePlaceItemViewHolder) holder).setItemData(arrayPrediction.get(position-1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header check runs first. The footer is the position just past the last prediction:
        // with three predictions it is position 4, and with an empty list it is position 1.
        if (position == POSITION_HEADER)
            return TYPE_HEADER;
        else if (position == arrayPrediction.size() + 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    // One header row and one footer row around the predictions.
    @Override
    public int getItemCount() {
        // An empty prediction list still yields 2 rows, header and footer.
        return arrayPrediction.size()+2;
    }

    private class GooglePlaceItemViewHolder extends RecyclerView.ViewHolder{
        TextView text_addName;
        TextView text_address;
        private ConstraintLayout content_view;
        GooglePlaceItemViewHolder(View view) {
            super(view);
            text_addName = (TextView)view.findViewById(R.id.text_addName);
            text_address = (TextView)view.findViewById(R.id.text_address);
            content_view = (ConstraintLayout) view.findViewById(R.id.content_view);
            fontActivity.getFontOpenSansRegular(context,text_addName);
            fontActivity.getFontOpenSansRegular(context,text_address);
        }

        void setItemData(final CustomPrediction customPrediction){
        }
    }

    private class GooglePlaceHeaderViewHolder extends RecyclerView.ViewHolder{

        GooglePlaceHeaderViewHolder(View itemView) {
            super(itemView);

        }

        void setHeaderData(){
        }
    }

    private class GooglePlaceFooterViewHolder extends RecyclerView.ViewHolder{
        private TextView tvTextAddress;
        private LinearLayout llOpenMap;

        GooglePlaceFooterViewHolder(View itemView) {
            super(itemView);
            tvTextAddress = (TextView) itemView.findViewById(R.id.tvTextAddress);
            llOpenMap = (LinearLayout) itemView.findViewById(R.id.llOpenMap);
            fontActivity.getFontOpenSansRegular(context,tvTextAddress);
        }

        /**
         * The map tap goes to the fragment's openMapFromPrediction; the listener is set again each
         * time the footer is bound.
         */
        void setFooterData(){

            llOpenMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackPlaces.openMapFromPrediction();
                }
            });


        }

    }

}
