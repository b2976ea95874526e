/*
 * Drives an expandable list of intercepted notifications. Each group is an AppEntry, and its
 * children are the NotificationItem list stored in childMap under that entry's package name. A
 * group row shows the app's icon and label, an intercepted count taken from getSortOrder, an
 * expand arrow, and a delete-all button tagged with the package name. A child row shows how long
 * ago the notification arrived, its cached bitmap and a read mark. Every view is refilled from the
 * current groups and childMap on each call.
 */
package com.tencent.notify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.model.AppEntry;
import com.tencent.notify.util.LogUtil;
import com.wcd.notify.R;

import java.util.HashMap;
import java.util.List;

public class NotificationGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Keys are package names; values are lists of NotificationItem in child order.
     */
    private HashMap childMap;
    private List groups;
    private LayoutInflater inflater;
    private Context context;

    public NotificationGroupAdapter(Context context,List groups, HashMap childMap) {
    	this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groups = groups;
        this.childMap = childMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
    	// Always returns null. getChildView reads children straight from childMap instead.
    	return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
    	// Logs at error level the package, the child count, the raw timestamp and its formatted
    	// form. This dereferences the child list, so a package with no entry in childMap fails
    	// here.
    	LogUtil.error("NotifyLog", "getChildView :" +
    	((AppEntry)groups.get(groupPosition)).getPackageName() +
    			" num child:" + 
    	((List) childMap.get(((AppEntry)groups.get(groupPosition)).getPackageName())).size() +
    	"   "+
    	((NotificationItem)(((List) childMap.get(((AppEntry)groups.get(groupPosition)).getPackageName())).get(childPosition))).time+
    	"  convertTime" + formatElapsed((((NotificationItem)(((List) childMap.get(((AppEntry)groups.get(groupPosition)).getPackageName())).get(childPosition))).time)));
        // A new row gets its holder attached as the tag. A recycled row already carries one.
        if (convertView == null) {
        	convertView = inflater.inflate(
                    R.layout.layout_main_content_expandable, null);
            GroupChildHolder holder = new GroupChildHolder(this);
            holder.time = (TextView) convertView.findViewById(R.id.intercept_content_time);
            holder.icon = (ImageView) convertView.findViewById(R.id.intercept_content_notification);
            holder.downTimeLine = convertView.findViewById(R.id.intercept_content_down_time_line);
            holder.separateDown = (FrameLayout) convertView.findViewById(R.id.intercept_content_expandable_seperate_down);
            convertView.setTag(holder);
            // Looked up after setTag, but the holder is the same object, so the tagged holder
            // still receives this view.
            holder.markRead = (ImageView) convertView.findViewById(R.id.mark_read);
        }
        
        List nodeList = (List) childMap.get(((AppEntry)groups.get(groupPosition)).getPackageName());
        GroupChildHolder holder = (GroupChildHolder) convertView.getTag();  
        holder.time.setText(formatElapsed(((NotificationItem)nodeList.get(childPosition)).time));
        holder.icon.setImageBitmap(((NotificationItem)nodeList.get(childPosition)).cache);
        // The last child shows the bottom separator in place of the continuing time line.
        if (isLastChild) {
            holder.downTimeLine.setVisibility(View.GONE);
            holder.separateDown.setVisibility(View.VISIBLE);
        } else {
            holder.downTimeLine.setVisibility(View.VISIBLE);
            holder.separateDown.setVisibility(View.GONE);
        }
        
        // Unread items use INVISIBLE rather than GONE, so the mark's space stays reserved and rows
        // line up.
        if (((NotificationItem)nodeList.get(childPosition)).readed) {
            holder.markRead.setVisibility(View.VISIBLE);
        } else {
            holder.markRead.setVisibility(View.INVISIBLE);
        }
        
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String key = ((AppEntry)groups.get(groupPosition)).getPackageName();
        List list = (List) childMap.get(key);
        // A package with no list in childMap counts as having zero children.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        View rootView;
        if (convertView == null) {
            rootView = inflater.inflate(R.layout.layout_main_content,
                    null);
        }else{
        	rootView = convertView;
        }
        ImageView arrow = (ImageView)rootView.findViewById(R.id.intercept_content_arrow);
        TextView textView = (TextView)rootView.findViewById(R.id.intercept_content_info);
        FrameLayout separateView = (FrameLayout)rootView.findViewById(R.id.intercept_content_seperate_down);
        View lineDown = rootView.findViewById(R.id.intercept_content_line_down);
        View deleteButton = rootView.findViewById(R.id.intercept_content_delete_all);
        // The button carries the group's package name as its tag.
        deleteButton.setTag(((AppEntry)groups.get(groupPosition)).getPackageName());
        if (isExpanded) {
            deleteButton.setVisibility(View.VISIBLE);
            // Kept non-focusable so a focusable child does not take clicks away from the list row.
            deleteButton.setFocusable(false);
            arrow.setImageResource(R.drawable.main_content_open);
            lineDown.setVisibility(View.VISIBLE);
            separateView.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.main_content_close);
            lineDown.setVisibility(View.GONE);
            separateView.setVisibility(View.VISIBLE);
        }
        
        ImageView icon = (ImageView)rootView.findViewById(R.id.intercept_content_icon);
        icon.setImageDrawable(((AppEntry)groups.get(groupPosition)).getIcon());
        TextView appName = (TextView)rootView.findViewById(R.id.intercept_content_name);
        appName.setText(((AppEntry)groups.get(groupPosition)).getLabel());
        
        // The count comes from the entry's getSortOrder value; for example, 3 shows "拦截了3条信息".
        textView.setText("拦截了" + ((AppEntry)groups.get(groupPosition)).getSortOrder()+"条信息");
        return rootView;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    /**
     * Picks the largest whole unit of elapsed time. Days are checked first, so 26 hours shows "1
     * 天前", and 90 minutes (5400 s) shows "1 小时前". Six to 59 minutes show "N 分钟前". Five minutes or
     * less, or a timestamp in the future (negative elapsed time), shows "刚刚".
     */
    private String formatElapsed(long tim) {
        String desc = null;
        long now = System.currentTimeMillis();
        long seconds = (now - tim)/1000;
        long days = seconds / (60*60*24);
        long hours = seconds / (60 * 60);
        long minutes = seconds / (60);
        if (days > 0) {
            desc = Long.toString(days) + " 天前";
        } else if (hours > 0) {
            desc = Long.toString(hours) + " 小时前";
        } else if (minutes > 5) {
            desc = Long.toString(minutes) + " 分钟前";
        } else {
            desc = "刚刚";
        }
        return desc;
    }
}
