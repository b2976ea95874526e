/*
 * Builds system settings rows of four kinds, chosen by each ListItem's getItemId: title, switch,
 * plain text and time. Every call inflates a fresh view for the kind, ignoring convertView, then
 * fills in the kind-specific parts and the shared label. Labels come from the item's getPosition
 * value, and time rows show getFlags as hours and minutes.
 */
package com.tencent.notify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.notify.model.ListItem;
import com.wcd.notify.R;

import java.util.List;

public class SystemItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Elements must be ListItem instances, because getView casts each one.
     */
    private List items;

    public SystemItemAdapter(Context context, List items) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItem item = (ListItem) items.get(position);
        int itemId = item.getItemId();
        TextView textView = null;
        // No view recycling: a new layout is inflated for each row on each call.
        View view = createItemView(itemId);
        // item types: 0 title, 1 checkbox, 2 normal text, 3 time
        switch (itemId) {
            case 0:
                textView = (TextView) view.findViewById(R.id.sys_title_text);                
                // A disabled title row hides its top divider line.
                if (!item.isEnabled()) {
                    View topView = view.findViewById(R.id.sys_title_up_line);
                    topView.setVisibility(View.GONE);
                }
                view.setFocusable(true);
                break;
            case 3:
                textView = (TextView) view.findViewById(R.id.sys_image_text);
                Button button = (Button) view.findViewById(R.id.sys_time_button);
                // The item's flags are read as a count of minutes and shown on the button as
                // HH:MM.
                button.setText(formatTime(item.getFlags()));
                break;
            case 1:               
                textView = (TextView) view.findViewById(R.id.sys_checkbox_text);
                ImageView checkbox = (ImageView) view.findViewById(R.id.sys_checkbox_button);
                if (item.isSelected()) {
                    checkbox.setImageResource(R.drawable.setting_switch_open);
                } else {
                    checkbox.setImageResource(R.drawable.setting_switch_close);
                }
                break;
            case 2:               
                textView = (TextView) view.findViewById(R.id.sys_normal_text);
                break;
            default:
                break;
        }

        // Types outside 0 to 3 leave textView null, so no label is set.
        if (textView != null) {
            // A zero value hides the label, and any other value is passed to setText.
            if (item.getPosition() == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(item.getPosition());
            }
        }

        return view;
    }

    /**
     * Maps each row kind to its layout. Any other type leaves view null.
     */
    private View createItemView(int type) {
        View view = null;

        if (type == 1) {
            view = inflater.inflate(R.layout.layout_system_checkbox_button, null);
        }

        if (type == 2) {
            view = inflater.inflate(R.layout.layout_system_text_button, null);
        }

        if (type == 0) {
            view = inflater.inflate(R.layout.layout_system_title_button, null);
        }

        if (type == 3) {
            view = inflater.inflate(R.layout.layout_system_time_button, null);
        }

        return view;
    }

    /**
     * Splits a minute count into hours and minutes, padding each to two digits. For example, 545
     * gives hour 9 and minute 5, which prints "09:05", and 0 prints "00:00". Hours are not
     * wrapped, so 1500 prints "25:00".
     */
    private String formatTime(int time) {
        int hour = time / 60;
        int min = time % 60;

        StringBuffer formatter = new StringBuffer();

        if (hour == 0) {
            formatter.append("00");
        } else {
            if (hour < 10) {
                formatter.append("0").append(hour);
            } else {
                formatter.append(hour);
            }
        }
        formatter.append(":");
        if (min == 0) {
            formatter.append("00");
        } else {
            if (min < 10) {
                formatter.append("0").append(min);
            } else {
                formatter.append(min);
            }
        }

        return formatter.toString();
    }
}
