/*
 * Shows each CardBean target as a card with its name and progress text, and turns a tap into
 * navigation. The click handler, set on every bind, checks that row's targetId and starts
 * WaterClockActivity from the adapter's context only for the water target. loadData replaces the
 * whole list and redraws it.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.ui.card.WaterClockActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Target card grid of the card page. Tapping the water card (targetId 1) opens the water check-in.
 */
public class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {

    private Context context;
    private List<CardBean.TargetListBean> list = new ArrayList<>();

    public HomeCardAdapter(Context context) {
        this.context = context;
    }

    public void loadData(List<CardBean.TargetListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CardBean.TargetListBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // progress is a String from the bean and is shown exactly as the server sent it, with no
        // formatting here.
        holder.progress.setText(bean.getProgress());
        // A new listener is set on every bind and replaces the one left by the row this holder
        // showed before, so a recycled view never acts for its old target.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other targetId falls through, so tapping that card does nothing.
                if (bean.getTargetId() == 1) {
                    // No extras are put on the Intent, so the water screen gets no target data
                    // from this tap.
                    context.startActivity(new Intent(context, WaterClockActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView progress;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_card_name);
            progress = itemView.findViewById(R.id.item_card_progress);
        }
    }
}
