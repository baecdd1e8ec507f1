/*
 * Shows each invite slot of PrenticeBean as a round avatar and a nickname. Taps go back to the
 * owning screen through OnItemClickListener as the slot's position. The screen sets the listener
 * and calls loadData, which replaces the whole list and redraws every slot.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.walking_punch.R;
import com.example.walking_punch.bean.PrenticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite slots of the disciples home: each shows an avatar and a name. A tap reports the slot's
 * position.
 */
public class PrenticeAdapter extends RecyclerView.Adapter<PrenticeAdapter.ViewHolder> {

    private Context context;
    private List<PrenticeBean.InviteListBean> list = new ArrayList<>();
    /**
     * Set through setOnItemClickListener; onClick calls it with no null check, so it must be set
     * before the first tap.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Receives only the slot position; the caller looks up which invite slot it was.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PrenticeAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void loadData(List<PrenticeBean.InviteListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prentice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PrenticeBean.InviteListBean bean = list.get(position);
        // The avatar string is loaded as a full URL, with no baseurl prefix, unlike the task and
        // banner images. It is cropped to a circle, with default_img shown while loading and on
        // failure.
        Glide.with(context).load(bean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img).into(holder.avatar);
        // The nickname is shown exactly as sent, and an empty slot shows whatever text the bean
        // holds.
        holder.name.setText(bean.getNickName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, so the caller maps it back to its
                // own list.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_prentice_avatar);
            name = itemView.findViewById(R.id.item_prentice_name);
        }
    }
}
