/*
 * Shows a list of image resource ids in a RecyclerView, one per row, by inflating item_avatar and
 * loading each id into the row's root view through ImageLoader. The list is kept by reference, so
 * callers that change it must notify the adapter themselves.
 */
package com.renvatia.singlead.page.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppHolder;
import app.media.image.ImageLoader;

import com.honor.lucas.R;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter {

    public List<Integer> avatarIds;

    public AvatarAdapter(List<Integer> avatarIds) {
        this.avatarIds = avatarIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context, and attachToRoot false leaves adding the view to
        // RecyclerView.
        View view = LayoutInflater.from(AppHolder.application).inflate(R.layout.item_avatar, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder viewHolder = (AvatarViewHolder) holder;
        // The inflated root view is cast to ImageView, so item_avatar's root must be an ImageView
        // or binding throws ClassCastException.
        ImageLoader.with(AppHolder.application)
                .load(avatarIds.get(position))
                .into((ImageView) viewHolder.itemView);
    }

    @Override
    public int getItemCount() {
        return avatarIds.size();
    }

    /**
     * Holds no child view references, because binding works on itemView directly.
     */
    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
