/*
 * Shows a vertical list of brand rows, each with a header and a horizontal strip of that brand's
 * products driven by its own ChildProductsAdapter. The fragment, bundle, category, subcategory,
 * retailer id and HandleCallback given to the constructor are passed into every child adapter.
 * Tapping a row's "view all" text builds a Bundle describing the brand and hands it to the
 * HandleCallback with code 28. A first row that carries a banner has its header and product strip
 * hidden.
 */
package com.velrivik.shopper.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.SaveProductData;
import com.velrivik.shopper.interfaces.DatabaseCallback;
import com.velrivik.shopper.interfaces.HandleCallback;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;

import java.util.ArrayList;

public class RvBrandsProductAdapter extends RecyclerView.Adapter<RvBrandsProductAdapter.VHProducts> {


    private static final int LIMIT = 5;
    /**
     * Public and read by reference; getItemCount treats null as empty.
     */
    public ArrayList<BrandProducts> listBrandProducts;
    private Bundle mBundle;
    private Context mContext;
    private HandleCallback mCallback;
    private BaseFragment fragment;
    private int category_id = 0;
    private int subCategoryID = 0;
    private int retailer_id;
    /**
     * Replaced on every bind, so it holds the child adapter of the most recently bound row, not of
     * any fixed row.
     */
    public ChildProductsAdapter childAdapter;
    private int fragmentPosition;
    private FontActivity fontActivity;

    public RvBrandsProductAdapter(BaseFragment fragment, ArrayList<BrandProducts> listBrandProducts, Bundle mBundle, int category_id,int sub_cat_id,int retailer_id, HandleCallback mCallback) {
        // Taken from the fragment once, so the fragment must already be attached; openAllProducts
        // later casts this context to Activity.
        mContext = fragment.getContext();
        this.listBrandProducts = listBrandProducts;
        this.fontActivity = new FontActivity();
        this.fragment = fragment;
        this.mBundle = mBundle;
        this.mCallback = mCallback;
        this.category_id = category_id;
        this.retailer_id = retailer_id;
        this.subCategoryID = sub_cat_id;

    }

    @NonNull
    @Override
    public VHProducts onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subcategory_brand_products_pager, parent, false);
        return new VHProducts(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VHProducts holder, final int position) {

        final BrandProducts data = this.listBrandProducts.get(position);
        // Only position 0 is checked for a banner; rows further down always show their header and
        // products.
        if(position==0 && data.getBanner()!=null) {
            holder.rvChildProducts.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
        }else {
            holder.rvChildProducts.setVisibility(View.VISIBLE);
            holder.topLayout.setVisibility(View.VISIBLE);

            holder.brandNameTextView.setText(data.getBrandName());
            holder.tvBrandViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAllProducts(data, position);
                }
            });

                final ArrayList<ProductModel> list = data.getBrandProducts();
                // A fresh child adapter is built on each bind. The row position goes with it, and
                // the retailer id is passed as a string.
                this.childAdapter = new ChildProductsAdapter(mContext, fragment, list, data, mBundle, category_id,subCategoryID, position, "" + retailer_id, mCallback);
                holder.rvChildProducts.setAdapter(childAdapter);
        }
    }

    private void openAllProducts( BrandProducts data, int position){

        // Sets a flag on the activity's static instance before the callback, so it must be
        // non-null when "view all" is tapped.
        BaseActivity.instance.isFromBrandDetail = true;

        AppUtils.hideKeyboard((Activity) mContext);

        Bundle bundle = new Bundle();
        bundle.putInt("brandId", data.getBrandId());
        bundle.putString("brandName", data.getBrandName());
        bundle.putString("brandSlug", data.getBrandSlug());
        // Reads the image from the first product's brand, so a row needs at least one product for
        // this to work.
        bundle.putString("imageUrl", ((ProductModel) data.getBrandProducts().get(0)).getProductBrand().getImageUrl());
        bundle.putBoolean("isShowBrand",true);
        bundle.putString("category_id", "" + category_id);
        bundle.putString("retailer_id", "" + retailer_id);
        bundle.putInt("sub_category_id", subCategoryID);
        bundle.putInt("brandPosition",position);
        // The receiver of HandleCallback decides what code 28 does with this bundle.
        mCallback.onHandle(28, bundle);
    }


    @Override
    public int getItemCount() {
        if (this.listBrandProducts != null && listBrandProducts.size() > 0) {
            return this.listBrandProducts.size();
        } else {
            return 0;
        }
    }

    class VHProducts extends RecyclerView.ViewHolder {
        private RecyclerView rvChildProducts;
        TextView brandNameTextView, tvBrandViewAll;
        private ConstraintLayout topLayout;

        VHProducts(@NonNull View itemView) {
            super(itemView);

            topLayout = itemView.findViewById(R.id.topLayout);
            brandNameTextView = itemView.findViewById(R.id.brandNameTextView);
            tvBrandViewAll = itemView.findViewById(R.id.tvBrandViewAll);

            rvChildProducts = itemView.findViewById(R.id.rvChildProducts);
            // The horizontal layout manager is set once per holder, while adapters are swapped on
            // each bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            rvChildProducts.setLayoutManager(layoutManager);

        }
    }

    /**
     * Forwards the loaded products to the event bus as a SaveProductData event tagged with
     * fragmentPosition.
     */
    private DatabaseCallback<ArrayList<ProductModel>> databaseCallback = new DatabaseCallback<ArrayList<ProductModel>>() {

        @Override
        public void onDatabaseOperationCompleted(ArrayList<ProductModel> productModelArrayList) {
            BusProvider.getInstance().getEventBus().post(new SaveProductData(productModelArrayList, fragmentPosition));

        }

    };
}
