/*
 * Lists place autocomplete predictions in a RecyclerView and acts as its own Filterable source.
 * getFilter's performFiltering calls getPredictions, which blocks for up to 60 seconds on a Places
 * predictions request and returns an empty list on any failure. publishResults then swaps in the
 * new list, refreshes the views and tells the optional DataChangeListener whether any results
 * arrived. Binding bolds the current query inside each row's area text. A row click fetches that
 * place's ID, name, coordinates and address asynchronously and passes the Place to the
 * ClickListener, so setClickListener must be called before rows are clicked, because onSuccess
 * calls the listener without a null check.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ktx.StringKt;
import com.ixtatro.shoppercore.model.PlaceAutocomplete;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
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

public class PlacesAutoCompleteAdapter
        extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder>
        implements Filterable {
    private static final String TAG = "PlacesAutoAdapter";
    private ClickListener clickListener;
    private Context mContext;
    /**
     * Spans passed to getPrimaryText and getSecondaryText; the toString calls in getPredictions
     * drop them, so they do not reach the stored text.
     */
    private CharacterStyle STYLE_BOLD;
    private CharacterStyle STYLE_NORMAL;
    private final PlacesClient placesClient;
    /**
     * Replaced as a whole in publishResults and read by binding, getItem and clicks, so all three
     * see the same list.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();
    /**
     * Empty means no highlighting; it must stay non-null because onBindViewHolder calls isEmpty on
     * it.
     */
    private String query  = "";

    public PlacesAutoCompleteAdapter(Context context) {
        mContext = context;
        STYLE_BOLD = new StyleSpan(Typeface.BOLD);
        STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
        // The Places SDK requires Places.initialize to have run before createClient is called.
        placesClient = Places.createClient(context);
    }

    /**
     * Only changes highlighting on later binds; it neither filters nor refreshes the list by
     * itself.
     */
    public void setQuery(String query){
        this.query = query;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // With a null constraint, values stays null and count 0, so publishResults keeps
                // the old list but still refreshes and reports false to the listener.
                if (constraint != null) {
                    ArrayList<PlaceAutocomplete> predictions = getPredictions(constraint);
                    results.values = predictions;
                    results.count = predictions.size();

                }
               return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) {
                    // The unchecked cast holds because performFiltering only ever stores an
                    // ArrayList of PlaceAutocomplete.
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                }
                notifyDataSetChanged();
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChange(results.count > 0);
                }

            }
        };
    }

    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {

        final ArrayList<PlaceAutocomplete> resultList = new ArrayList<>();
        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

// Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build();

        Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(request);

        // Runs on the filter's worker thread, so blocking for the result is allowed here
        try {
            // On timeout, interruption or failure, the trace is printed and execution falls
            // through; isSuccessful is then false for an incomplete or failed task, and an empty
            // list is returned.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        if (autocompletePredictions.isSuccessful()) {
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();
            if (findAutocompletePredictionsResponse != null)
                for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                    Log.i(TAG, prediction.getPlaceId());
                    // Each prediction becomes a PlaceAutocomplete built from its place id, primary
                    // text and secondary text as plain strings.
                    resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getPrimaryText(STYLE_NORMAL).toString(), prediction.getSecondaryText(STYLE_BOLD).toString()));

                }


        }
        return resultList;
    }


    @Override
    public PredictionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.row_google_places, parent, false);

        return new PredictionHolder(view);
    }

    @Override
    public void onBindViewHolder(PredictionHolder holder, final int position) {
        // Guards against binding before any results arrive.
        if (mResultList.isEmpty()) {
            return;
        }
        String searchText;
        // Pattern.quote makes characters in the query match literally, and
        // Matcher.quoteReplacement keeps any dollar sign or backslash from being read as a group
        // reference. Every matched occurrence is replaced by the query passed through
        // capitalizeWords, so the original casing of the area text at that spot is not kept.
        if(query.isEmpty()){
            searchText = mResultList.get(position).getArea().toString();
        }else{
            // Highlight the typed query in bold, matched case-insensitively
            searchText = mResultList.get(position).getArea().toString().replaceAll("(?i)"+Pattern.quote(query),Matcher.quoteReplacement("<b>"+ StringKt.capitalizeWords(query)+"</b>"));
        }
        // Html.fromHtml turns the inserted b tags into bold, and it also parses any other
        // HTML-like text in the area string.
        holder.tvAddName.setText(Html.fromHtml(searchText));
        holder.tvAddress.setText(mResultList.get(position).getAddress());
    }

    @Override
    public int getItemCount() {

        return mResultList.size();
    }

    /**
     * No bounds check: a position outside mResultList throws IndexOutOfBoundsException.
     */
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    public class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvAddName;
        private TextView tvAddress;
        private LinearLayout mRow;

        PredictionHolder(View itemView) {
            super(itemView);

            tvAddName = itemView.findViewById(R.id.text_addName);
            tvAddress = itemView.findViewById(R.id.text_address);
            // The whole row is the click target, handled by this holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs when the holder has been removed or a data change has not yet
            // been laid out; the click is ignored then.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PlaceAutocomplete item = mResultList.get(position);
            String placeId = String.valueOf(item.getPlaceId());
            // Only these four fields are requested, so other Place getters return nothing for the
            // fetched place.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);

            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();

            // The fetch is asynchronous; without an executor the Task listeners run on the main
            // thread, so the listener may update UI directly.
            placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                @Override
                public void onSuccess(FetchPlaceResponse response) {
                    Place place = response.getPlace();
                    clickListener.click(place);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {

                    // Only ApiException failures show a toast; any other exception is dropped
                    // without notice.
                    if (exception instanceof ApiException) {
                        Toast.makeText(mContext, exception.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
    }

    public interface DataChangeListener{
        /**
         * Receives true when the published results hold at least one prediction, and false
         * otherwise, including for a null constraint.
         */
        void onDataChange(boolean mayNotify);
    }

    public interface ClickListener {
        void click(Place place);
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * Stays null until setDataChangeListener is called; publishResults checks for null before
     * using it.
     */
    private DataChangeListener dataChangeListener;
}
