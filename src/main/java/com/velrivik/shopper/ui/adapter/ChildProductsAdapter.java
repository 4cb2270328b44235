/*
 * Binds one brand's products into rows that show name, price, size, promotion and sponsored flags,
 * plus a quantity control backed by BasketManager. Each bind reads the product's basket entry to
 * set the row's quantity, background and add or minus controls. Most tap handlers first animate
 * the count on screen and then, when the animation ends, add or remove the product through
 * BasketManager and refresh that row by its list index. The item field holds whichever product was
 * bound or tapped last; the dialog callbacks reuse it and clear the basket before adding it.
 * setData swaps in fresh products for the same brand.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.dialogs.ImageDialog;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.interfaces.HandleCallback;
import com.velrivik.shopper.interfaces.HandlePopupBack;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.StringUtils;
import com.velrivik.shopper.utils.UiUtils;

import java.util.ArrayList;

public class ChildProductsAdapter extends RecyclerView.Adapter<ChildProductsAdapter.VHRecycler> implements ErrorBasketAdd.MyOnClickListener, HandlePopupBack {

    private Context mContext;
    private FontActivity fontActivity;
    private BrandProducts mBrandProducts;
    private ArrayList<ProductModel> listProducts;
    /**
     * item is overwritten on every bind and on each add or remove, so it refers to whichever
     * product was handled last.
     */
    private ProductModel item, productsBean;
    private BaseFragment mFragment;
    /**
     * These three values are passed unchanged into the brand-detail bundle built for row 0.
     */
    private int category_id = 0;
    private int subCategoryId = 0;
    private int brandPosition = 0;
    private ErrorBasketAdd errorBasketAdd;
    private Bundle mBundle;
    private HandleCallback mCallback;
    private int retailerId;

    ChildProductsAdapter(Context context, BaseFragment fragment, ArrayList<ProductModel> listProducts
            , BrandProducts brandProducts, Bundle bundle, int categoryId, int subCategoryId, int brandPosition, String retailerId,
                         HandleCallback handleCallback) {
        this.listProducts = listProducts;
        this.mFragment = fragment;
        this.mContext = context;
        this.mBrandProducts = brandProducts;
        this.fontActivity = new FontActivity();
        this.mBundle = bundle;
        this.mCallback = handleCallback;
        this.category_id = categoryId;
        // Parsed from the string the caller gives; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException during construction.
        this.retailerId = Integer.parseInt(retailerId);
        this.subCategoryId = subCategoryId;
        this.brandPosition = brandPosition;

    }

    @Override
    public VHRecycler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_child_brand_products, viewGroup, false);
        return new VHRecycler(view);
    }

    @Override
    public void onBindViewHolder(final VHRecycler holder, final int position) {
        item = listProducts.get(position);
        // product bound to this row; the "item" field is shared by all rows
        final ProductModel boundItem = item;
        // The basket copy decides the quantity. When the product is in the basket, its quantity
        // and available quantity are copied onto the list item. Otherwise the list item's quantity
        // is reset to 0, so a value left from an earlier bind is not shown.
        ProductModel addedItem = BasketManager.getProductById(item.getId());
        if (addedItem != null) {
            item.setQuantity(addedItem.getQuantity());
            item.setAvailableQuantity(addedItem.availableQuantity);
        } else {
            item.setQuantity(0);
        }

        String text = item.getName();
        String unit = item.getImageUrl();
        // INVISIBLE rather than GONE keeps the size row's space, so the layout does not shift when
        // a product has no size.
        if (TextUtils.isEmpty(item.getSizeUnit())) {
            holder.llSizeUnit.setVisibility(View.INVISIBLE);
        } else {
            holder.llSizeUnit.setVisibility(View.VISIBLE);
            holder.txtSize.setText(item.getSizeUnit());
        }
        holder.tvProductName.setText(text);
        // Concatenating with an empty string turns the price into text whatever its numeric type.
        holder.tvPrice.setText("" + item.getFullItemPrice());
        holder.tvCurrency.setText(" " + item.currency);

        holder.ivPromotion.setVisibility(item.isPromotion() ? View.VISIBLE : View.INVISIBLE);
        holder.tvSponsered.setVisibility(item.isSponsored() ? View.VISIBLE : View.INVISIBLE);

        // Only the first row wires the brand banner. It loads the brand image, and its click sets
        // isFromBrandDetail and hides the keyboard. It then builds a bundle with the brand id,
        // name and slug, the first product's brand image, and the category, retailer, sub-category
        // and brand position, and hands it to the callback with code 28. Reading get(0) needs the
        // brand's product list to be non-empty.
        if (position == 0) {
            holder.flContainerBrand.setVisibility(View.GONE);
            ImageLoader.getInstance().load(mBrandProducts.getBrandImageUrl(), holder.ivBanner);
            holder.flContainerBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.instance.isFromBrandDetail = true;
                    AppUtils.hideKeyboard((Activity) mContext);
                    Bundle bundle = new Bundle();
                    bundle.putInt("brandId", mBrandProducts.getBrandId());
                    bundle.putString("brandName", mBrandProducts.getBrandName());
                    bundle.putString("brandSlug", mBrandProducts.getBrandSlug());
                    bundle.putString("imageUrl", mBrandProducts.getBrandProducts().get(0).getProductBrand().getImageUrl());
                    bundle.putBoolean("isShowBrand", true);

                    bundle.putString("category_id", "" + category_id);
                    bundle.putString("retailer_id", "" + retailerId);
                    bundle.putInt("sub_category_id", subCategoryId);
                    bundle.putInt("brandPosition", brandPosition);
                    mCallback.onHandle(28, bundle);
                }
            });
        } else {
            holder.flContainerBrand.setVisibility(View.GONE);
        }
        // The row shows as in the basket only when the basket entry belongs to the currently
        // selected retailer and its quantity is above 0. A quantity of 1 shows the delete icon on
        // the minus button, since one more tap removes the product; higher counts show the minus
        // icon.
        if (addedItem != null && addedItem.getRetailerId() == DatabaseManager.getSelectedRetailerId() && addedItem.getQuantity() > 0) {
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.selected_product_footer_background));
            holder.tvQty.setText(StringUtils.toString(addedItem.getQuantity()));
            if (addedItem.getQuantity() == 1) {
                holder.imgSub.setImageResource(R.drawable.ic_delete_item);
            } else {
                holder.imgSub.setImageResource(R.drawable.ic_minus);
            }
            holder.rlQty.setVisibility(View.VISIBLE);
            holder.tvAddToCart.setVisibility(View.GONE);
        } else {
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.tvQty.setText("0");
            holder.rlQty.setVisibility(View.GONE);
            holder.tvAddToCart.setVisibility(View.VISIBLE);
        }

        UiUtils.INSTANCE.setPromotionLayout(item,(ViewGroup) holder.itemView);

        ImageLoader.getInstance().load(unit, holder.imgProduct,false,false, R.drawable.product_placeholder
        );
        // position is captured at bind time, so the dialog's callback refreshes that index.
        holder.imgProduct.setOnClickListener(v -> ImageDialog.show(holder.imgProduct.getContext(), listProducts.get(position), (productModel, isAdding) -> notifyItemChanged(position)));

        holder.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a product flagged by isProductPg18 while the preference is not yet
                // confirmed, the dialog is shown first. Its completion runs this same handler
                // again, so the check is repeated before anything is added.
                if (!AppPreferences.isPg18Confirmed() && boundItem.isProductPg18()) {
                    AppUtils.showPg18Dialog(new GeneralCallback() {
                        @Override
                        public void actionCompleted() {
                            onClick(v);
                        }
                    });
                } else {
                    // The row switches at once to the quantity control showing 1; the basket is
                    // only updated when the animation ends.
                    holder.tvAddToCart.setVisibility(View.GONE);
                    holder.rlQty.setVisibility(View.VISIBLE);
                    holder.tvQty.setText("1");
                    holder.rlQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                        @Override
                        public void actionCompleted() {
                            addItemsInBasket(holder, holder.imgAdd);
                        }
                    }));
                }
            }
        });

        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the displayed text rather than the model, so the
                // display rises with each tap before the basket catches up. Example: bound
                // quantity 1, tap plus: the text goes from 1 to 2 and the delete icon becomes a
                // minus.
                int tvQuantity = Integer.parseInt(holder.tvQty.getText().toString());
                holder.tvQty.setText("" + (tvQuantity + 1));
                if (boundItem.getQuantity() == 1) {
                    holder.imgSub.setImageResource(R.drawable.ic_minus);
                    holder.imgSub.startAnimation(AppUtils.getAnimation(null));
                }

                holder.tvQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        addItemsInBasket(holder, v);
                    }
                }));
            }
        });

        holder.imgSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        removeItem(v, holder);
                    }
                });
                // At quantity 1 the tap removes the product, so the add-to-cart button returns and
                // the removal runs after its animation. Otherwise the shown count drops by one,
                // and at quantity 2 the delete icon replaces the minus because the next tap
                // removes the product. Example: quantity 3 shows 2 and keeps the minus icon.
                if (boundItem.getQuantity() == 1) {
                    holder.tvAddToCart.setVisibility(View.VISIBLE);
                    holder.rlQty.setVisibility(View.GONE);
                    holder.tvAddToCart.startAnimation(animation);
                } else {
                    int tvQuantity = Integer.parseInt(holder.tvQty.getText().toString());
                    holder.tvQty.setText("" + (tvQuantity - 1));
                    if (boundItem.getQuantity() == 2) {
                        holder.imgSub.setImageResource(R.drawable.ic_delete_item);
                        holder.imgSub.startAnimation(AppUtils.getAnimation(null));
                    }
                    holder.tvQty.startAnimation(animation);
                }
            }
        });


        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the container adds the product straight away, with no animation and no
                // age check.
                addItemsInBasket(holder, v);
            }
        });
        // Products not published as available show an overlay, and tapping it opens the
        // alternate-products screen.
        holder.clOutOfStock.setVisibility( item.isPublishAvailable()? View.GONE : View.VISIBLE);
        holder.clOutOfStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gson writes the app's ProductModel to JSON and reads it back as the shoppercore
                // ProductModel class. Fields carry over by their JSON names, and fields that exist
                // in only one class are dropped or left at their defaults.
                Intent intent=AlternateProductActivity.newInstance(mFragment.getActivity(),new Gson().fromJson(new Gson().toJson(boundItem), com.ixtatro.shoppercore.model.products.ProductModel.class));


                mFragment.startActivity(intent);
            }
        });

    }

    /**
     * Uses the holder's current adapter position rather than the bind-time one, so the product now
     * in that row is removed. A position of -1 means the holder is not bound and nothing happens;
     * otherwise item is overwritten.
     */
    private void removeItem(View v, VHRecycler holder) {


        AppUtils.hideKeyboard((Activity) mContext);

        if (holder.getAdapterPosition() > -1) {
            item = listProducts.get(holder.getAdapterPosition());
            new ProductModel();
            removeItem(item, mBrandProducts.getBrandName());
        }
    }

    /**
     * Returns 0 for null or empty text and otherwise parses it, throwing NumberFormatException on
     * non-numeric text.
     */
    private int convertIntoInteger(String totalItems) {
        int valueOfItems;
        if (totalItems == null || totalItems.isEmpty()) {
            valueOfItems = 0;
        } else {
            valueOfItems = Integer.parseInt(totalItems);
        }
        return valueOfItems;
    }

    /**
     * Mirrors removeItem but uses the absolute adapter position and adds the product; a position
     * of -1 skips the add.
     */
    private void addItemsInBasket(VHRecycler holder, View view) {

        if (holder.getAbsoluteAdapterPosition() > -1) {
            item = listProducts.get(holder.getAbsoluteAdapterPosition());
            new ProductModel();
            addItem(item, mBrandProducts.getBrandName());
        }
    }


    /**
     * Empties the basket and adds the product handled last as its only entry.
     */
    @Override
    public void handlePopupBack() {
        new ProductModel();
        addItemAfterDailog(item);
    }

    /**
     * The row to refresh is found with indexOf, which matches by ProductModel.equals, so the first
     * equal product in the list is refreshed.
     */
    private void removeItem(ProductModel productModel, String category) {
        BasketManager.removeItem(productModel);
        int productIndex = listProducts.indexOf(productModel);
        notifyItemChanged(productIndex);
    }

    private void addItem(ProductModel productModel, String category) {
        BasketManager.addItem(productModel);
        int productIndex = listProducts.indexOf(productModel);
        notifyItemChanged(productIndex);
    }

    /**
     * Clears the whole basket before adding, so this product becomes the only entry.
     */
    private void addItemAfterDailog(ProductModel productModel) {
        BasketManager.clearItems();
        BasketManager.addItem(productModel);
        int productIndex = listProducts.indexOf(productModel);
        notifyItemChanged(productIndex);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (listProducts != null && listProducts.size() > 0) {
            return listProducts.size();
        }
        return 0;
    }

    @Override
    public void onButtonClick(int viewId) {
        // Every listed view id leads to the same result: once the basket is cleared, the product
        // handled last is added back. Any other id only dismisses the dialog and clears the
        // basket.
        errorBasketAdd.dismiss();
        BasketManager.clearItems();
        switch (viewId) {
            case R.id.imgAdd: {
                addItem(item, mBrandProducts.getBrandName());
                break;
            }
            case R.id.imgSub: {
                addItem(item, mBrandProducts.getBrandName());
                break;
            }
            case R.id.llContainer: {
                addItem(item, mBrandProducts.getBrandName());
                break;
            }
            case R.id.txtAddCart: {
                addItem(item, mBrandProducts.getBrandName());
                break;
            }
            case R.id.imgProduct: {
                addItem(item, mBrandProducts.getBrandName());
                break;
            }
        }
    }

    /**
     * Ignored unless data is for the same brand id. The existing list object is cleared and
     * refilled in place, so any other holder of that list sees the new products. If the list is
     * null, only the brand data is replaced before the full refresh.
     */
    public void setData(BrandProducts data) {
        if (mBrandProducts.getBrandId() == data.getBrandId()) {
            mBrandProducts = data;
            if (listProducts != null) {
                listProducts.clear();
                listProducts.addAll(data.getBrandProducts());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up each row view once per holder, so binding only sets values. Some field names differ
     * from their view ids: rlQty holds clQty and clOutOfStock holds clItemNotAvail.
     */
    class VHRecycler extends RecyclerView.ViewHolder {

        TextView tvProductName, tvQty, txtAddCart, tvPrice, tvCurrency, txtSizeUnit, tvProductDesc, tvAddToCart, txtSize;
        private TextView atvSizeUnit;

        CardView flContainerBrand,flProductView;
        ImageView imgProduct, imgSub, ivBanner, imgAdd,ivPromotion;
        TextView tvSponsered;
        RelativeLayout rlFooter;
        ConstraintLayout rlQty, llContainer, clOutOfStock;
        LinearLayout llSizeUnit;


        VHRecycler(View view) {
            super(view);
            rlQty = view.findViewById(R.id.clQty);
            llContainer = view.findViewById(R.id.llContainer);
            rlFooter = view.findViewById(R.id.rlFooter);
            clOutOfStock=view.findViewById(R.id.clItemNotAvail);
            llSizeUnit = view.findViewById(R.id.llSizeUnit);
            imgAdd = view.findViewById(R.id.imgAdd);
            imgSub = view.findViewById(R.id.imgSub);
            flContainerBrand = view.findViewById(R.id.llContainerBrand);
            flProductView = view.findViewById(R.id.flProductView);
            tvQty = view.findViewById(R.id.txtQty);
            tvAddToCart = view.findViewById(R.id.tvAddToCart);
            tvProductName = view.findViewById(R.id.txtProductName);
            txtSize = view.findViewById(R.id.txtSize);
            tvPrice = view.findViewById(R.id.txtPrice);
            tvCurrency = view.findViewById(R.id.txtCurrency);
            atvSizeUnit = view.findViewById(R.id.txtSizeUnit);
            ivBanner = view.findViewById(R.id.ivBanner);
            imgProduct = view.findViewById(R.id.imgProduct);
            ivPromotion = view.findViewById(R.id.ivPromotion);
            tvSponsered = view.findViewById(R.id.tvSponsored);
        }

    }
}
