/*
 * Lays out one banner as a strip whose first cell shows the banner's title and subtitle and whose
 * following cells each show one linked image. Positions are offset by one against the link list,
 * both when loading images and when reporting clicks to the OnItemClick callback.
 */
package com.velrivik.shopper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OnItemClick;
import com.velrivik.shopper.model.banner.Banner;
import com.velrivik.shopper.model.banner.BannerLink;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.ArrayList;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private final Banner banner;
    private ArrayList<BannerLink> bannerLinks;
    private final OnItemClick onItemClick;

    public BannerAdapter(Banner banner, OnItemClick click) {
        this.banner = banner;
        this.onItemClick = click;
        this.bannerLinks = banner.getBannerLinks();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_small_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Position 0 is the text header; the image cell at position p uses link p-1, e.g. cell 2
        // shows link 1.
        int holderPosition = holder.getAdapterPosition();
        if(holderPosition == 0) {
            // INVISIBLE keeps the image's space in the layout while the header text shows.
            holder.ivBanner.setVisibility(View.INVISIBLE);
            holder.updateText(holder.tvTitle, banner.getTitleByLang(), banner.getTextColorInt());
            holder.updateText(holder.tvSubtitle, banner.getSubTitleByLang(), banner.getTextColorInt());
        } else {
            // Holders are recycled between header and image cells, so each branch sets every
            // view's visibility.
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvSubtitle.setVisibility(View.GONE);
            holder.ivBanner.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(bannerLinks.get(holder.getAdapterPosition() - 1).getPhotoUrl(), holder.ivBanner);
        }

        //item click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; header taps are ignored and image taps
                // report the link index, e.g. cell 3 reports 2.
                if(holderPosition > 0) {
                    onItemClick.onItemClick(holderPosition - 1, banner);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One header plus one cell per link; with no links only the header shows.
        return bannerLinks.size() + 1;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;
        TextView tvTitle;
        TextView tvSubtitle;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
        }

        /**
         * Also makes the view visible again, undoing the GONE left by an image cell that used this
         * holder.
         */
        void updateText(TextView tvTitle, String titleByLang, int textColorInt) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleByLang);
            tvTitle.setTextColor(textColorInt);

        }
    }
}
