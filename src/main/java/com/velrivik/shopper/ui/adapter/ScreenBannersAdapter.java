/*
 * Lists screen banners, showing each screen's name and rounded image. On a tap it posts a
 * ScreenBannerSelected event carrying that Screen to the app's event bus, so listeners there
 * handle the selection rather than the adapter.
 */
package com.velrivik.shopper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.ScreenBannerSelected;
import com.velrivik.shopper.model.Screen;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.List;

public class ScreenBannersAdapter extends RecyclerView.Adapter<ScreenBannersAdapter.ScreenBannerViewHolder> {

    /**
     * Used as given; getItemCount calls size() on it directly, so it must not be null.
     */
    private List<Screen> screens;

    public ScreenBannersAdapter(List<Screen> screens) {
        this.screens = screens;
    }

    @Override
    public ScreenBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScreenBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_screen_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ScreenBannerViewHolder holder, int position) {
        holder.setBanner(screens.get(position));
    }

    @Override
    public int getItemCount() {
        return screens.size();
    }

    public class ScreenBannerViewHolder extends RecyclerView.ViewHolder {

        AspectRatioImageView ivBanner;
        TextView tvScreenName;

        public ScreenBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_screen_banner);
            tvScreenName = itemView.findViewById(R.id.tvScreenName);

        }

        private void setBanner(final Screen screen) {
            tvScreenName.setText(screen.getName());
            // Set on every bind, so a recycled holder always gets the same rounded corners.
            ivBanner.setCornerRadius(20);
            ImageLoader.getInstance().load(screen.getImageUrl(), ivBanner);

            // The listener is replaced on each bind and captures the final screen, so a recycled
            // row posts the screen it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BusProvider.getInstance().getEventBus().post(new ScreenBannerSelected(screen));
                }
            });
        }
    }
}
