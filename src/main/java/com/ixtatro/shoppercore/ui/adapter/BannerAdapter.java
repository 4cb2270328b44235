/*
 * Shows one Banner as a list whose first row is a text header (title and subtitle in the banner's
 * text colour) and whose other rows are images of the banner's links. The item count is the link
 * count plus one, so row n maps to link n-1 for both image loading and clicks. Taps on the header
 * row are ignored. Taps on image rows go to OnItemClick with the link index and the banner.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.OnItemClick;
import com.ixtatro.shoppercore.model.banner.Banner;
import com.ixtatro.shoppercore.model.banner.BannerLink;
import com.ixtatro.shoppercore.utils.ImageLoader;

import java.util.ArrayList;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private final Banner banner;
    private final ArrayList<BannerLink> bannerLinks;
    private final OnItemClick onItemClick;

    public BannerAdapter(Banner banner, OnItemClick listener) {
        this.banner = banner;
        this.onItemClick = listener;
        // This one list drives both getItemCount and the image rows, so its size and order decide
        // what is shown.
        bannerLinks = banner.getBannerLinks();
    }

    @NonNull
    @Override
    public BannerAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_row_small_banner, parent, false);
        return new BannerAdapter.BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerAdapter.BannerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is read from the holder at bind time, and the click lambda captures it.
        int pos = holder.getBindingAdapterPosition();
        // The first item shows the banner's title and subtitle; the rest show the link images
        if (pos == 0) {
            // INVISIBLE hides the image but still keeps its layout space, unlike the GONE used for
            // the text views below.
            holder.ivBanner.setVisibility(View.INVISIBLE);
            holder.updateText(holder.tvTitle, banner.getTitleByLang(),
                    banner.getTextColorInt());
            holder.updateText(holder.tvSubtitle, banner.getSubTitleByLang(),
                    banner.getTextColorInt());

        } else {
            // The text views are hidden explicitly because a recycled holder may have shown header
            // text before.
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvSubtitle.setVisibility(View.GONE);
            holder.ivBanner.setVisibility(View.VISIBLE);
            // Subtracting one skips the header row, so row 1 shows link 0 and row 3 shows link 2.
            ImageLoader.getInstance().load(bannerLinks.get(pos - 1)
                    .getPhotoUrl(), holder.ivBanner);
        }
        holder.itemView.setOnClickListener(view -> handleBannerClick(pos, view));
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. With an empty link list only the header row is shown.
        return bannerLinks.size() + 1;
    }

    private void handleBannerClick(int position, View view) {
        // A header tap (position 0) is dropped. A tap on row 3 reports link index 2 together with
        // the whole banner.
        if (position > 0) onItemClick.onItemClick(position - 1, banner);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;
        TextView tvTitle;
        TextView tvSubtitle;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivBanner);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubTitle);
        }

        /**
         * Visibility is restored here because binding an image row into this holder earlier left
         * the text views GONE.
         */
        private void updateText(TextView textView, String text, int color)
        {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setTextColor(color);
        }
    }
}
