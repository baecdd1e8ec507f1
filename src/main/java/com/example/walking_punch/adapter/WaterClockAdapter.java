/*
 * Shows the day's cups as cells with the cup number on a background that depends on isClock, plus
 * the cup's time. A tap reports the cell's position to the screen through OnItemClickListener.
 * loadData replaces the list and redraws every cell.
 */
package com.example.walking_punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.CardDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's cups of water: each cell shows the cup's number, coloured once drunk, and its time.
 * A tap reports the cup's position.
 */
public class WaterClockAdapter extends RecyclerView.Adapter<WaterClockAdapter.ViewHolder> {

    private Context context;
    private List<CardDetailBean.DrinkListBean> list = new ArrayList<>();
    /**
     * Set through setOnItemClickListener; onClick calls it unchecked, so it must be set before a
     * cell can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public WaterClockAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void loadData(List<CardDetailBean.DrinkListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_water_clock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CardDetailBean.DrinkListBean bean = list.get(position);
        // num is turned into text by concatenation, because passing a bare int to setText would be
        // read as a string resource id.
        holder.cup.setText(bean.getNum() + "");
        // Only isClock 1 gets the yes drawable. The background is set on every bind, so a recycled
        // cell never keeps its old state.
        holder.cup.setBackgroundResource(bean.getIsClock() == 1 ? R.drawable.item_water_cup_yes : R.drawable.item_water_cup_no);
        holder.time.setText(bean.getTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the position captured at bind time; the screen decides what the tap
                // does.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cup;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            cup = itemView.findViewById(R.id.item_water_cup);
            time = itemView.findViewById(R.id.item_water_time);
        }
    }
}
