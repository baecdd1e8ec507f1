// Stand-in for the wheel picker library's WheelView (com.contrarywind), which no registry serves
// here: a plain vertical list whose tapped row becomes the selection.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends ListView {

    private WheelAdapter wheelAdapter;
    /** The selected row; the first row until one is tapped. */
    private int selectedItem;
    // Named in full: inside a ListView the bare name means AdapterView.OnItemSelectedListener.
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelAdapter.getItemsCount();
        }

        @Override
        public Object getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setTextSize(18);
                int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(0, padding, 0, padding);
            }
            row.setText(String.valueOf(getItem(position)));
            row.setTextColor(position == selectedItem ? Color.BLACK : Color.GRAY);
            row.setBackgroundColor(position == selectedItem ? Color.parseColor("#E0E0E0") : Color.TRANSPARENT);
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(rows);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The library reports the row the wheel settles on after a scroll; here only a tap
                // selects and reports, and setCurrentItem reports nothing, as in the library.
                selectedItem = position;
                rows.notifyDataSetChanged();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            }
        });
    }

    /**
     * A plain list does not wrap around, so there is nothing to set.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setAdapter(WheelAdapter adapter) {
        wheelAdapter = adapter;
        selectedItem = 0;
        rows.notifyDataSetChanged();
    }

    /** Selects the row at currentItem and scrolls it into view. */
    public void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        rows.notifyDataSetChanged();
        setSelection(currentItem);
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
