/*
 * Shows each TaskListBean as a title, a coin label and a state label. Taps go straight back into
 * the owning TaskFragment: a claimable task calls getTaskGather with its id and title, and an open
 * video task calls getAdvertising with its ad place and id. loadData replaces the list and redraws
 * every cell.
 */
package com.example.walking_punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.walking_punch.R;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.ui.fragment.TaskFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Task grid of the task page. A done task (status 1) is gathered by a tap; an undone video task
 * (adPlaceId not 0) plays its video by a tap.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    /**
     * Held so that clicks can call the fragment's getTaskGather and getAdvertising directly
     * instead of going through a listener interface.
     */
    private TaskFragment fragment;
    private List<TaskBean.TaskListBean> list = new ArrayList<>();

    public TaskAdapter(TaskFragment fragment) {
        this.fragment = fragment;
    }

    public void loadData(List<TaskBean.TaskListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, because this adapter holds a fragment rather than a
        // Context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TaskBean.TaskListBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.coin.setText("+" + bean.getCoin() + "金币");
        // status is checked first, with 1 meaning claim and 2 meaning done; only for other
        // statuses does adPlaceId choose the video label over the unfinished one. Example: status
        // 0 with adPlaceId 5 shows 看视频, and status 0 with adPlaceId 0 shows 未完成.
        if (bean.getStatus() == 1) {
            holder.state.setText("领取");
        } else if (bean.getStatus() == 2) {
            holder.state.setText("已完成");
        } else if (bean.getAdPlaceId() != 0) {
            holder.state.setText("看视频");
        } else {
            holder.state.setText("未完成");
        }
        // The listener is replaced on each bind, so a recycled cell acts for the task it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatus() == 1) {
                    fragment.getTaskGather(bean.getTaskId(), bean.getTitle());
                } else if (bean.getStatus() == 0 && bean.getAdPlaceId() != 0) {
                    // taskId is passed as its decimal text, e.g. 12 becomes "12".
                    fragment.getAdvertising(bean.getAdPlaceId(), bean.getTaskId() + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView coin;
        TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_task_title);
            coin = itemView.findViewById(R.id.item_task_coin);
            state = itemView.findViewById(R.id.item_task_state);
        }
    }
}
