/*
 * Lists the extra tasks of MoreTaskBean with a round icon, a title and a coin reward label. Taps
 * go back to the owning screen through OnItemClickListener as the row's position. The screen calls
 * setOnItemClickListener and loadData. Each icon URL joins the baseurl of MyApplication.userBean
 * with the task's icon path.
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
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.MoreTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List of more tasks: icon, title and coins. A tap reports the task's position.
 */
public class MoreTaskAdapter extends RecyclerView.Adapter<MoreTaskAdapter.ViewHolder> {

    private Context context;
    private List<MoreTaskBean.MoreTaskListBean> list = new ArrayList<>();
    /**
     * Set by the owner through setOnItemClickListener; onClick calls it with no null check, so it
     * must be set before any row can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Gets only the adapter position, not the bean, so the caller has to map the position back to
     * a task itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MoreTaskAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void loadData(List<MoreTaskBean.MoreTaskListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MoreTaskBean.MoreTaskListBean bean = list.get(position);
        // CircleCrop trims the icon to a circle, and default_img stands in while the icon loads
        // and when the load fails.
        Glide.with(context).load(MyApplication.userBean.getBaseurl() + bean.getIcon())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img).into(holder.icon);
        holder.title.setText(bean.getTitle());
        // Reward label, e.g. coin 50 shows as +50金币.
        holder.coin.setText("+" + bean.getCoin() + "金币");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView coin;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_more_icon);
            title = itemView.findViewById(R.id.item_more_title);
            coin = itemView.findViewById(R.id.item_more_coin);
        }
    }
}
