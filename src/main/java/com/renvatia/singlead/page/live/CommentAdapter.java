/*
 * Lists chat messages in a RecyclerView, showing each sender's name and the message text tinted in
 * a single colour. onBindViewHolder picks that colour by testing the text against decoded keywords
 * in a fixed order, where the first match wins and a default colour is used when none match. The
 * message list is kept by reference and read on every bind, so changes to it need an adapter
 * notification.
 */
package com.renvatia.singlead.page.live;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppHolder;
import char_.goto_.do_.try_.live.ChatMessage;
import app.live.chat.StringDecoder;

import com.honor.lucas.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {

    public List<ChatMessage> comments;

    public CommentAdapter(List<ChatMessage> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppHolder.application).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        ChatMessage comment = comments.get(position);

        viewHolder.nicknameView.setText(comment.name);

        // The text must be non-null, since both SpannableString and contains throw
        // NullPointerException on null.
        String content = comment.text;
        SpannableString spannableString = new SpannableString(content);

        // Color the whole content by the first keyword it contains
        ForegroundColorSpan colorSpan;
        // Order matters: a message containing several keywords gets the colour of the earliest
        // test that matches. Color.parseColor throws IllegalArgumentException if a decoded colour
        // string is not a valid colour.
        if (content.contains(StringDecoder.decode(""))) {
            colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
        } else if (content.contains(StringDecoder.decode(""))) {
            colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
        } else if (content.contains(StringDecoder.decode(""))) {
            colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
        } else {
            colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
        }

        // The span runs from 0 to the text length, so the whole message gets one colour, and an
        // empty message gets the range 0 to 0. With INCLUSIVE_EXCLUSIVE, text later inserted at
        // the start would take the colour, but text appended at the end would not.
        spannableString.setSpan(colorSpan, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.contentView.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameView;
        public TextView contentView;

        /**
         * Both child views are looked up once per holder, so binding avoids calling findViewById
         * on every scroll.
         */
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.nickname);
            contentView = itemView.findViewById(R.id.content);
        }
    }
}
