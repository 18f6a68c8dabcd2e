/*
 * Shows gifts in a RecyclerView with image, name and price, and tracks at most one selected row. A
 * click on a row moves selectedPosition to that row. It then asks RecyclerView to rebind the old
 * and new rows, so onBindViewHolder shows or hides the select icon, and finally reports the click
 * to the listener. Selection is stored only as a position in the adapter, not on the gift objects.
 */
package com.renvatia.singlead.page.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.live.chat.StringDecoder;
import char_.goto_.do_.try_.live.GiftItem;
import app.media.image.ImageLoader;

import com.honor.lucas.R;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter {

    public List<GiftItem> gifts;
    public OnItemClickListener listener;
    public Context context;
    /**
     * -1 means nothing is selected. Any other value is an index, so it keeps pointing at the same
     * index if the list changes.
     */
    public int selectedPosition = -1;

    public GiftAdapter(Context context, List<GiftItem> gifts, OnItemClickListener listener) {
        this.context = context;
        this.gifts = gifts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftViewHolder viewHolder = (GiftViewHolder) holder;
        ImageLoader.with(context).load(gifts.get(position).image).into(viewHolder.imageView);
        viewHolder.nameView.setText(gifts.get(position).name);
        // Appends a decoded suffix to the price, so a price of 10 shows as 10 followed by that
        // suffix.
        viewHolder.numView.setText(gifts.get(position).price + StringDecoder.decode("je+igYDF"));
        // Visibility is set both ways on every bind, because a recycled holder may still carry the
        // icon state of an earlier row.
        viewHolder.selectIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, GiftItem gift);
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView numView;
        public ImageView imageView;
        public ImageView selectIcon;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            nameView = itemView.findViewById(R.id.id_tv_gift_name);
            numView = itemView.findViewById(R.id.id_tv_gift_num);
            imageView = itemView.findViewById(R.id.id_iv_gift_img);
            selectIcon = itemView.findViewById(R.id.id_iv_select);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION when the item was removed or the holder is no
            // longer bound, and such a click is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int lastSelected = selectedPosition;
            selectedPosition = getAdapterPosition();

            // For example, if row 2 was selected and row 5 is clicked, rows 2 and 5 are both
            // rebound. The old-row refresh is skipped on the first selection, and clicking the
            // already selected row notifies the same position twice.
            if (lastSelected != -1) {
                notifyItemChanged(lastSelected);
            }

            notifyItemChanged(getAdapterPosition());

            // The listener is optional; it receives the clicked view, the position and the gift at
            // that position.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition(), gifts.get(getAdapterPosition()));
            }
        }
    }
}
