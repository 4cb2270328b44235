/*
 * Shows one card per Screen, with its name and a rounded image, and announces a tapped card by
 * posting a ScreenBannerSelected event on the shared event bus. The adapter keeps the list it was
 * given and reads it directly on each bind, so that list's size and order decide the rows.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.ScreenBannerSelected;
import com.ixtatro.shoppercore.model.Screen;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.ixtatro.shoppercore.utils.ImageLoader;

import java.util.List;

public class ScreenBannersAdapter extends RecyclerView.Adapter<ScreenBannersAdapter.ScreenBannerViewHolder> {

    private final List<Screen> screens;

    public ScreenBannersAdapter(List<Screen> screens) {
        this.screens = screens;
    }

    @Override
    public ScreenBannersAdapter.ScreenBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_layout_screen_banner_item, parent, false);
        return new ScreenBannersAdapter.ScreenBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScreenBannersAdapter.ScreenBannerViewHolder holder, int position) {
        // Binding is delegated to the holder, which also replaces the click listener, so a
        // recycled holder posts the screen it now shows.
        holder.setBanner(screens.get(position));
    }

    @Override
    public int getItemCount() {
        return screens.size();
    }

    public static class ScreenBannerViewHolder extends RecyclerView.ViewHolder {

        AspectRatioImageView ivBanner;
        TextView tvScreenName;

        public ScreenBannerViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivBanner);
            tvScreenName = itemView.findViewById(R.id.tvScreenName);
        }

        private void setBanner(final Screen screen) {
            tvScreenName.setText(screen.getName());
            ivBanner.setCornerRadius(20.0F);
            ImageLoader.getInstance().load(screen.getImageUrl(), ivBanner);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subscribers receive the Screen captured when the card was bound; the adapter
                    // keeps no reference to them.
                    BusProvider.getInstance().getEventBus().post(new ScreenBannerSelected(screen));
                }
            });
        }
    }
}
