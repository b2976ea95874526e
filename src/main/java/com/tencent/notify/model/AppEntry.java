/*
 * Wraps one installed application's ApplicationInfo for list display, loading its label and icon
 * lazily through the owning InstalledAppLoader's package manager. Whether the APK at sourceDir
 * still exists decides each path: when it is missing, the label falls back to the package name and
 * the icon to the platform default. labelLoaded records whether the label came from the package
 * manager, and getIcon may call loadLabel.
 */
package com.tencent.notify.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.fenririx.notificationmgr.InstalledAppLoader;

import java.io.File;

public class AppEntry{
    private final File sourceFile;
    private final InstalledAppLoader owner;
    private final ApplicationInfo applicationInfo;

    private String label;
    private Drawable icon;
    private boolean labelLoaded;
    private int blockType = 3;
    private int priority = 0;
    private int sortOrder = 0;

    public AppEntry(InstalledAppLoader owner, ApplicationInfo info) {
    	this.owner = owner;
        this.applicationInfo = info;
        sourceFile = new File(info.sourceDir);
        blockType = 3;
    }

    public ApplicationInfo getApplicationInfo(){
        return applicationInfo;
    }

    /**
     * Null until loadLabel has run.
     */
    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
    	// On the first call with the APK present, the loaded icon is cached. With the APK absent,
    	// the method falls through to the default icon without caching it, so a later call tries
    	// again.
    	if (icon == null){
    		if (sourceFile.exists()){
    			icon = applicationInfo.loadIcon(owner.packageManager);
        		return icon;
    		}
    		else{
    			labelLoaded = false;
    		}
    	}
    	else if (labelLoaded) {
            return icon;
        }
    	else if (sourceFile.exists()){
    		loadLabel(owner.getContext());
    		icon = applicationInfo.loadIcon(owner.packageManager);
    		return icon;
    	}
    	return owner.getContext().getResources().getDrawable(android.R.drawable.sym_def_app_icon);
    }

    @Override
    public String toString() {
        return "mLabel:" + label + "mBlockType:" + blockType;
    }

    public void loadLabel(Context context) {
    	// Runs again while the label is only the package-name fallback, so the real label is
    	// picked up once the APK file exists.
    	if (label == null  || !labelLoaded){
    		if (!sourceFile.exists()){
    			labelLoaded = false;
    			label = applicationInfo.packageName;
    		}
    		else{
        		labelLoaded = true;
    			final CharSequence labelSeq = applicationInfo.loadLabel(context.getPackageManager());
                label = labelSeq != null ? labelSeq.toString() : applicationInfo.packageName;
    		}
    	}
    }

	public int getBlockType() {
		return blockType;
	}

	public void setBlockType(int blockType) {
		this.blockType = blockType;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getPackageName(){
		return applicationInfo.packageName;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

}
