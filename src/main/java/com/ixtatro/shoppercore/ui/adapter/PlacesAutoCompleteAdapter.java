/*
 * Shows Places SDK autocomplete predictions in a RecyclerView and turns a tapped prediction into a
 * full Place. The constructor initializes Places with a key chosen by a shopper flag, then creates
 * the client. The Filter's performFiltering fetches predictions synchronously on the filter worker
 * thread. publishResults then swaps mResultList on the UI thread, refreshes every row and tells
 * the DataChangeListener whether anything came back. Binding bolds the text that matches the query
 * set through setQuery. A tap fetches the place's fields and passes the Place to the
 * ClickListener.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.Secrets;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.ktx.StringKt;
import com.ixtatro.shoppercore.model.PlaceAutocomplete;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {
    private static final String TAG = "PlacesAutoAdapter";
    private final Context mContext;
    /**
     * Passed to getPrimaryText and getSecondaryText. Both results are turned into plain strings
     * with toString, so the spans do not reach PlaceAutocomplete.
     */
    private final CharacterStyle STYLE_BOLD;
    private final CharacterStyle STYLE_NORMAL;

    private ClickListener clickListener;
    private DataChangeListener dataChangeListener;
    /**
     * Replaced whole in publishResults and never changed in place. It starts empty, so
     * getItemCount is 0 until the first filter pass returns values.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList();
    /**
     * Used only for highlighting in onBindViewHolder and separate from the filter constraint.
     * Callers keep the two in step through setQuery.
     */
    private String query = "";
    private final PlacesClient	placesClient;

    public interface ClickListener {
         void click(Place place);
    }

    public interface DataChangeListener {
         void onDataChange(boolean hasData);
    }


    public PlacesAutoCompleteAdapter ( Context context ) {
        mContext = context;
        STYLE_BOLD = new StyleSpan(Typeface.BOLD);
        STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
        // The key name depends on the isSmiles flag. Places.initialize must run before
        // Places.createClient, which is why the client is created afterwards.
        String key = ShopperInitializer.Companion.initializeShopper().isSmiles() ?
                Secrets.INSTANCE.getKeyByName("eg_google_geo_api_key_smiles")
                :Secrets.INSTANCE.getKeyByName("eg_google_geo_api_key");
        Places.initialize( context, key );
        placesClient = Places.createClient( context );

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // A null constraint yields results with values null and count 0. publishResults
                // then keeps the old list but still reports no data.
                if (constraint == null)
                    return filterResults;
                else {
                    // performFiltering runs on the Filter's worker thread, so the blocking network
                    // call in getPredictions does not stall the UI.
                    ArrayList<PlaceAutocomplete> arPredictionList = getPredictions(constraint);
                    filterResults.values = arPredictionList;
                    filterResults.count = arPredictionList.size();
                    return filterResults;
                }
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Only getPredictions supplies values, so the unchecked cast always sees an
                // ArrayList of PlaceAutocomplete.
                if ( filterResults.values != null )
                    mResultList = (ArrayList<PlaceAutocomplete>) filterResults.values;
                notifyDataSetChanged();
                // hasData comes from the count. For example, 3 predictions report true and an
                // empty or failed lookup reports false.
                if ( dataChangeListener != null )
                    dataChangeListener.onDataChange( filterResults.count > 0 );
            }
        };
    }

    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    @Override
    public void onBindViewHolder ( PredictionHolder holder, int position ) {

        // Guards against binding while the list is empty.
        if ( mResultList.isEmpty() )
            return;

        // Pattern.quote treats regex characters in the query literally, "(?i)" makes the match
        // case-insensitive, and Matcher.quoteReplacement keeps any $ or \ in the replacement
        // literal. For example, query "mar" on "Dubai Marina" replaces "Mar" with the bold-tagged
        // result of capitalizeWords("mar").
        String stringText = query.isEmpty() ?
                mResultList.get(position).getArea().toString() :
                mResultList.get(position).getArea().toString().replaceAll("(?i)" + Pattern.quote( query ), Matcher.quoteReplacement( "<b>" + StringKt.capitalizeWords( query ) + "</b>" ));

        // Html.fromHtml turns the inserted b tags into bold spans.
        holder.tvAddName.setText( Html.fromHtml( stringText ) );
        holder.tvAddress.setText( mResultList.get(position).getAddress() );

    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder ( ViewGroup viewGroup, int i ) {
        View view = LayoutInflater.from( mContext ).inflate( R.layout.eg_row_google_places, viewGroup,false );

        return new PredictionHolder( view );
    }

    public class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tvAddName;
        private final TextView tvAddress;

        public PredictionHolder(View itemView) {
            super(itemView);
            tvAddName = (TextView) itemView.findViewById(R.id.text_addName);
            tvAddress = (TextView) itemView.findViewById(R.id.text_address);
            itemView.setOnClickListener(this);
        }

        /**
         * clickListener is called without a null check, so it must be set before any row is
         * tapped.
         */
        private void handleFetchResponse(FetchPlaceResponse response) {

            Place place = response.getPlace();
            clickListener.click( place );

        }

        /**
         * Only ApiException failures show a toast with the message. Any other exception is dropped
         * without feedback.
         */
        private void handleFetchError(Exception e) {
            if (e instanceof ApiException) {
                Toast.makeText( mContext,""+e.getMessage(),Toast.LENGTH_SHORT ).show();
            }
        }

        @Override
        public void onClick( View v ) {
            FetchPlaceRequest request;
            // NO_POSITION occurs while the row is being removed or a layout is pending. The tap is
            // then ignored.
            int position = getBindingAdapterPosition();
            if ( position == RecyclerView.NO_POSITION )
                return;
            // Only the ID, NAME, LAT_LNG and ADDRESS fields are requested, so other fields of the
            // returned Place are not filled.
            request = FetchPlaceRequest.builder(String.valueOf(mResultList.get(position).getPlaceId()), Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS))
                    .build();

            // The success and failure listeners are added without an executor, so they run on the
            // main thread and can touch views and show toasts.
            placesClient.fetchPlace( request ).addOnSuccessListener( response -> handleFetchResponse( response ) ).addOnFailureListener( e -> handleFetchError( e ) );
        }

    }

    public void setClickListener( ClickListener mClickListener ) {
        this.clickListener = mClickListener;
    }

    public void setDataChangeListener( DataChangeListener dataChangeListener ) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * Changing the query does not notify the adapter. It takes effect the next time rows are
     * bound.
     */
    public void setQuery ( String query ) {
        this.query = query;
    }


    /**
     * Each call creates a new session token, so every filter pass is its own autocomplete session.
     * The call blocks the filter thread for up to 60 seconds.
     */
    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {

        ArrayList resultList = new ArrayList();
        // Create a new token for the autocomplete session.
        AutocompleteSessionToken	token	=	AutocompleteSessionToken.newInstance();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = null;
        request	=	FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build();
        Task<FindAutocompletePredictionsResponse>	searchByTextResponse	=	placesClient.findAutocompletePredictions(request);
        try {
            // A failure, interruption or timeout is printed and then falls through to the
            // isSuccessful check. A failed or unfinished task is not successful, so an empty list
            // is returned.
            Tasks.await(searchByTextResponse, 60, TimeUnit.SECONDS );
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        if(searchByTextResponse.isSuccessful()){
            FindAutocompletePredictionsResponse predictionsResponse = searchByTextResponse.getResult();
            if(predictionsResponse!=null){
                List<AutocompletePrediction> predictionList = predictionsResponse.getAutocompletePredictions();
                for(AutocompletePrediction	prediction :	predictionList)	{
                    String placeId	=	prediction.getPlaceId();
                    // Each PlaceAutocomplete is built from the place id, primary text and
                    // secondary text, in that order.
                    resultList.add(new PlaceAutocomplete( prediction.getPlaceId()
                            , prediction.getPrimaryText(STYLE_NORMAL).toString(), prediction.getSecondaryText(STYLE_BOLD).toString()));
                }
            }
        }
        // Failures give an empty list, so publishResults reports count 0 rather than an error.
        return resultList;
    }

}
