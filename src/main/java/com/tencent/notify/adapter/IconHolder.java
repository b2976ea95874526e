/*
 * Wraps one ImageView, created with the owning IconAdapter's context. IconAdapter returns that
 * view as the cell.
 */
package com.tencent.notify.adapter;

import android.widget.ImageView;

class IconHolder {  
	final IconAdapter adapter;
	ImageView image;  
	public ImageView getImageView(){
	  return image;  
	}  
	IconHolder(IconAdapter adapter){  
	  this.adapter = adapter;
	  image=new ImageView(adapter.context);
	} 
	}
