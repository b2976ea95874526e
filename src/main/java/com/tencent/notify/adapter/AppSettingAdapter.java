/*
 * Backs a list of app settings rows: each ListItem becomes a row showing its icon, its title and a
 * switch whose colors and knob position depend on the item's rank. A row is inflated only when no
 * recycled view is offered, and an AppSettingHolder stored as the view's tag saves the child
 * lookups on later reuse. Positions index straight into the list the caller passed in, which the
 * adapter keeps as given.
 */
package com.tencent.notify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.notify.model.ListItem;
import com.wcd.notify.R;

import java.util.List;

public class AppSettingAdapter extends BaseAdapter {


    /**
     * Elements must be ListItem instances, because getView casts each one without checking.
     */
    private List  items;    // 数据源    
    private LayoutInflater inflater;  
    private Context context;    // 应用程序上下文  
    public  AppSettingAdapter(Context context, List items) {  
        this.context = context;  
        this.items = items;  
        inflater = (LayoutInflater) context  
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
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
        // The id is just the position, so the same item gets a different id after the list is
        // reordered.
        return position;  
    }  
  
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {  
        AppSettingHolder holder = null;  
  
        if (convertView == null) {   
            // Inflated with no parent, so the row's root layout params come from the list when it
            // attaches the view.
            convertView = inflater.inflate(R.layout.layout_application_setting_item, null);
            holder = new AppSettingHolder(this);  
            holder.switchIcon = (ImageView) convertView.findViewById(R.id.app_setting_switch_icon);
            holder.switchBg = (ImageView) convertView.findViewById(R.id.app_setting_switch_bg);
            holder.contentIcon = (ImageView) convertView.findViewById(R.id.app_setting_content_icon);
            holder.contentName = (TextView) convertView.findViewById(R.id.app_setting_content_name);
        } else {  
            // Works because every call to getView ends by storing the holder as the view's tag,
            // including the first.
            holder = (AppSettingHolder) convertView.getTag();  
        } 
        
        ListItem item = (ListItem) (items.get(position));
        holder.contentIcon.setImageDrawable(item.getIcon());
        holder.contentName.setText(item.getTitle());

        // Uses the ViewGroup.LayoutParams constructor, which copies only width and height.
        // Alignment rules added for a recycled row's previous rank do not carry over.
        RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(holder.switchIcon.getLayoutParams());
        // rank 0: red switch on the right, 1 and 3: green on the left, 2: blue in the center
        switch (item.getRank())
        {
            // Any rank other than 0 to 3 falls to default, which changes nothing. The switch then
            // keeps the images and placement the inflated or recycled view already had.
            case 0:
                holder.switchBg.setImageResource(R.drawable.application_setting_switch_red_bg);
                holder.switchIcon.setImageResource(R.drawable.application_setting_switch_red);
                paramsIcon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder.switchIcon.setLayoutParams(paramsIcon);
                break;
            case 1:
            case 3:
                paramsIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                holder.switchIcon.setLayoutParams(paramsIcon);
                holder.switchBg.setImageResource(R.drawable.application_setting_switch_green_bg);
                holder.switchIcon.setImageResource(R.drawable.application_setting_switch_green);
                break;
            case 2:
                holder.switchBg.setImageResource(R.drawable.application_setting_switch_blue_bg);
                holder.switchIcon.setImageResource(R.drawable.application_setting_switch_blue);
                paramsIcon.addRule(RelativeLayout.CENTER_IN_PARENT);
                holder.switchIcon.setLayoutParams(paramsIcon);
                break;
            default:
                break;
        }
        
        // Also re-tags reused views. The value is the same holder they already carried.
        convertView.setTag(holder);
        return convertView;  
    }  
}
