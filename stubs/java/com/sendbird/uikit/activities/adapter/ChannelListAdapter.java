// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder> {
    private final List<GroupChannel> items = new ArrayList<>();
    private OnItemClickListener<GroupChannel> listener;

    public List<GroupChannel> getItems() {
        return new ArrayList<>(items);
    }

    public void setItems(List<GroupChannel> channels) {
        items.clear();
        if (channels != null) items.addAll(channels);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a plain text view holding the channel name and last message text, whereas
        // the UIKit's channel list shows a preview with cover image, unread count and time.
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        GroupChannel channel = items.get(position);
        BaseMessage last = channel.getLastMessage();
        ((TextView) holder.itemView).setText(last != null ? channel.getName() + "\n" + last.getMessage() : channel.getName());
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) listener.onItemClick(v, index, items.get(index));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        ChannelViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
