/*
 * Shows one summary row for each Substitutable: the original product with its image, name, size,
 * unit price, quantity and total, and below it an optional substitute taken from
 * getSubstitutions(). The plus and minus buttons on the substitute change its quantity and total
 * in the TextViews first, then report to the host. Minus at quantity 1 collapses the substitute
 * panel. Tapping the product row expands a hidden substitute panel. Each holder reports adapter
 * positions through the private OnPlusMinusClickListener, and the adapter turns them into list
 * items for the public OnPlusMinusSelectedListener.
 */
package com.velrivik.shopper.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutable;
import com.ixtatro.shoppercore.model.substitutables.temp.Substitutions;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.List;

public class SubstituteSummaryAdapter extends RecyclerView.Adapter<SubstituteSummaryAdapter.SubstituteSummaryViewHolder> {

    private Context context;
    private List<Substitutable> substitutableList;
    /**
     * This listener is optional; every forward checks it for null, so events are dropped until
     * setOnPlusMinusSelectedListener is called.
     */
    private OnPlusMinusSelectedListener onPlusMinusSelectedListener;


    /**
     * The holders are inner classes, so they all share this one instance when they set their
     * fonts.
     */
    private FontActivity fontActivity;

    /**
     * The host receives plus and minus only after the row has already updated its own quantity and
     * total text.
     */
    public interface OnPlusMinusSelectedListener{

        void onPlusSelected(Substitutable substitutable, int position);

        void onMinusSelected(Substitutable substitutable, int position);

        void onHiddenLayoutSelected(Substitutable substitutable);

        void onAnimationFinished();
    }

    public SubstituteSummaryAdapter(Context context, List<Substitutable> substitutableList) {
        this.context = context;
        this.substitutableList = substitutableList;
        fontActivity = new FontActivity();
    }

    @Override
    public SubstituteSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_substitution_summary, parent, false);
        SubstituteSummaryViewHolder holder = new SubstituteSummaryViewHolder(view, context);

        // Each holder gets one bridge listener when it is created, not on every bind. The bridge
        // reads the adapter's list and host listener when an event fires, so it always uses the
        // current ones.
        holder.setOnPlusMinusClickListener(new OnPlusMinusClickListener() {
            @Override
            public void onHiddenLayoutClicked(int position) {
                if(onPlusMinusSelectedListener!=null){
                    onPlusMinusSelectedListener.onHiddenLayoutSelected(substitutableList.get(position));
                }
            }

            @Override
            public void onAnimationEnd(int position) {
                // Only the last row's expand animation reaches the host as onAnimationFinished;
                // expands on other rows stop here.
                if(position==getItemCount()-1){
                    if(onPlusMinusSelectedListener!=null){
                        onPlusMinusSelectedListener.onAnimationFinished();
                    }
                }
            }

            @Override
            public void onMinusClicked(int position) {
                if(onPlusMinusSelectedListener!=null){
                    onPlusMinusSelectedListener.onMinusSelected(substitutableList.get(position), position);
                }
            }

            @Override
            public void onPlusClicked(int position) {
                if(onPlusMinusSelectedListener!=null){
                    onPlusMinusSelectedListener.onPlusSelected(substitutableList.get(position), position);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(SubstituteSummaryViewHolder holder, int position) {
        // Each bind resets the substitute quantity and total from the model. Text changed by plus
        // or minus survives a rebind only if the host has updated the Substitution's quantity.
        holder.setNewData(substitutableList.get(position));
    }

    @Override
    public int getItemCount() {
        return substitutableList.size();
    }

    class SubstituteSummaryViewHolder extends RecyclerView.ViewHolder{

        private Context context;
        private LinearLayout prodLayout, subItemLayout;
        private ImageView prodIV, subIV, ivPromotion;
        private TextView prodNameTV, prodSizeTV, subNameTV, subSizeTV, prodQuantityTV, prodTotalPriceTV, subQuantityTV, subTotalPriceTV,
                prodItemPriceTV, subItemPriceTV, subPlusTV, subMinusTV, unavailableTV,prodTotalPriceCurrency,prodItemCurrency,subItemCurrency,subTotalPriceCurrency, prodTimesTV, subTimesTV;

        /**
         * This is set once by the adapter in onCreateViewHolder and is checked for null before
         * each call.
         */
        private OnPlusMinusClickListener onPlusMinusClickListener;

        SubstituteSummaryViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            initViews();
        }

        /**
         * The constructor calls this. Plus and minus get their click handler here. The product
         * row's handler is attached or removed per item in setNewData.
         */
        void initViews(){
            prodLayout = itemView.findViewById(R.id.prod_layout_summary);
            prodIV = itemView.findViewById(R.id.substituted_item_image_summary);
            prodNameTV = itemView.findViewById(R.id.substituted_item_name_summary);
            prodSizeTV = itemView.findViewById(R.id.substituted_item_size_summary);
            prodQuantityTV = itemView.findViewById(R.id.substituted_item_quantity_summary);
            prodItemPriceTV = itemView.findViewById(R.id.substituted_item_price_summary);
            prodTotalPriceTV = itemView.findViewById(R.id.substituted_item_total_price_summary);
            subItemLayout = itemView.findViewById(R.id.substituting_item_layout_summary);
            subIV = itemView.findViewById(R.id.substituting_item_image_summary);
            subNameTV = itemView.findViewById(R.id.substituting_item_name_summary);
            subSizeTV = itemView.findViewById(R.id.substituting_item_size_summary);
            subQuantityTV = itemView.findViewById(R.id.substituting_item_quantity_summary);
            subItemPriceTV = itemView.findViewById(R.id.substituting_item_price_summary);
            subTotalPriceTV = itemView.findViewById(R.id.substituting_item_total_price_summary);
            subPlusTV = itemView.findViewById(R.id.plus_icon_summary);
            subMinusTV = itemView.findViewById(R.id.minus_icon_summary);
            unavailableTV = itemView.findViewById(R.id.unavailable_tv_subst_summary);
            prodItemCurrency = itemView.findViewById(R.id.substitutable_item_price_currency_summary_fragment);
            prodTotalPriceCurrency = itemView.findViewById(R.id.substitutable_total_price_currency_summary_fragment);
            subItemCurrency = itemView.findViewById(R.id.substituting_item_price_currency_summary_fragment);
            subTotalPriceCurrency = itemView.findViewById(R.id.substituting_total_price_currency_summary_fragment);
            prodTimesTV = itemView.findViewById(R.id.substitutable_item_times);
            subTimesTV = itemView.findViewById(R.id.substituting_item_times);



            // Each text view in the row, prices, currencies and the unavailable label included, is
            // passed to getFontGothamMedium with the holder's context.
            fontActivity.getFontGothamMedium(context, prodNameTV);
            fontActivity.getFontGothamMedium(context, prodSizeTV);
            fontActivity.getFontGothamMedium(context, prodQuantityTV);
            fontActivity.getFontGothamMedium(context, prodItemPriceTV);
            fontActivity.getFontGothamMedium(context, prodTotalPriceTV);
            fontActivity.getFontGothamMedium(context, subNameTV);
            fontActivity.getFontGothamMedium(context, subSizeTV);
            fontActivity.getFontGothamMedium(context, subQuantityTV);
            fontActivity.getFontGothamMedium(context, subItemPriceTV);
            fontActivity.getFontGothamMedium(context, subTotalPriceTV);
            fontActivity.getFontGothamMedium(context, prodItemCurrency);
            fontActivity.getFontGothamMedium(context, prodTotalPriceCurrency);
            fontActivity.getFontGothamMedium(context, subItemCurrency);
            fontActivity.getFontGothamMedium(context, subTotalPriceCurrency);
            fontActivity.getFontGothamMedium(context, prodTimesTV);
            fontActivity.getFontGothamMedium(context, subTimesTV);
            fontActivity.getFontGothamMedium(context, unavailableTV);

            subPlusTV.setOnClickListener(onClickListener);
            subMinusTV.setOnClickListener(onClickListener);
        }

        /**
         * One handler serves the plus button, the minus button and the product row, and it chooses
         * what to do by the clicked view's id.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.plus_icon_summary:
                        // The shown quantity is parsed and incremented, and the total is rebuilt
                        // as quantity times the unit price text. The comma replace is needed
                        // because String.format uses the default locale and may write "1,50",
                        // which Double.parseDouble rejects. Example: quantity "2", price "1,50"
                        // gives quantity 3 and total 3 × 1.50 = "4.50".
                        subQuantityTV.setText(""+(Integer.valueOf(subQuantityTV.getText().toString().trim())+1));
                        subTotalPriceTV.setText(String.format("%.2f", (Double.parseDouble(subQuantityTV.getText().toString())*Double.parseDouble(subItemPriceTV.getText().toString().replace(',', '.')))));

                        // The host is told after the text has already changed, so it sees the new
                        // quantity on screen.
                        if(onPlusMinusClickListener!=null){
                            onPlusMinusClickListener.onPlusClicked(getAdapterPosition());
                        }
                        break;
                    case R.id.minus_icon_summary:
                        // Minus never takes the quantity below 1: at 1 it collapses the panel and
                        // leaves the text at 1. Below 1 nothing changes locally. The host still
                        // gets onMinusClicked in both cases.
                        if(Integer.valueOf(subQuantityTV.getText().toString().trim())==1){
                            collapse();
                        }else if(Integer.valueOf(subQuantityTV.getText().toString().trim())>1){
                            subQuantityTV.setText(""+(Integer.valueOf(subQuantityTV.getText().toString().trim())-1));
                            // This is the same total computation as for plus. Example: quantity 3
                            // down to 2 at "1.50" gives "3.00".
                            subTotalPriceTV.setText(String.format("%.2f", (Double.parseDouble(subQuantityTV.getText().toString())*Double.parseDouble(subItemPriceTV.getText().toString().replace(',', '.')))));
                        }

                        if(onPlusMinusClickListener!=null){
                            onPlusMinusClickListener.onMinusClicked(getAdapterPosition());
                        }
                        break;
                    case R.id.prod_layout_summary:
                        // A tap only expands and reports when the panel is GONE, so a tap on an
                        // already visible substitute does nothing.
                        if(subItemLayout.getVisibility()==View.GONE){
                            expand();
                            if(onPlusMinusClickListener!=null){
                                onPlusMinusClickListener.onHiddenLayoutClicked(getAdapterPosition());
                            }
                        }
                        break;
                }
            }
        };

        /**
         * Substitution index 1, 2 or 3 selects element 0, 1 or 2 of getSubstitutions(). A branch
         * is taken if either getSubstitutionIndex or the temporary index has that value, tested 1
         * first, then 2, then 3. The panel is visible only when getSubstitutionIndex itself
         * matches. When only the temporary index matches, the data is filled in but stays hidden
         * until a tap expands it. Example: substitution index 3 and temporary index 1 take branch
         * 1, and the panel is GONE.
         */
        void setNewData(Substitutable substitutable){

            ImageLoader.getInstance().load(substitutable.getImageURL(), prodIV);

            prodNameTV.setText(substitutable.getProductName());
            prodSizeTV.setText(substitutable.getProductSize());
            // The prices use String.format with the default locale, which is why the click handler
            // swaps commas back to dots before parsing.
            prodItemPriceTV.setText(String.valueOf(String.format("%.2f", substitutable.getPrice())));
            prodQuantityTV.setText(String.valueOf(substitutable.getProductQuantity()));
            // Example: quantity 3 at price 2.5 gives "7.50".
            prodTotalPriceTV.setText(String.valueOf(String.format("%.2f", substitutable.getProductQuantity()*substitutable.getPrice())));

            if(substitutable.getSubstitutionIndex()==1 || substitutable.realmGet$temporaryIndex()==1){
                if(substitutable.getSubstitutionIndex()==1){
                    subItemLayout.setVisibility(View.VISIBLE);
                }else{
                    subItemLayout.setVisibility(View.GONE);
                }

                // The row is clickable only while a substitution is selected. Otherwise the
                // listener is removed, so a recycled holder does not keep an earlier item's click.
                if(substitutable.isSubstitutionSelected()){
                    prodLayout.setOnClickListener(onClickListener);
                }else{
                    prodLayout.setOnClickListener(null);
                }
                // This branch needs at least one substitution, branch 2 needs at least two and
                // branch 3 at least three; otherwise get() throws IndexOutOfBoundsException.
                ImageLoader.getInstance().load(substitutable.getSubstitutions().get(0).getImageURL(), subIV);
                subNameTV.setText(substitutable.getSubstitutions().get(0).getProductName());
                subSizeTV.setText(substitutable.getSubstitutions().get(0).getProductSizeUnit());
                subItemPriceTV.setText(String.format("%.2f", substitutable.getSubstitutions().get(0).getPrice()));
                subQuantityTV.setText(String.valueOf(substitutable.getSubstitutions().get(0).getQuantity()));
                subTotalPriceTV.setText(String.format("%.2f", substitutable.getSubstitutions().get(0).getQuantity()*substitutable.getSubstitutions().get(0).getPrice()));

            }else if(substitutable.getSubstitutionIndex()==2 || substitutable.realmGet$temporaryIndex()==2){
                if(substitutable.getSubstitutionIndex()==2){
                    subItemLayout.setVisibility(View.VISIBLE);
                }else{
                    subItemLayout.setVisibility(View.GONE);
                }

                if(substitutable.isSubstitutionSelected()){
                    prodLayout.setOnClickListener(onClickListener);
                }else{
                    prodLayout.setOnClickListener(null);
                }
                ImageLoader.getInstance().load(substitutable.getSubstitutions().get(1).getImageURL(), subIV);
                subNameTV.setText(substitutable.getSubstitutions().get(1).getProductName());
                subSizeTV.setText(substitutable.getSubstitutions().get(1).getProductSizeUnit());
                subItemPriceTV.setText(String.format("%.2f", substitutable.getSubstitutions().get(1).getPrice()));
                subQuantityTV.setText(String.valueOf(substitutable.getSubstitutions().get(1).getQuantity()));
                subTotalPriceTV.setText(String.format("%.2f", substitutable.getSubstitutions().get(1).getQuantity()*substitutable.getSubstitutions().get(1).getPrice()));

            }else if(substitutable.getSubstitutionIndex()==3 || substitutable.realmGet$temporaryIndex()==3){
                if(substitutable.getSubstitutionIndex()==3){
                    subItemLayout.setVisibility(View.VISIBLE);
                }else{
                    subItemLayout.setVisibility(View.GONE);
                }

                if(substitutable.isSubstitutionSelected()){
                    prodLayout.setOnClickListener(onClickListener);
                }else{
                    prodLayout.setOnClickListener(null);
                }

                ImageLoader.getInstance().load(substitutable.getSubstitutions().get(2).getImageURL(), subIV);
                subNameTV.setText(substitutable.getSubstitutions().get(2).getProductName());
                subSizeTV.setText(substitutable.getSubstitutions().get(2).getProductSizeUnit());
                subItemPriceTV.setText(String.format("%.2f", substitutable.getSubstitutions().get(2).getPrice()));
                subQuantityTV.setText(String.valueOf(substitutable.getSubstitutions().get(2).getQuantity()));
                subTotalPriceTV.setText(String.format("%.2f", substitutable.getSubstitutions().get(2).getQuantity()*substitutable.getSubstitutions().get(2).getPrice()));

            }else{
                // With no index from 1 to 3 the substitute panel is always hidden; only the
                // product row's clickability is still decided here.
                subItemLayout.setVisibility(View.GONE);
                if(substitutable.isSubstitutionSelected()){
                    prodLayout.setOnClickListener(onClickListener);
                }else{
                    prodLayout.setOnClickListener(null);
                }
            }

        }

        /**
         * The adapter calls this once per holder, in onCreateViewHolder.
         */
        void setOnPlusMinusClickListener(OnPlusMinusClickListener onPlusMinusClickListener){
            this.onPlusMinusClickListener = onPlusMinusClickListener;
        }

        /**
         * On every frame the animator writes its current value straight into subItemLayout's
         * layout height in pixels, so the panel's height follows the animation exactly.
         */
        private ValueAnimator slideAnimator(int start, int end) {

            ValueAnimator animator = ValueAnimator.ofInt(start, end);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    //Update Height
                    int value = (Integer) valueAnimator.getAnimatedValue();

                    ViewGroup.LayoutParams layoutParams = subItemLayout.getLayoutParams();
                    layoutParams.height = value;
                    subItemLayout.setLayoutParams(layoutParams);
                }
            });
            return animator;
        }

        /**
         * The view is made visible before measuring. Measuring at the parent's inner width with an
         * UNSPECIFIED height gives the layout's natural height, and the animation grows from 0 to that
         * height. After it ends, the height stays at that fixed pixel value until collapse()
         * restores WRAP_CONTENT.
         */
        private void expand() {
            subItemLayout.setVisibility(View.VISIBLE);
            final View parentView = (View) subItemLayout.getParent();
            final ViewGroup.MarginLayoutParams subLp = (ViewGroup.MarginLayoutParams) subItemLayout.getLayoutParams();
            // The usable width is the parent's width minus its horizontal padding and the panel's
            // margins, clamped to 0 if the parent is not yet laid out. Example: 1080 − 32 − 32 −
            // 16 − 16 = 984 px, measured EXACTLY. The cast throws ClassCastException if the parent
            // gives plain LayoutParams.
            final int availableWidth = parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight() - subLp.leftMargin - subLp.rightMargin;
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(availableWidth, 0), View.MeasureSpec.EXACTLY);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            subItemLayout.measure(widthSpec, heightSpec);

            ValueAnimator mAnimator = slideAnimator(0, subItemLayout.getMeasuredHeight());
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The end of the animation is reported with the holder's current position; the
                    // adapter passes it on only for the last row.
                    if(onPlusMinusClickListener!=null){
                        onPlusMinusClickListener.onAnimationEnd(getAdapterPosition());
                    }
                }
            });mAnimator.start();
        }

        private void collapse() {
            // The collapse starts from the panel's laid-out height; a panel that was never laid
            // out has height 0, so it animates from 0 to 0.
            int finalHeight = subItemLayout.getHeight();

            ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Hiding only after the height reaches 0 keeps the shrinking visible while the
                    // animation runs.
                    subItemLayout.setVisibility(View.GONE);

                    //Restore wrap_content height once the layout is hidden
                    ViewGroup.LayoutParams layoutParams = subItemLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    subItemLayout.setLayoutParams(layoutParams);

                }

            });
            mAnimator.start();
        }



    }

    /**
     * This private bridge carries only adapter positions from a holder; the adapter turns them
     * into Substitutable items.
     */
    private interface OnPlusMinusClickListener{
        void onPlusClicked(int position);
        void onMinusClicked(int position);
        void onHiddenLayoutClicked(int position);
        void onAnimationEnd(int position);
    }

    /**
     * This can be replaced at any time; the bridge reads the field when each event fires, so the
     * newest listener gets every later event.
     */
    public void setOnPlusMinusSelectedListener(OnPlusMinusSelectedListener onPlusMinusSelectedListener) {
        this.onPlusMinusSelectedListener = onPlusMinusSelectedListener;
    }
}
