/*
 * Asks the server whether a newer build exists. Each checkUpdate cancels the check still tracked
 * under pendingSeq before sending a new one. UpdateManager's pending flag records whether the
 * latest check was manual. On a no-update answer or a failure, that flag triggers a toast and is
 * then cleared. A newer versionCode reaches observers through SelfUpdateResponseCallback, and a
 * failure through SelfUpdateErrorCallback. An equal or older version reaches observers not at all.
 */
package com.tencent.notify.engine;

import com.a.a.a.JceStruct;
import com.tencent.notify.Innovation.CheckSelfUpdateRequest;
import com.tencent.notify.Innovation.CheckSelfUpdateResponse;
import com.tencent.notify.manager.UpdateManager;
import com.tencent.notify.util.DeviceInfo;
import com.tencent.notify.util.HandlerHelper;
import com.tencent.notify.util.LogUtil;

public class SelfUpdateEngine extends CallbackEngine {
	private static SelfUpdateEngine instance = null;
	/**
	 * 0 means no check has been sent yet, so the first checkUpdate cancels nothing.
	 */
	private int pendingSeq = 0;
	
	
	public synchronized static SelfUpdateEngine getInstance(){
		if(instance == null){
			instance = new SelfUpdateEngine();
		}
		return instance;
	}
	
	
	public int checkUpdate(String manifestMd5, boolean isManual, long installTime){
		if(pendingSeq > 0){
			cancelRequest(pendingSeq);
		}
		
		pendingSeq = sendCheckUpdate(manifestMd5, isManual, installTime);
		return pendingSeq;
	}
	
	
	private int sendCheckUpdate(String manifestMd5, boolean isManual, long installTime){
		CheckSelfUpdateRequest request = new CheckSelfUpdateRequest();
		request.versionCode = DeviceInfo.getVersionCode();
		request.manifestMd5 = manifestMd5;
		if(isManual){
			request.isManual = 1;
		}else{
			request.isManual = 0;
		}
		request.installTime = installTime;
		// Set before sending, so the flag reflects this check when its response arrives. An
		// automatic check started after a manual one clears the manual flag.
		UpdateManager.getInstance().setPending(isManual);
		return sendRequest(request);
	}

	@Override
	protected void onSuccess(int seq, JceStruct req, JceStruct rsp) {
		CheckSelfUpdateResponse selfupdateResponse = (CheckSelfUpdateResponse)rsp;

		int cur_version_code = DeviceInfo.getVersionCode();
		LogUtil.verbose("SelfUpdateEngine", "selfupdateResponse is null:" + selfupdateResponse + ", seq:" + seq);
		// The check time is recorded before the versions are compared, so it is updated even when
		// no newer version exists.
		UpdateManager.getInstance().recordCheckTime();
        if (selfupdateResponse == null)
        {
            return;
        }
        // Example: with an installed versionCode of 12, a response of 13 notifies observers, while
        // 12 or lower takes the no-update branch.
        if (selfupdateResponse.versionCode > cur_version_code)
        {
            SelfUpdateResponseCallback suc = new SelfUpdateResponseCallback(this, seq, selfupdateResponse);
            notifyLater(suc);

        }else{
        	// ok,no update
            //是否是手动检查升级
            if(UpdateManager.getInstance().isPending()) {
            	HandlerHelper.getMainHandler().post(new NoUpdateToast(this)); 
            	UpdateManager.getInstance().setPending(false);
            }
        }
	}

	@Override
	protected void onFailure(int seq, int errorCode, JceStruct request, JceStruct response) {
		LogUtil.verbose("SelfUpdateEngine",
				"selfupdate request failed, seq:" + seq + ", errorCode:" + errorCode);
		if(UpdateManager.getInstance().isPending()) {
			HandlerHelper.getMainHandler().post(new CheckFailToast(this));
        	UpdateManager.getInstance().setPending(false);
        }
        // Observers hear of a failure whether or not the check was manual; only the toast depends
        // on the pending flag.
        SelfUpdateErrorCallback suec = new SelfUpdateErrorCallback(this, seq, errorCode);
        notifyLater(suec);
	}

}
