/*
 * Shows one row per unavailable product and lets the shopper answer, inside the row, whether it
 * may be replaced and by which of up to three suggested products. A tap on any control first
 * changes the row's own views on the spot: it expands or collapses the suggestion strip, moves the
 * tick, switches the add button and the plus/minus bar, and steps the quantity. It then passes the
 * adapter position to the holder's private click listener. The adapter's implementation of that
 * listener looks up the item and forwards it to the public selection listener. Binding rebuilds
 * every view from the item's substitution type, chosen index and substitute list.
 */
package com.velrivik.shopper.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutable;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutions;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.List;

/**
 * Adapter over a list of substitutable items in which each row's look depends only on the item
 * bound to it plus any taps made since the last bind.
 */
public class SubstitutionAdapter extends RecyclerView.Adapter<SubstitutionAdapter.SubstitutionViewHolder> {

    /**
     * Used to resolve colours and strings and to apply fonts; the non-static view holder reads it
     * directly.
     */
    private final Context context;
    /**
     * The caller's list is kept as given, not copied. Every callback looks items up in it by
     * adapter position, so it must not be null and must match what the RecyclerView was last told.
     */
    private List<Substitutable> substitutableList;

    /**
     * Stays null until setOnItemSelectedListener is called. While it is null, taps still change
     * the row's views, but nothing is reported outside the adapter.
     */
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Created once in the constructor and shared by all holders to apply typefaces when each
     * holder is built.
     */
    private FontActivity fontActivity;

    /**
     * Public callbacks that carry the tapped item and its adapter position. The row's views have
     * already been updated by the time any of these runs.
     */
    public interface OnItemSelectedListener{
        /**
         * Called when the shopper opts to take a substitute, either through the choose control or
         * a tap on the row body.
         */
        void onChoseSubSelected(Substitutable item, int position);
        /**
         * Called after the row has recoloured itself to mark substitution as refused and started
         * collapsing its suggestion strip.
         */
        void onDontSubSelected(Substitutable item, int position);
        /**
         * Called only when the expand animation finishes on the last row of the list. Expansions
         * on other rows report nothing.
         */
        void onAnimationFinished();


        /**
         * The number is the substitute slot (1 to 3). The row has already either lowered the shown
         * quantity or, if it was 1 or less, deselected that slot.
         */
        void onMinus1Selected(Substitutable item, int position);
        void onMinus2Selected(Substitutable item, int position);
        void onMinus3Selected(Substitutable item, int position);

        /**
         * The number is the substitute slot; the shown quantity for that slot has already been
         * raised by one, with no upper limit.
         */
        void onPlus1Selected(Substitutable item, int position);
        void onPlus2Selected(Substitutable item, int position);
        void onPlus3Selected(Substitutable item, int position);

        /**
         * The number is the slot that became the single selected substitute. The other two slots'
         * shown quantities have been reset to 1.
         */
        void onAddAsSubstitute1Selected(Substitutable item, int position);
        void onAddAsSubstitute2Selected(Substitutable item, int position);
        void onAddAsSubstitute3Selected(Substitutable item, int position);
    }

    /**
     * Keeps the list reference and context; no listener is set here.
     */
    public SubstitutionAdapter(List<Substitutable> substitutableList, Context context) {
        this.substitutableList = substitutableList;
        this.context = context;

        // Must exist before any holder is created, because the holder's initViews uses it to set
        // fonts.
        fontActivity = new FontActivity();

    }

    /**
     * Inflates one row and wires its holder to a listener that turns each holder callback into a
     * call on the public listener. It passes the item taken from the current list at the reported
     * position. The wiring is done once per holder, not per bind, so a recycled holder keeps
     * forwarding correctly for whatever item it shows next.
     */
    @NonNull
    @Override
    public SubstitutionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take layout params from the
        // RecyclerView; attaching is left to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_substitution_fragment,parent,false);
        // Final so the anonymous listener below can capture it.
        final SubstitutionViewHolder holder = new SubstitutionViewHolder(view);
        holder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onChoseSubClick(int position) {
                // Each forwarder checks for the public listener at tap time, so a listener set
                // after rows exist still receives events.
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onChoseSubSelected(substitutableList.get(position),position);
            }

            @Override
            public void onDontSubClick(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onDontSubSelected(substitutableList.get(position),position);
            }

            @Override
            public void onMinus1Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onMinus1Selected(substitutableList.get(position),position);
            }

            @Override
            public void onMinus2Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onMinus2Selected(substitutableList.get(position),position);
            }

            @Override
            public void onMinus3Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onMinus3Selected(substitutableList.get(position),position);
            }

            @Override
            public void onPlus1Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onPlus1Selected(substitutableList.get(position),position);
            }

            @Override
            public void onPlus2Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onPlus2Selected(substitutableList.get(position),position);
            }

            @Override
            public void onPlus3Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onPlus3Selected(substitutableList.get(position),position);
            }

            @Override
            public void onAddAsSubstitute1Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onAddAsSubstitute1Selected(substitutableList.get(position),position);
            }

            @Override
            public void onAddAsSubstitute2Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onAddAsSubstitute2Selected(substitutableList.get(position),position);
            }

            @Override
            public void onAddAsSubstitute3Click(int position) {
                if (onItemSelectedListener!=null)
                    onItemSelectedListener.onAddAsSubstitute3Selected(substitutableList.get(position),position);
            }

            // Receives the position whose expand animation just ended.
            @Override
            public void onAnimationEnd(int position) {
                // Only the last row reports completion. For example, with 4 items an expansion on
                // row 3 matches 4 - 1 and calls onAnimationFinished, while row 0 does not.
                if (position == getItemCount()-1){
                    if (onItemSelectedListener!=null)
                        onItemSelectedListener.onAnimationFinished();
                }
            }
        });

        return holder;
    }

    /**
     * Delegates all view state to setData, which resets visibility, colours and quantities from
     * the item, so changes left by earlier taps on a recycled holder are replaced.
     */
    @Override
    public void onBindViewHolder(@NonNull SubstitutionViewHolder holder, int position) {
        holder.setData(substitutableList.get(position));
    }

    /**
     * Read live from the list, so the last-row check in onAnimationEnd uses the current size.
     */
    @Override
    public int getItemCount() {
        return substitutableList.size();
    }

    /**
     * Inner (non-static) holder, so it reads the adapter's context and font helper. It keeps three
     * parallel sets of substitute views, slots 1 to 3, each with a card, add button, plus/minus
     * bar, tick, quantity and price.
     */
    class SubstitutionViewHolder extends RecyclerView.ViewHolder{
        /**
         * Row body. Tapping it is redirected to the choose control.
         */
        private LinearLayout unavailableItemLayout;
        private ImageView productIV;
        private AppCompatImageView tickIV1,tickIV2,tickIV3, crossIV;
        private TextView productName;
        private TextView productSize;
        private TextView productQuantity;
        private TextView productPrice;
        private TextView totalPrice;

        /**
         * Choose control. Its text and search icon turn primary-coloured when substitution is
         * wanted.
         */
        private LinearLayout choseSubLayout;
        private AppCompatImageView searchIV;
        private TextView chooseSubstituteTV;

        /**
         * Refuse control. Its text and cross icon turn red when substitution is refused.
         */
        private TextView dontChoseTV;
        private LinearLayout dontChoseSubLayout;

        /**
         * Container of the substitute cards. It is expanded and collapsed by animating its height,
         * and its visibility is what the choose and refuse handlers test.
         */
        private LinearLayout subItemsLayout;
        private HorizontalScrollView horizontalScrollView;

        /**
         * Whole substitute cards. A tap on one acts as either add or plus, depending on which is
         * visible.
         */
        private LinearLayout subLayout1,subLayout2,subLayout3;
        private TextView addAsSubstituteTV1,addAsSubstituteTV2,addAsSubstituteTV3;
        private TextView subName1,subName2,subName3;
        private ImageView subIV1,subIV2,subIV3;
        private TextView subSize1,subSize2,subSize3;
        private TextView subPrice1,subPrice2,subPrice3;
        private TextView subQuantity1,subQuantity2,subQuantity3;
        /**
         * Visible only for the selected slot. Its visibility is how the choose handler finds which
         * slot to tick.
         */
        private ConstraintLayout plusMinusBar1,plusMinusBar2,plusMinusBar3;
        /**
         * Decrease buttons; at quantity 1 they deselect the slot instead of going lower.
         */
        private LinearLayout minus1,minus2,minus3;
        /**
         * Increase buttons, also triggered by tapping a selected card.
         */
        private LinearLayout plus1,plus2,plus3;
        private TextView itemCurrencyTV, totalPriceCurrencyTV, quantityTimesPriceTV;

        /**
         * Promotion badges for the main product and each slot. Hidden ones use INVISIBLE, so they
         * keep their space.
         */
        private ImageView ivPromotionMain,ivPromotion1,ivPromotion2,ivPromotion3;

        /**
         * Set once from onCreateViewHolder and may be null before then; every use checks for null.
         */
        private OnItemClickListener onItemClickListener;
        /**
         * One shared click handler for every clickable view in the row, dispatching on view id.
         * Several branches call performClick on another view, which re-enters this handler with
         * that view's id. That way a card or row-body tap runs exactly the same path as tapping
         * the real control.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while the holder has no adapter position, for example during
                // removal, so no callback receives -1 and no list lookup runs with it.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                switch (v.getId()){
                    // Row-body tap becomes a choose tap through a nested onClick call.
                    case R.id.unavailable_subst_item_layout : choseSubLayout.performClick(); break;

                    // Unselected card: the add button is visible, so the tap adds it as the
                    // substitute. Selected card: the add button is hidden, so the tap adds one to
                    // its quantity.
                    case R.id.substituting_product_layout_1 :

                        if (addAsSubstituteTV1.getVisibility()==View.VISIBLE){
                            addAsSubstituteTV1.performClick();
                        } else{
                            plus1.performClick();
                        }
                        break;

                    // Same add-or-plus choice for the second card.
                    case R.id.substituting_product_layout_2 :
                        if (addAsSubstituteTV2.getVisibility()==View.VISIBLE){
                            addAsSubstituteTV2.performClick();
                        } else{
                            plus2.performClick();
                        }
                        break;

                    // Same add-or-plus choice for the third card.
                    case R.id.substituting_product_layout_3 :
                        if (addAsSubstituteTV3.getVisibility()==View.VISIBLE){
                            addAsSubstituteTV3.performClick();
                        } else{
                            plus3.performClick();
                        }
                        break;

                    // Choose substitution. The listener is told first, then the strip expands if
                    // hidden, the tick is placed and the controls are recoloured.
                    case R.id.chose_subst_layout : {
                        if (onItemClickListener != null) {
                            onItemClickListener.onChoseSubClick(getAdapterPosition());
                        }

                        // Expands only from GONE, so repeated choose taps do not restart the
                        // animation or fire another animation-end callback.
                        if (subItemsLayout.getVisibility()==View.GONE){
                            expand();
                        }

                        // Places the single tick on the first slot whose plus/minus bar is
                        // visible, checked in order 1, 2, 3. If no bar is visible, the ticks are
                        // left as they are.
                        if (plusMinusBar1.getVisibility()==View.VISIBLE){
                            tickIV1.setVisibility(View.VISIBLE);
                            tickIV2.setVisibility(View.GONE);
                            tickIV3.setVisibility(View.GONE);
                        } else if (plusMinusBar2.getVisibility()==View.VISIBLE){
                            tickIV1.setVisibility(View.GONE);
                            tickIV2.setVisibility(View.VISIBLE);
                            tickIV3.setVisibility(View.GONE);
                        } else if (plusMinusBar3.getVisibility()==View.VISIBLE){
                            tickIV1.setVisibility(View.GONE);
                            tickIV2.setVisibility(View.GONE);
                            tickIV3.setVisibility(View.VISIBLE);
                        }


                        // Highlights the choose control and greys out the refuse control, the same
                        // colouring setData uses for substitution type 1.
                        chooseSubstituteTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        searchIV.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                        dontChoseTV.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
                        crossIV.setColorFilter(ContextCompat.getColor(context, R.color.default_gray));
                        break;
                    }

                    // Refuse substitution. The listener is told first, then the strip collapses if
                    // it is showing.
                    case R.id.dont_subst_layout :
                        if (onItemClickListener != null) {
                            onItemClickListener.onDontSubClick(getAdapterPosition());
                        }
                        // Collapses only from VISIBLE, so a second refuse tap does not animate
                        // again.
                        if (subItemsLayout.getVisibility()==View.VISIBLE){
                            collapse();
                        }
                        // The same colouring setData uses for substitution type 2.
                        chooseSubstituteTV.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
                        searchIV.setColorFilter(ContextCompat.getColor(context, R.color.default_gray));
                        dontChoseTV.setTextColor(ContextCompat.getColor(context, R.color.holo_red_light));
                        crossIV.setColorFilter(ContextCompat.getColor(context, R.color.holo_red_light));
                        break;

                    // Decrease for slot 1.
                    case R.id.minus_icon_1 :{
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                        // The quantity text is parsed as an integer, so after trimming it must
                        // hold only digits. Example: "3" becomes "2". At "1" the else branch runs
                        // instead and the text stays "1".
                        if (Integer.valueOf(subQuantity1.getText().toString().trim()) > 1){
                            subQuantity1.setText(String.valueOf(Integer.valueOf(subQuantity1.getText().toString().trim()) - 1));
                        } else {
                            // Dropping below 1 deselects the slot: the tick and bar are hidden and
                            // the add button is shown again.
                            tickIV1.setVisibility(View.GONE);
                            plusMinusBar1.setVisibility(View.GONE);
                            addAsSubstituteTV1.setVisibility(View.VISIBLE);
                        }
                        // The listener is called whether the quantity was lowered or the slot was
                        // deselected. It must tell the two cases apart from the shown quantity or
                        // its own data.
                        if (onItemClickListener!=null){
                            onItemClickListener.onMinus1Click(getAdapterPosition());
                        }
                        break;
                    }
                    // Decrease for slot 2, with the same lower-at-1 rule and callback as slot 1.
                    case R.id.minus_icon_2 :
                        if (Integer.valueOf(subQuantity2.getText().toString().trim())>1){
                            subQuantity2.setText(String.valueOf(Integer.valueOf(subQuantity2.getText().toString().trim())-1));
                        } else{
                            tickIV2.setVisibility(View.GONE);
                            plusMinusBar2.setVisibility(View.GONE);
                            addAsSubstituteTV2.setVisibility(View.VISIBLE);
                        }
                        if (onItemClickListener!=null){
                            onItemClickListener.onMinus2Click(getAdapterPosition());
                        }
                        break;
                    // Decrease for slot 3, with the same rules.
                    case R.id.minus_icon_3 : {
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        if (Integer.valueOf(subQuantity3.getText().toString().trim()) > 1) {
                            subQuantity3.setText(String.valueOf(Integer.valueOf(subQuantity3.getText().toString().trim()) - 1));
                        } else {
                            tickIV3.setVisibility(View.GONE);
                            plusMinusBar3.setVisibility(View.GONE);
                            addAsSubstituteTV3.setVisibility(View.VISIBLE);
                        }
                        if (onItemClickListener!=null){
                            onItemClickListener.onMinus3Click(getAdapterPosition());
                        }
                        break;
                    }

                    // Increase for slot 1. The text is raised before the listener runs, so a
                    // listener that reads the view sees the new value, for example "2" after "1".
                    case R.id.plus_icon_1 : {
                        subQuantity1.setText(String.valueOf(Integer.valueOf(subQuantity1.getText().toString().trim())+1));

                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                        if (onItemClickListener!=null){
                            onItemClickListener.onPlus1Click(getAdapterPosition());
                        }
                        break;
                    }
                    // Increase for slot 2.
                    case R.id.plus_icon_2 :
                        subQuantity2.setText(String.valueOf(Integer.valueOf(subQuantity2.getText().toString().trim())+1));
                        if (onItemClickListener!=null){
                            onItemClickListener.onPlus2Click(getAdapterPosition());
                        }
                        break;
                    // Increase for slot 3.
                    case R.id.plus_icon_3 :

                        subQuantity3.setText(String.valueOf(Integer.valueOf(subQuantity3.getText().toString().trim())+1));
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        if (onItemClickListener!=null){
                            onItemClickListener.onPlus3Click(getAdapterPosition());
                        }
                        break;

                    // Add slot 1 as the substitute. The views are switched first, then the
                    // listener is told.
                    case R.id.add_as_substitute_tv_1 :
                        // Makes slot 1 the only selected slot and resets the others' shown
                        // quantities to 1, so only one substitute ever shows a plus/minus bar.
                        addAsSubstitute1Selected();
                        if (onItemClickListener!=null){
                            onItemClickListener.onAddAsSubstitute1Click(getAdapterPosition());
                        }
                        break;
                    // Add slot 2 as the substitute, in the same order.
                    case R.id.add_as_substitute_tv_2 :
                        addAsSubstitute2Selected();
                        if (onItemClickListener!=null){
                            onItemClickListener.onAddAsSubstitute2Click(getAdapterPosition());
                        }
                        break;
                    // Add slot 3 as the substitute, in the same order.
                    case R.id.add_as_substitute_tv_3 :
                        addAsSubstitute3Selected();
                        if (onItemClickListener!=null){
                            onItemClickListener.onAddAsSubstitute3Click(getAdapterPosition());
                        }
                        break;
                }
            }
        };


        /**
         * Looks up views, applies fonts and attaches the shared click handler once per holder.
         */
        private SubstitutionViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Resolves every view from the inflated row layout. Every id below must exist in that
         * layout, or the later calls on a null view will fail.
         */
        private void initViews(){

            // Main product views.
            unavailableItemLayout = itemView.findViewById(R.id.unavailable_subst_item_layout);
            productIV = itemView.findViewById(R.id.subst_item_image);
            ivPromotionMain = itemView.findViewById(R.id.ivPromotion);
            ivPromotion1 = itemView.findViewById(R.id.ivPromotion1);
            ivPromotion2 = itemView.findViewById(R.id.ivPromotion2);
            ivPromotion3 = itemView.findViewById(R.id.ivPromotion3);
            tickIV1 = itemView.findViewById(R.id.substituting_item_tick_1);
            tickIV2 = itemView.findViewById(R.id.substituting_item_tick_2);
            tickIV3 = itemView.findViewById(R.id.substituting_item_tick_3);
            crossIV = itemView.findViewById(R.id.cross_iv_substitution_fragment);
            productName = itemView.findViewById(R.id.subst_item_product_name);
            productSize = itemView.findViewById(R.id.subst_item_product_size);
            productQuantity = itemView.findViewById(R.id.subst_item_product_quantity);
            productPrice = itemView.findViewById(R.id.subst_item_price);
            totalPrice = itemView.findViewById(R.id.subst_item_total_price);
            choseSubLayout = itemView.findViewById(R.id.chose_subst_layout);
            searchIV = itemView.findViewById(R.id.search_iv_substitution_fragment);
            chooseSubstituteTV = itemView.findViewById(R.id.choose_substitute_tv);
            dontChoseTV = itemView.findViewById(R.id.dont_subst_tv);
            dontChoseSubLayout = itemView.findViewById(R.id.dont_subst_layout);

            // Substitute strip and the three slots' views.
            subItemsLayout = itemView.findViewById(R.id.substitutions_container_layout);
            horizontalScrollView = itemView.findViewById(R.id.scroll_view_substitution_fragment);
            subLayout1 = itemView.findViewById(R.id.substituting_product_layout_1);
            subLayout2 = itemView.findViewById(R.id.substituting_product_layout_2);
            subLayout3 = itemView.findViewById(R.id.substituting_product_layout_3);

            addAsSubstituteTV1 = itemView.findViewById(R.id.add_as_substitute_tv_1);
            addAsSubstituteTV2 = itemView.findViewById(R.id.add_as_substitute_tv_2);
            addAsSubstituteTV3 = itemView.findViewById(R.id.add_as_substitute_tv_3);

            subName1 = itemView.findViewById(R.id.substituting_product_name_1);
            subName2 = itemView.findViewById(R.id.substituting_product_name_2);
            subName3 = itemView.findViewById(R.id.substituting_product_name_3);

            subIV1 = itemView.findViewById(R.id.substituting_product_image_1);
            subIV2 = itemView.findViewById(R.id.substituting_product_image_2);
            subIV3 = itemView.findViewById(R.id.substituting_product_image_3);

            subSize1 = itemView.findViewById(R.id.substituting_product_size_1);
            subSize2 = itemView.findViewById(R.id.substituting_product_size_2);
            subSize3 = itemView.findViewById(R.id.substituting_product_size_3);

            subPrice1 = itemView.findViewById(R.id.substituting_product_price_1);
            subPrice2 = itemView.findViewById(R.id.substituting_product_price_2);
            subPrice3 = itemView.findViewById(R.id.substituting_product_price_3);

            plusMinusBar1 = itemView.findViewById(R.id.plus_minus_bar_1);
            plusMinusBar2 = itemView.findViewById(R.id.plus_minus_bar_2);
            plusMinusBar3 = itemView.findViewById(R.id.plus_minus_bar_3);

            minus1 = itemView.findViewById(R.id.minus_icon_1);
            minus2 = itemView.findViewById(R.id.minus_icon_2);
            minus3 = itemView.findViewById(R.id.minus_icon_3);

            plus1 = itemView.findViewById(R.id.plus_icon_1);
            plus2 = itemView.findViewById(R.id.plus_icon_2);
            plus3 = itemView.findViewById(R.id.plus_icon_3);

            subQuantity1 = itemView.findViewById(R.id.substituting_product_quantity_1);
            subQuantity2 = itemView.findViewById(R.id.substituting_product_quantity_2);
            subQuantity3 = itemView.findViewById(R.id.substituting_product_quantity_3);

            itemCurrencyTV = itemView.findViewById(R.id.item_price_currency_substitution_fragment);
            totalPriceCurrencyTV = itemView.findViewById(R.id.total_price_currency_substitution_fragment);
            quantityTimesPriceTV = itemView.findViewById(R.id.quantity_times_price_tv_substitution_fragment);

            // Medium weight for product details and prices, book weight for the two choice labels.
            fontActivity.getFontGothamMedium(context,productName);
            fontActivity.getFontGothamMedium(context,productPrice);
            fontActivity.getFontGothamMedium(context,productQuantity);
            fontActivity.getFontGothamMedium(context,totalPrice);
            fontActivity.getFontGothamMedium(context,productSize);
            fontActivity.getFontGothamMedium(context,itemCurrencyTV);
            fontActivity.getFontGothamMedium(context,totalPriceCurrencyTV);

            fontActivity.getFontGothamBook(context,chooseSubstituteTV);
            fontActivity.getFontGothamBook(context,dontChoseTV);

            fontActivity.getFontGothamMedium(context,quantityTimesPriceTV);

            fontActivity.getFontGothamMedium(context,subName1);
            fontActivity.getFontGothamMedium(context,subName2);
            fontActivity.getFontGothamMedium(context,subName3);

            fontActivity.getFontGothamMedium(context,subPrice1);
            fontActivity.getFontGothamMedium(context,subPrice2);
            fontActivity.getFontGothamMedium(context,subPrice3);

            fontActivity.getFontGothamMedium(context,subQuantity1);
            fontActivity.getFontGothamMedium(context,subQuantity2);
            fontActivity.getFontGothamMedium(context,subQuantity3);

            fontActivity.getFontGothamMedium(context,subSize1);
            fontActivity.getFontGothamMedium(context,subSize2);
            fontActivity.getFontGothamMedium(context,subSize3);

            fontActivity.getFontGothamMedium(context,addAsSubstituteTV1);
            fontActivity.getFontGothamMedium(context,addAsSubstituteTV2);
            fontActivity.getFontGothamMedium(context,addAsSubstituteTV3);

            // Every clickable view shares the one handler declared above, which dispatches on its
            // id.
            unavailableItemLayout.setOnClickListener(onClickListener);

            choseSubLayout.setOnClickListener(onClickListener);
            dontChoseSubLayout.setOnClickListener(onClickListener);

            minus1.setOnClickListener(onClickListener);
            minus2.setOnClickListener(onClickListener);
            minus3.setOnClickListener(onClickListener);

            plus1.setOnClickListener(onClickListener);
            plus2.setOnClickListener(onClickListener);
            plus3.setOnClickListener(onClickListener);

            addAsSubstituteTV1.setOnClickListener(onClickListener);
            addAsSubstituteTV2.setOnClickListener(onClickListener);
            addAsSubstituteTV3.setOnClickListener(onClickListener);

            // Cards are made clickable so a tap anywhere on one acts as add or plus.
            subLayout1.setOnClickListener(onClickListener);
            subLayout2.setOnClickListener(onClickListener);
            subLayout3.setOnClickListener(onClickListener);


        }

        /**
         * Builds an integer animator whose every frame writes the animated value into the strip's
         * layout height in pixels. For example, 0 to 240 grows the strip from nothing to 240 px
         * over the animator's default duration.
         */
        private ValueAnimator slideAnimator(final int start, final int end) {
            // Duration and interpolation are left at ValueAnimator defaults.
            ValueAnimator animator = ValueAnimator.ofInt(start, end);

            // Runs on each frame.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    //Update Height
                    int value = (Integer) valueAnimator.getAnimatedValue();

                    // Layout params are reassigned so the new height triggers a layout pass.
                    ViewGroup.LayoutParams layoutParams = subItemsLayout.getLayoutParams();
                    layoutParams.height = value;
                    subItemsLayout.setLayoutParams(layoutParams);
                }
            });
            return animator;
        }

        /**
         * Grows the strip from zero to its natural height, then reports the end through the holder
         * listener.
         */
        private void expand() {
            //set Visible
            subItemsLayout.setVisibility(View.VISIBLE);

            // Measuring with UNSPECIFIED in both directions gives the height the strip's content
            // wants with no limit from the parent. That height becomes the animation target. The
            // strip must be VISIBLE first, which the line above ensures.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            subItemsLayout.measure(widthSpec, heightSpec);

            // Starts at 0 so the strip appears to slide open. When the animation ends, the height
            // stays at this fixed measured value.
            ValueAnimator mAnimator = slideAnimator(0, subItemsLayout.getMeasuredHeight());

            // Reports completion so the adapter can decide whether this was the last row.
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Uses the position at the moment the animation ends, which may differ from
                    // the position when it started.
                    if (onItemClickListener!=null){
                        onItemClickListener.onAnimationEnd(getAdapterPosition());
                    }
                }
            });

            mAnimator.start();
        }

        /**
         * Shrinks the strip from its current laid-out height to zero, then hides it and restores
         * its normal height rule.
         */
        private void collapse() {
            // Uses the laid-out height, not a fresh measurement. If the strip has not been laid
            // out yet, this is 0 and the animation has nothing to shrink.
            int finalHeight = subItemsLayout.getHeight();

            // Runs from the current height down to 0.
            ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

            // Hiding and restoring are done only at the end, so the shrink stays visible while it
            // runs.
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    //Height=0, but it set visibility to GONE
                    super.onAnimationEnd(animator);
                    // GONE removes the strip from layout entirely, which the choose and refuse
                    // handlers rely on when testing visibility.
                    subItemsLayout.setVisibility(View.GONE);
                    // Restores WRAP_CONTENT in place of the 0 left by the animation, so a later
                    // bind that sets the strip VISIBLE shows its full content rather than a
                    // zero-height strip.
                    ViewGroup.LayoutParams layoutParams = subItemsLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    subItemsLayout.setLayoutParams(layoutParams);
                }
            });
            mAnimator.start();
        }


        /**
         * Rebuilds the whole row from the item in three steps: main product details, the choice
         * state from the substitution type, then up to three substitute cards and which one is
         * selected. This overwrites any quantities changed by taps, so those changes survive a
         * rebind only if the listener stored them in the item.
         */
        void setData(Substitutable item){

            // Image loading is handed to the shared loader with the target view.
            ImageLoader.getInstance().load(item.getImageURL(), productIV);
            ivPromotionMain.setVisibility(item.isPromotion()? View.VISIBLE : View.INVISIBLE);
            productName.setText(item.getProductName());
            productSize.setText(item.getProductSize());
            productQuantity.setText(String.valueOf(item.getProductQuantity()));
            // Two decimals in the default locale, for example 4.5 becomes "4.50".
            productPrice.setText(String.format("%.2f", item.getPrice()));
            // Line total is unit price times quantity, for example 2.25 × 3 gives "6.75".
            totalPrice.setText(String.format("%.2f",item.getPrice()*item.getProductQuantity()));

            // Type 1 means substitution chosen: the strip is shown straight away without
            // animation, and choose is highlighted.
            if (item.getSubstitutionType()==1){
                subItemsLayout.setVisibility(View.VISIBLE);
                chooseSubstituteTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                searchIV.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                dontChoseTV.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
                crossIV.setColorFilter(ContextCompat.getColor(context, R.color.default_gray));
            } else if (item.getSubstitutionType()==2){
                subItemsLayout.setVisibility(View.GONE);
                crossIV.setColorFilter(ContextCompat.getColor(context, R.color.holo_red_light));
                dontChoseTV.setTextColor(ContextCompat.getColor(context, R.color.holo_red_light));
                chooseSubstituteTV.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
                searchIV.setColorFilter(ContextCompat.getColor(context, R.color.default_gray));
            } else if (item.getSubstitutionType()==0){
                subItemsLayout.setVisibility(View.GONE);
                crossIV.setColorFilter(ContextCompat.getColor(context, R.color.default_gray));
                dontChoseTV.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
                chooseSubstituteTV.setTextColor(ContextCompat.getColor(context, R.color.default_gray));
                searchIV.setColorFilter(ContextCompat.getColor(context, R.color.default_gray));
            }

            // Index 0 means no substitute is selected, so every slot shows its add button.
            if (item.getSubstitutionIndex()==0){

                updateViewsForIndexZero();
            }

            // Only the first three substitutes are shown. A null or empty list hides all three
            // cards.
            if (item.getSubstitutions() != null && item.getSubstitutions().size() > 0) {
                subLayout1.setVisibility(View.VISIBLE);
                // Slot 1 is filled from element 0.
                Substitutions substitutions1 = item.getSubstitutions().get(0);

                ImageLoader.getInstance().load(substitutions1.getImageURL(), subIV1);
                ivPromotion1.setVisibility(substitutions1.isPromotion()? View.VISIBLE : View.INVISIBLE);
                subName1.setText(substitutions1.getProductName());
                subSize1.setText(substitutions1.getProductSizeUnit());
                // The quantity shown is the model value, which replaces any tap-changed text.
                subQuantity1.setText(String.valueOf(substitutions1.getQuantity()));
                // Price uses two decimals followed by the currency suffix from resources.
                subPrice1.setText(String.format("%.2f",substitutions1.getPrice())+context.getString(R.string.currency_aed_with_left_space));

                // Selects slot 1 if the index is 1. Otherwise slot 1 is reset to unselected here,
                // so a slot is never left selected from a previous binding.
                if (item.getSubstitutionIndex() == 1) {
                    updateViewsForIndexOne();
                } else{
                    // Unselected state for slot 1.
                    addAsSubstituteTV1.setVisibility(View.VISIBLE);
                    plusMinusBar1.setVisibility(View.GONE);
                    tickIV1.setVisibility(View.GONE);
                }

                // Slot 2 is filled only when at least two substitutes exist.
                if (item.getSubstitutions().size() > 1) {
                    subLayout2.setVisibility(View.VISIBLE);
                    Substitutions substitutions2 = item.getSubstitutions().get(1);

                    ImageLoader.getInstance().load(substitutions2.getImageURL(), subIV2);
                    subName2.setText(substitutions2.getProductName());
                    subSize2.setText(substitutions2.getProductSizeUnit());
                    subQuantity2.setText(String.valueOf(substitutions2.getQuantity()));
                    subPrice2.setText(String.format("%.2f",substitutions2.getPrice())+context.getString(R.string.currency_aed_with_left_space));
                    ivPromotion2.setVisibility(substitutions2.isPromotion()? View.VISIBLE : View.INVISIBLE);

                    if (item.getSubstitutionIndex() == 2){
                        updateViewsForIndexTwo();
                    } else {
                        addAsSubstituteTV2.setVisibility(View.VISIBLE);
                        plusMinusBar2.setVisibility(View.GONE);
                        tickIV2.setVisibility(View.GONE);
                    }

                    // Slot 3 is filled only when at least three substitutes exist. An index
                    // pointing past the list selects no slot.
                    if (item.getSubstitutions().size() > 2) {
                        subLayout3.setVisibility(View.VISIBLE);
                        Substitutions substitutions3 = item.getSubstitutions().get(2);

                        ImageLoader.getInstance().load(substitutions3.getImageURL(), subIV3);
                        subName3.setText(substitutions3.getProductName());
                        subSize3.setText(substitutions3.getProductSizeUnit());
                        subQuantity3.setText(String.valueOf(substitutions3.getQuantity()));
                        subPrice3.setText(String.format("%.2f",substitutions3.getPrice())+context.getString(R.string.currency_aed_with_left_space));
                        ivPromotion3.setVisibility(substitutions3.isPromotion()? View.VISIBLE : View.INVISIBLE);

                        if (item.getSubstitutionIndex() == 3){
                            updateViewsForIndexThree();
                        } else{
                            addAsSubstituteTV3.setVisibility(View.VISIBLE);
                            plusMinusBar3.setVisibility(View.GONE);
                            tickIV3.setVisibility(View.GONE);
                        }
                    } else {
                        // Exactly two substitutes, so the third card is hidden.
                        subLayout3.setVisibility(View.GONE);
                    }
                } else {
                    // One substitute, so cards 2 and 3 are hidden.
                    subLayout2.setVisibility(View.GONE);
                    subLayout3.setVisibility(View.GONE);
                }
            } else {
                // No substitutes: all cards are hidden even if the strip itself is visible.
                subLayout1.setVisibility(View.GONE);
                subLayout2.setVisibility(View.GONE);
                subLayout3.setVisibility(View.GONE);
            }
        }

        /**
         * Called once from onCreateViewHolder. Until then every click path skips its callback.
         */
        private void setOnItemClickListener(OnItemClickListener onItemClickListener){
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Selects slot 1 alone: its add button is hidden and its bar and tick are shown, while
         * slots 2 and 3 get the unselected state.
         */
        private void addAsSubstitute1Selected(){

            horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            // Slot 1's quantity text is left as it was, so a re-added slot keeps its previous
            // count.
            addAsSubstituteTV1.setVisibility(View.GONE);

            addAsSubstituteTV2.setVisibility(View.VISIBLE);

            addAsSubstituteTV3.setVisibility(View.VISIBLE);

            plusMinusBar1.setVisibility(View.VISIBLE);
            plusMinusBar2.setVisibility(View.GONE);
            plusMinusBar3.setVisibility(View.GONE);

            // Resets the other slots' shown quantities so a later switch to them starts at 1.
            subQuantity2.setText(String.valueOf(1));
            subQuantity3.setText(String.valueOf(1));

            // The tick follows the bar, so the choose handler's visibility check finds the same
            // slot.
            tickIV1.setVisibility(View.VISIBLE);
            tickIV2.setVisibility(View.GONE);
            tickIV3.setVisibility(View.GONE);

        }

        /**
         * Selects slot 2 alone and resets the shown quantities of slots 1 and 3 to 1.
         */
        private void addAsSubstitute2Selected(){

            addAsSubstituteTV1.setVisibility(View.VISIBLE);

            addAsSubstituteTV2.setVisibility(View.GONE);

            addAsSubstituteTV3.setVisibility(View.VISIBLE);

            plusMinusBar1.setVisibility(View.GONE);
            plusMinusBar2.setVisibility(View.VISIBLE);
            plusMinusBar3.setVisibility(View.GONE);

            subQuantity1.setText(String.valueOf(1));
            subQuantity3.setText(String.valueOf(1));

            tickIV1.setVisibility(View.GONE);
            tickIV2.setVisibility(View.VISIBLE);
            tickIV3.setVisibility(View.GONE);
        }

        /**
         * Selects slot 3 alone and resets the shown quantities of slots 1 and 2 to 1.
         */
        private void addAsSubstitute3Selected(){

            horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            addAsSubstituteTV1.setVisibility(View.VISIBLE);

            addAsSubstituteTV2.setVisibility(View.VISIBLE);

            addAsSubstituteTV3.setVisibility(View.GONE);

            plusMinusBar1.setVisibility(View.GONE);
            plusMinusBar2.setVisibility(View.GONE);
            plusMinusBar3.setVisibility(View.VISIBLE);

            subQuantity1.setText(String.valueOf(1));
            subQuantity2.setText(String.valueOf(1));

            tickIV1.setVisibility(View.GONE);
            tickIV2.setVisibility(View.GONE);
            tickIV3.setVisibility(View.VISIBLE);

        }

        /**
         * Unselected state for all three slots. Quantities are not touched; setData sets them from
         * the model afterwards.
         */
        private void updateViewsForIndexZero(){
            addAsSubstituteTV1.setVisibility(View.VISIBLE);

            addAsSubstituteTV2.setVisibility(View.VISIBLE);

            addAsSubstituteTV3.setVisibility(View.VISIBLE);

            plusMinusBar1.setVisibility(View.GONE);
            plusMinusBar2.setVisibility(View.GONE);
            plusMinusBar3.setVisibility(View.GONE);

            tickIV1.setVisibility(View.GONE);
            tickIV2.setVisibility(View.GONE);
            tickIV3.setVisibility(View.GONE);
        }

        /**
         * Bind-time selection of slot 1. Unlike the tap version, it leaves the other slots'
         * quantities at their model values.
         */
        private void updateViewsForIndexOne(){

            horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            addAsSubstituteTV1.setVisibility(View.GONE);

            addAsSubstituteTV2.setVisibility(View.VISIBLE);

            addAsSubstituteTV3.setVisibility(View.VISIBLE);

            plusMinusBar1.setVisibility(View.VISIBLE);
            plusMinusBar2.setVisibility(View.GONE);
            plusMinusBar3.setVisibility(View.GONE);

            tickIV1.setVisibility(View.VISIBLE);
            tickIV2.setVisibility(View.GONE);
            tickIV3.setVisibility(View.GONE);

        }

        /**
         * Bind-time selection of slot 2, without resetting any quantities.
         */
        private void updateViewsForIndexTwo(){

            horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            addAsSubstituteTV1.setVisibility(View.VISIBLE);

            addAsSubstituteTV2.setVisibility(View.GONE);

            addAsSubstituteTV3.setVisibility(View.VISIBLE);

            plusMinusBar1.setVisibility(View.GONE);
            plusMinusBar2.setVisibility(View.VISIBLE);
            plusMinusBar3.setVisibility(View.GONE);

            tickIV1.setVisibility(View.GONE);
            tickIV2.setVisibility(View.VISIBLE);
            tickIV3.setVisibility(View.GONE);

        }

        /**
         * Bind-time selection of slot 3, without resetting any quantities.
         */
        private void updateViewsForIndexThree(){

            horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            addAsSubstituteTV1.setVisibility(View.VISIBLE);

            addAsSubstituteTV2.setVisibility(View.VISIBLE);

            addAsSubstituteTV3.setVisibility(View.GONE);

            tickIV1.setVisibility(View.GONE);
            tickIV2.setVisibility(View.GONE);
            tickIV3.setVisibility(View.VISIBLE);

            plusMinusBar1.setVisibility(View.GONE);
            plusMinusBar2.setVisibility(View.GONE);
            plusMinusBar3.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Can be set or replaced at any time; the forwarders read it when each tap happens.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener){
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Internal position-only callbacks from holder to adapter. The adapter turns each position
     * into an item before calling the public listener.
     */
    private interface OnItemClickListener {
        void onChoseSubClick(int position);
        void onDontSubClick(int position);

        /**
         * Comes from expand only. The adapter filters it down to the last row.
         */
        void onAnimationEnd(int position);

        void onMinus1Click(int position);
        void onMinus2Click(int position);
        void onMinus3Click(int position);

        void onPlus1Click(int position);
        void onPlus2Click(int position);
        void onPlus3Click(int position);

        void onAddAsSubstitute1Click(int position);
        void onAddAsSubstitute2Click(int position);
        void onAddAsSubstitute3Click(int position);

    }

}
