/*
 * Binds each day of TaskBean's day list to a single label whose text and background both come from
 * isClock. A value of 1 gives the signed label on the yes drawable; any other value gives the
 * day's coin reward on the no drawable. loadData replaces the list and redraws every cell.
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
import com.example.walking_punch.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in week as a strip: a signed day reads 已签, the others their coins.
 */
public class TaskDayAdapter extends RecyclerView.Adapter<TaskDayAdapter.ViewHolder> {

    private Context context;
    private List<TaskBean.DayListBean> list = new ArrayList<>();

    public TaskDayAdapter(Context context) {
        this.context = context;
    }

    public void loadData(List<TaskBean.DayListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskBean.DayListBean bean = list.get(position);
        // Each branch sets both the text and the background, so a recycled cell never keeps the
        // other state's look.
        if (bean.getIsClock() == 1) {
            holder.day.setText("已签");
            holder.day.setBackgroundResource(R.drawable.item_task_day_yes);
        } else {
            // The reward gets a leading plus, e.g. coin 20 shows as +20.
            holder.day.setText("+" + bean.getCoin());
            holder.day.setBackgroundResource(R.drawable.item_task_day_no);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView day;

        ViewHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.item_task_day);
        }
    }
}
