/*
 * Feeds a RecyclerView from a list of DrinkListBean rows. loadData swaps in a new list and redraws
 * everything. onBindViewHolder turns each row's time, cup number and isClock flag into three text
 * labels, which the holder looks up once when it is created.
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
 * The water schedule dialog: one row per cup with its time and whether it was drunk.
 */
public class DialogScheduleAdapter extends RecyclerView.Adapter<DialogScheduleAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first loadData. loadData stores the given
     * reference without copying it, so the adapter reads the caller's list from then on.
     */
    private List<CardDetailBean.DrinkListBean> list = new ArrayList<>();

    public DialogScheduleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds; no
     * per-item change is computed.
     */
    public void loadData(List<CardDetailBean.DrinkListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardDetailBean.DrinkListBean bean = list.get(position);
        holder.time.setText(bean.getTime());
        // The cup number is wrapped into a label, e.g. num 3 shows as 第3杯.
        holder.num.setText("第" + bean.getNum() + "杯");
        // Only isClock exactly 1 reads as drunk; 0 or any other value shows the not-drunk label.
        holder.state.setText(bean.getIsClock() == 1 ? "已喝" : "未喝");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView num;
        TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.item_schedule_time);
            num = itemView.findViewById(R.id.item_schedule_num);
            state = itemView.findViewById(R.id.item_schedule_state);
        }
    }
}
