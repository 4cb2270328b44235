/*
 * Shows an order's products as a strip of images in a RecyclerView and reports a tap on an image
 * to an IOrder listener, with the product and its position. Each bind decides from the
 * ProductModel whether the image is loaded through ImageLoader and whether AppUtils loads a
 * promotion badge.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.IOrder;
import com.velrivik.shopper.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.MyViewHolder> {
    private List<ProductModel> listProductModel;
    private Context context;
    private final IOrder listener;

    public ConfirmOrderAdapter(Context context, List<ProductModel> listProductModel, IOrder listenerIt) {
        this.context = context;
        this.listProductModel = listProductModel;
        this.listener = listenerIt;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_summary_product_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ProductModel product = listProductModel.get(position);
        // The image loads only for a product that is publish-available and has a nonzero quantity;
        // otherwise it is GONE. Both branches set visibility because holders are recycled.
        if(product.isPublishAvailable() && product.getQuantity() != 0){
            holder.imgProduct.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(product.getImageUrl(),holder.imgProduct);
        } else {
            holder.imgProduct.setVisibility(View.GONE);
        }
        // The position passed on is the one captured at bind time, so it is current only until the
        // list changes and the row is rebound.
        holder.imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(product, position);
            }
        });
        if (product.isPromotion())
            AppUtils.loadPromotionImage(holder.ivPromotion);
        else
            holder.ivPromotion.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return listProductModel.size();
    }

    /**
     * Item ids are simply the adapter position, so an item's id changes when it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        ImageView ivPromotion;

        MyViewHolder(View view) {
            super(view);
            imgProduct = (ImageView) view.findViewById(R.id.imgProduct);
            ivPromotion = view.findViewById(R.id.ivPromotion);
        }

    }

}
