/*
 * Supplies one ImageView per AppEntry, showing the entry's icon in a 50dp square; the view is
 * built in code, not inflated. A null list yields zero items.
 */
package com.tencent.notify.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.tencent.notify.model.AppEntry;

import java.util.ArrayList;
import java.util.List;

public class  IconAdapter extends BaseAdapter {
	  private List items = new ArrayList(); 
	  Context context;
	  public IconAdapter(Context context, List items){
	    this.items=items;
	    this.context = context;
	  }
	  @Override
	  public int getCount(){
	    if(items!=null){
	      return items.size();
	    }else{
	      return 0;
	    }
	  }
	  @Override
	  public Object getItem(int position){
	    // Returns the position itself, not the AppEntry at that position.
	    return position;
	  }
	  @Override
	  public long getItemId(int position){
	    return position;  
	  }
	  @Override  
	  public int getItemViewType(int position) {  
	   // Each position reports its index as its view type.
	   return position;  
	  }  
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent){
	    IconHolder holder = null;
	    if(convertView==null){
	      holder = new IconHolder(this);
	    }else{
	      holder = (IconHolder)convertView.getTag();
	    }
	    holder.image.setImageDrawable(((AppEntry)items.get(position)).getIcon());
	    // Converts 50 dp to pixels with the screen's display metrics, so a density of 2.0 gives a
	    // 100 by 100 pixel cell.
	    holder.image.setLayoutParams(new AbsListView.LayoutParams((int)toPixels(TypedValue.COMPLEX_UNIT_DIP, 50),(int)toPixels(TypedValue.COMPLEX_UNIT_DIP, 50))); 
	    View child = holder.getImageView();
	    child.setTag(holder);
	    return child;
	  }
	  /**
	   * Converts a value in the given TypedValue unit, such as dip, to pixels using the adapter's
	   * context resources.
	   */
	  public float toPixels(int unit, float value){
	    return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
	  }
	}
