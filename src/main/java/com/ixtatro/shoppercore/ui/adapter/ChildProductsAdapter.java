/*
 * Lists one brand's products as RecyclerView rows. On each bind, the basket quantity from
 * BasketManager is merged into the row's product, and the row shows an add label, a count badge or
 * a quantity stepper. The product id stored in SessionManager decides which single basket row
 * shows the stepper; other basket rows show the badge. Taps change the basket through addItem and
 * removeItem, which call BasketManager and refresh the row found by indexOf. The field item is
 * shared: binds and click handlers overwrite it, and the dialog callbacks act on whatever it
 * holds.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.ErrorBasketAdd;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.interfaces.HandlePopupBack;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.brandProducts.BrandProducts;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.StringUtils;
import com.ixtatro.shoppercore.utils.UiUtils;

import java.util.ArrayList;

public class ChildProductsAdapter extends RecyclerView.Adapter<ChildProductsAdapter.VHRecycler> implements ErrorBasketAdd.MyOnClickListener, HandlePopupBack {
    /**
     * Holds the caller's list object itself, so setData's clear and addAll also change the
     * caller's list.
     */
    private final ArrayList<ProductModel> listProducts;
    /**
     * Must be an AppCompatActivity: it is cast to Activity for hiding the keyboard and to
     * AppCompatActivity for the detail sheet.
     */
    private final Context mContext;
    /**
     * Replaced only by setData, and only with data for the same brand id; it supplies the brand
     * name and banner extras.
     */
    private BrandProducts mBrandProducts;
    private final HandleCallback mCallback;
    private final BaseFragment mFragment;
    private ErrorBasketAdd errorBasketAdd;
    private final int category_id;
    private final int retailerId;
    private final int brandPosition;
    private final int subCategoryId;
    private GeneralCallback generalCallback;


    /**
     * retailerid must be a decimal integer string, or Integer.parseInt throws
     * NumberFormatException here.
     */
    public ChildProductsAdapter(Context mContext, BaseFragment mFragment, ArrayList<ProductModel> list, BrandProducts mBrandProducts,
                                int category_id,int subCategoryId, int brandPosition, String retailerid, HandleCallback mCallback,GeneralCallback generalCallback) {
        this.listProducts = list;
        this.mFragment = mFragment;
        this.mContext = mContext;
        this.mBrandProducts = mBrandProducts;
        this.mCallback = mCallback;
        this.category_id = category_id;
        this.retailerId = Integer.parseInt(retailerid);
        this.subCategoryId = subCategoryId;
        this.brandPosition = brandPosition;
        this.generalCallback=generalCallback;
    }

    /**
     * Last product touched. Every bind overwrites it, and so do the badge, out-of-stock and basket
     * handlers. onButtonClick, handlePopupBack and openAlternateProducts use its value at call
     * time.
     */
    private ProductModel item;


    @Override
    public int getItemCount() {
        // A null or empty list both report zero rows.
        return listProducts != null && listProducts.size() > 0 ? listProducts.size() : 0;
    }

    @Override
    public void onBindViewHolder(VHRecycler holder, final int position) {
        item = listProducts.get(position);
        // The basket copy wins: its quantity and stock overwrite the list item's. A product absent
        // from the basket gets quantity 0 and keeps its own availableQuantity.
        ProductModel productModel = BasketManager.getProductById(item.getId());
        if (productModel != null) {
            item.setQuantity(productModel.getQuantity());
            item.setAvailableQuantity(productModel.availableQuantity);
        } else {
            item.setQuantity(0);
        }
        String name = item.getName();
        String image = item.getImageUrl();

        if (!TextUtils.isEmpty(this.item.getSizeUnit())) {
            holder.llSizeUnit.setVisibility(View.VISIBLE);
            holder.txtSize.setText(this.item.getSizeUnit());
        } else {
            // INVISIBLE rather than GONE keeps the row height the same with or without a size
            // unit.
            holder.llSizeUnit.setVisibility(View.INVISIBLE);
        }
        holder.tvProductName.setText(name);
        holder.tvPrice.setText(AppUtils.twoDecimalFloat(item.getFullItemPrice()));
        holder.tvCurrency.setText(AppUtils.getStringValue(R.string.eg_currency_aed_with_right_space));
        holder.ivPromotion.setVisibility(item.isPromotion() ? View.VISIBLE : View.INVISIBLE);
        holder.tvSponsered.setVisibility(item.isSponsored() ? View.VISIBLE : View.INVISIBLE);
        // Both branches hide the brand banner. Only row 0 also loads the banner image and wires a
        // click that sends brand extras to mCallback with code 28.
        if (position == 0) {
            holder.flContainerBrand.setVisibility(View.GONE);
            ImageLoader.getInstance().load(mBrandProducts.getBrandImageUrl(), holder.ivBanner);
            holder.flContainerBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseActivity.instance.isFromBrandDetail=true;
                    AppUtils.hideKeyboard((Activity) mContext);
                    Bundle bundle = new Bundle();
                    bundle.putInt("brandId", mBrandProducts.getBrandId());
                    bundle.putString("brandName", mBrandProducts.getBrandName());
                    bundle.putString("brandSlug", mBrandProducts.getBrandSlug());
                    // Reads the first product of mBrandProducts, not listProducts, so that list
                    // must be non-empty when the banner is tapped.
                    bundle.putString("imageUrl", mBrandProducts.getBrandProducts().get(0).getProductBrand().getImageUrl());
                    bundle.putBoolean("isShowBrand", true);
                    bundle.putString("category_id", category_id + "");
                    bundle.putString("retailer_id", retailerId + "");
                    bundle.putInt("sub_category_id", subCategoryId);
                    bundle.putInt("brandPosition", brandPosition);
                    mCallback.onHandle(28, bundle);
                }
            });
        } else {
            holder.flContainerBrand.setVisibility(View.GONE);
        }
        // A row counts as in the basket only if the basket entry's retailer matches the selected
        // retailer and its quantity is above zero.
        if (productModel != null
                && (productModel.getRetailerId() == DatabaseManager.getSelectedRetailerId()) && (productModel.getQuantity() > 0)) {
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.selected_product_footer_background));
            holder.tvQty.setText(StringUtils.toString(productModel.getQuantity()));
            holder.tvAddToCartCount.setText(StringUtils.toString(productModel.getQuantity()));
            // At quantity 1 the minus button shows a delete icon, because one more tap removes the
            // product.
            if (productModel.getQuantity() == 1) {
                holder.imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
            } else {
                holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
            }
            // Only the product whose id the session holds as being added shows the stepper.
            if (SessionManager.getInstance().getBrandAdapterProductAdding() == productModel.id) {
                holder.rlQty.setVisibility(View.VISIBLE);
                holder.clAddToCartCount.setVisibility(View.GONE);
            } else {
                holder.rlQty.setVisibility(View.GONE);
                holder.clAddToCartCount.setVisibility(View.VISIBLE);
            }
            holder.tvAddToCart.setVisibility(View.GONE);
        } else {
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvQty.setText("0");
            holder.rlQty.setVisibility(View.GONE);
            holder.clAddToCartCount.setVisibility(View.GONE);
            holder.tvAddToCart.setVisibility(View.VISIBLE);
        }
        UiUtils.INSTANCE.setPromotionLayout(item, (ViewGroup) holder.itemView);
        ImageLoader.getInstance().load(image, holder.imgProduct, false, false, R.drawable.eg_product_placeholder);
        // The listeners below capture position at bind time, except the basket add and remove
        // paths, which read the holder's position when they run.
        holder.imgProduct.setOnClickListener(v -> showProductDetail(holder, position, v));

        holder.tvAddToCart.setOnClickListener(new AddToCartClickListener(this, holder, position));
        // The badge expands this row into the stepper and makes it the session's adding product.
        // The full refresh then rebinds the other rows, which fall back to the badge.
        holder.clAddToCartCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item = listProducts.get(position);
                holder.rlQty.setVisibility(View.VISIBLE);
                holder.tvAddToCart.setVisibility(View.GONE);
                holder.clAddToCartCount.setVisibility(View.GONE);
                SessionManager.getInstance().setBrandAdapterProductAdding(listProducts.get(position).id,brandPosition);
                // The same limit rule as at the end of bind. It is repeated here, although the
                // notifyDataSetChanged that follows rebinds the row.
                if ((item.availableQuantity != -1 && item.availableQuantity <= item.quantity) || (item.getPromotion() != null &&
                        item.getPromotion().limit != 0 && item.promotion.limit <= item.quantity)) {
                    holder.imgAdd.setEnabled(false);
                    holder.imgAdd.setImageResource(R.drawable.eg_ic_plus_gray);
                }
                notifyDataSetChanged();
                generalCallback.actionCompleted();
            }
        });
        holder.imgAdd.setOnClickListener(v -> increaseQuantity(position, v, holder));
        holder.imgSub.setOnClickListener(v -> decreaseQuantity(position, holder, v));
        holder.llContainer.setOnClickListener(v -> addItemsInBasket(holder, v));
        // The out-of-stock overlay shows when the product is not publish-available. Tapping it
        // first points item at this row so openAlternateProducts opens the right product.
        holder.clOutOfStock.setVisibility(item.isPublishAvailable() ? View.GONE : View.VISIBLE);
        holder.clOutOfStock.setOnClickListener(v -> {
            item = listProducts.get(position);
            openAlternateProducts(v);
        });
        // The plus button is disabled at a stock or promotion limit. availableQuantity -1 skips
        // the stock check, and a promotion limit of 0 skips that check. Example: available 3 and
        // quantity 3 gives disabled; available -1 with promotion limit 2 and quantity 1 gives
        // enabled.
        if ((item.availableQuantity != -1 && item.availableQuantity <= item.quantity) ||
                (item.getPromotion() != null && item.getPromotion().limit != 0 && item.promotion.limit <= item.quantity)) {
            holder.imgAdd.setEnabled(false);
            holder.imgAdd.setImageResource(R.drawable.eg_ic_plus_gray);
        } else {
            holder.imgAdd.setEnabled(true);
            holder.imgAdd.setImageResource(R.drawable.eg_ic_product_plus);
        }
    }

    private void openAlternateProducts(View v) {
        // Uses the shared item field, so each caller must set it before calling.
        Intent intent = AlternateProductActivity.newInstance(mFragment.getActivity(), item);
        mFragment.startActivity(intent);
    }


    @Override
    public VHRecycler onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.eg_row_child_brand_products, parent, false);
        return new VHRecycler(v);
    }


    public void setData(BrandProducts data){
        // Data for a different brand id is ignored entirely, with no refresh.
        if (mBrandProducts.getBrandId() == data.getBrandId()){
            this.mBrandProducts = data;
            if(listProducts!= null){
                listProducts.clear();
                listProducts.addAll(data.getBrandProducts());
            }
            notifyDataSetChanged();
        }
    }


    private void increaseQuantity(int position, View v, VHRecycler holder) {
        ProductModel item = listProducts.get(position);
        // The shown count goes up at once by parsing the label, so "2" becomes "3". The basket add
        // waits for the animation callback.
        holder.tvQty.setText("" + (Integer.parseInt(holder.tvQty.getText().toString()) + 1));
        // item.quantity is still the pre-tap value from the last bind. At 1, the delete icon on
        // minus turns back into a minus.
        if (item.getQuantity() == 1) {
            holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
        }
        SessionManager.getInstance().setBrandAdapterProductAdding(listProducts.get(position).id,brandPosition);
        holder.tvQty.startAnimation(AppUtils.getAnimation(() -> addItemsInBasket(holder, v)));
        // This check also uses the pre-tap quantity. With available 3 and quantity 2 it leaves
        // plus enabled; the rebind after the basket add rechecks it with the basket's quantity.
        if ((item.availableQuantity != -1 && item.availableQuantity <= item.quantity) ||
                (item.getPromotion() != null && item.getPromotion().limit != 0 && item.promotion.limit <= item.quantity)) {
            holder.imgAdd.setEnabled(false);
            holder.imgAdd.setImageResource(R.drawable.eg_ic_plus_gray);
        }
    }


    private void decreaseQuantity(int position, VHRecycler holder, View v) {
        ProductModel item = listProducts.get(position);
        SessionManager.getInstance().setBrandAdapterProductAdding(listProducts.get(position).id,brandPosition);
        Animation animation = (AppUtils.getAnimation(() -> removeItem(v, holder)));
        // At quantity 1 the row collapses back to the add label, and the removal runs when that
        // label's animation fires. Above 1, the shown count drops by one first, so "3" becomes
        // "2".
        if (item.getQuantity() == 1) {
            holder.tvAddToCart.setVisibility(View.VISIBLE);
            holder.rlQty.setVisibility(View.GONE);
            holder.tvAddToCart.startAnimation(animation);
        } else {
            holder.tvQty.setText("" + (Integer.parseInt(holder.tvQty.getText().toString()) - 1));
            holder.tvQty.startAnimation(animation);
        }
    }


    // Resets the flag once the clear-basket dialog has been dismissed.
    private static void clearBasketDialogClosed(DialogInterface dialog) {
        BaseActivity.isClearBasketDialogOpen = false;
    }

    @Override
    public void onButtonClick(int buttonId) {
        // The basket is cleared whatever was tapped. The five listed ids then add the current item
        // to the emptied basket, and any other id leaves it empty.
        if (errorBasketAdd != null) errorBasketAdd.dismiss();
        BasketManager.clearItems();
        if (buttonId == R.id.txtAddCart) {
            addItem(item, mBrandProducts.getBrandName());
        } else if (buttonId == R.id.llContainer) {
            addItem(item, mBrandProducts.getBrandName());
        } else if (buttonId == R.id.imgAdd) {
            addItem(item, mBrandProducts.getBrandName());
        } else if (buttonId == R.id.imgProduct) {
            addItem(item, mBrandProducts.getBrandName());
        } else if (buttonId == R.id.imgSub) {
            addItem(item, mBrandProducts.getBrandName());
        }
    }

    private void addItemsInBasket(VHRecycler holder, View v) {
        // getPosition is -1 when the holder is no longer bound, and then nothing is added.
        if (holder.getPosition() > -1) {
            item = listProducts.get(holder.getPosition());
            addItem(item, mBrandProducts.getBrandName());
        }
    }


    /**
     * Replaces the whole basket with this single product, then refreshes its row.
     */
    private void addItemAfterDailog(ProductModel item) {
        BasketManager.clearItems();
        BasketManager.addItem(item);
        notifyItemChanged(listProducts.indexOf(item));
    }

    @Override
    public void handlePopupBack() {
        // Acts on the shared item field, so it adds whichever product was touched last.
        addItemAfterDailog(item);
    }


    /**
     * Field names do not always match the view ids: rlQty is clQty, clOutOfStock is clItemNotAvail
     * and flContainerBrand is llContainerBrand.
     */
    public static class VHRecycler extends RecyclerView.ViewHolder {
        ConstraintLayout rlQty, llContainer, clOutOfStock;
        RelativeLayout rlFooter;
        RelativeLayout llSizeUnit;
        ImageView imgAdd, imgSub;
        CardView flContainerBrand, flProductView;
        TextView tvQty;
        TextView tvAddToCart;
        ConstraintLayout clAddToCartCount;
        TextView tvProductName;
        TextView txtSize;
        TextView tvAddToCartCount;
        TextView tvPrice;
        TextView tvCurrency;
        ImageView ivBanner;
        ImageView imgProduct;
        ImageView ivPromotion;
        TextView tvSponsered;

        public VHRecycler(View v) {
            super(v);
            rlQty = v.findViewById(R.id.clQty);
            llContainer = v.findViewById(R.id.llContainer);
            rlFooter = v.findViewById(R.id.rlFooter);
            clOutOfStock = v.findViewById(R.id.clItemNotAvail);
            llSizeUnit = v.findViewById(R.id.llSizeUnit);
            imgAdd = v.findViewById(R.id.imgAdd);
            imgSub = v.findViewById(R.id.imgSub);
            flContainerBrand = v.findViewById(R.id.llContainerBrand);
            flProductView = v.findViewById(R.id.flProductView);
            tvQty = v.findViewById(R.id.txtQty);
            tvAddToCart = v.findViewById(R.id.tvAddToCart);
            clAddToCartCount = v.findViewById(R.id.clAddToCartCount);
            tvProductName = v.findViewById(R.id.txtProductName);
            txtSize = v.findViewById(R.id.txtSize);
            tvAddToCartCount = v.findViewById(R.id.tvAddToCartCount);
            tvPrice = v.findViewById(R.id.txtPrice);
            tvCurrency = v.findViewById(R.id.txtCurrency);
            ivBanner = v.findViewById(R.id.ivBanner);
            imgProduct = v.findViewById(R.id.imgProduct);
            ivPromotion = v.findViewById(R.id.ivPromotion);
            tvSponsered = v.findViewById(R.id.tvSponsored);
        }
    }

    /**
     * brandName is accepted but not read. The row to refresh is located with indexOf, which
     * compares with ProductModel.equals.
     */
    private void addItem(ProductModel productModel, String brandName) {
        BasketManager.addItem(productModel);
        notifyItemChanged(listProducts.indexOf(productModel));
    }

    private void removeItem(ProductModel productModel, String brandName) {
        BasketManager.removeItem(productModel);
        notifyItemChanged(listProducts.indexOf(productModel));
    }

    private void removeItem(View view, VHRecycler holder) {
        AppUtils.hideKeyboard((Activity) mContext); //Hide keyboard
        // The adapter position guard skips removal once the row has left the list, and it also
        // sets item to the removed product.
        if (holder.getAdapterPosition() > -1) {
            item = listProducts.get(holder.getAdapterPosition());
            removeItem(item, mBrandProducts.getBrandName());
        }
    }

    private void showProductDetail(VHRecycler holder, int position, View v) {
        // The sheet gets two callbacks. One just refreshes this row; the other copies the notify
        // flag back through updateItemFromModel. Both use the bind-time position.
        ProductDetailSheetFragment productDetailSheetFragment = ProductDetailSheetFragment.Companion.getInstance(holder.imgProduct.getContext(), listProducts.get(position), false,
                (productModel, value) -> notifyItemChanged(position),
                productModel -> updateItemFromModel(position, productModel), false);
        productDetailSheetFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), productDetailSheetFragment.getTag());
    }

    private void updateItemFromModel(int position, ProductModel productModel) {
        // Only isNotified is copied, and onto the row's product. A null model still refreshes the
        // row.
        if (productModel != null)
            listProducts.get(position).isNotified = productModel.isNotified;
        notifyItemChanged(position);
    }

    public static void addItemsInBasketFromImage(ImageView imgAdd, VHRecycler holder, ChildProductsAdapter childProductsAdapter) {
        childProductsAdapter.addItemsInBasket(holder, imgAdd);
    }

    /**
     * These static accessors give AddToCartClickListener access to the adapter's private fields.
     * getListProducts returns a raw ArrayList, so callers cast each element to ProductModel.
     */
    public static int getBrandPosition(ChildProductsAdapter adapter){return adapter.brandPosition;}
    public static ArrayList getListProducts(ChildProductsAdapter adapter){return adapter.listProducts;}
    public static ProductModel getItem(ChildProductsAdapter adapter){return adapter.item;}
    public static GeneralCallback getGeneralCallback(ChildProductsAdapter adapter){return adapter.generalCallback;}
}
