/*
 * Singleton dispatcher that turns each Jce request struct into a NetWorkTask, runs it on a fixed
 * pool of 20 threads, and routes the finished result back to the caller's callback. Pending work
 * lives in a concurrent map from task id to TaskEntry: submit adds the entry, and whichever of
 * cancel or onTaskFinished removes it first wins, so a cancelled task's late result is dropped.
 * Network connect and change events reset the shared HTTP client pool, so later tasks get fresh
 * clients.
 */
package com.tencent.notify.request;

import com.tencent.notify.Innovation.Net;
import com.tencent.notify.Innovation.RspHead;
import com.tencent.notify.manager.NetworkListener;
import com.tencent.notify.manager.NetworkStateManager;
import com.tencent.notify.network.NetState;
import com.tencent.notify.network.NetworkState;
import com.tencent.notify.network.NetworkUtil;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetManager implements ResultListener, NetworkListener {

	protected ExecutorService executor;
	/**
	 * Raw map keyed by the task's int id (boxed), holding TaskEntry values; ids with no entry are
	 * treated as already finished or cancelled.
	 */
	protected ConcurrentHashMap tasks;
	private HttpClientPool httpClients = new HttpClientPool();

	private static NetManager instance;

	/**
	 * Synchronized so concurrent first calls build only one instance, which also registers itself
	 * as a network listener only once.
	 */
	public synchronized static NetManager getInstance() {
		if (instance == null)
			instance = new NetManager();
		return instance;
	}

	private NetManager() {
		// 网络连接状态变化的通知
		NetworkStateManager.getInstance().addListener(this);
		executor = Executors.newFixedThreadPool(20);
		tasks = new ConcurrentHashMap();
	}

	/**
	 * Returns -1 when request is null, otherwise the new task id. The entry is stored before the
	 * task is handed to the executor, so even a task that finishes at once finds its callback.
	 */
	public int submit(com.a.a.a.JceStruct request, ResponseCallback callback) {
		int taskId = -1;
		if (request != null) {
			NetWorkTask task = createTask(request);
			if (task != null) {
				TaskEntry entry = new TaskEntry();
				entry.callback = callback;
				entry.task = task;
				tasks.put(task.getTaskId(), entry);
				taskId = task.getTaskId();
				executor.submit(task);
			}
		}
		return taskId;
	}

	/**
	 * Unknown or already finished ids are a no-op because remove returns null.
	 */
	public void cancel(int taskId) {
		TaskEntry entry = (TaskEntry) tasks.remove(taskId);
		if (entry != null) {
			entry.task.abort();
		}
	}

	private NetWorkTask createTask(com.a.a.a.JceStruct request) {
		// Network details are captured when the task is created, not when it later runs on the
		// pool.
		NetworkState state = NetworkUtil.getNetworkState();
		Net net = new Net();
		net.netType = state.state.getType();
		net.extNetworkOperator = state.operator;
		net.extNetworkType = state.networkType;
		// isWap is 1 when the current connection goes through a proxy, 0 otherwise.
		net.isWap = (((state.proxied) ? (byte) 1 : (byte) 0));
	
		// The server URL is read from the notify.server system property for each task, falling
		// back to the built-in default; the empty header map means only the User-Agent header is
		// sent.
		NetWorkTask task = new NetWorkTask(httpClients.getClient(), System.getProperty("notify.server", "http://notify.service.example/"));
		task.setNet(net);
		task.setRequest(request);
		task.setListener(this);
		task.setHeaders(new HashMap());
		return task;
	}

	@Override
	public void onTaskFinished(int taskId, int ret, com.a.a.a.JceStruct request,
			RspHead rsp, com.a.a.a.JceStruct response, long startTime) {
		// Removing the entry guarantees the callback fires at most once per task and never after
		// cancel.
		TaskEntry entry = (TaskEntry) tasks.remove(taskId);
		if (entry != null) {
			ResponseCallback callback = entry.callback;
			// onResponseHead is called only on success with a head, and before onResponse.
			if (ret == 0 && rsp != null) {
				callback.onResponseHead(rsp);
			}
			callback.onResponse(taskId, ret, request, response);
		}
	}

	@Override
	public void onNetworkConnected(NetState state) {
		// Clients built for the previous connection may hold stale sockets, so the pool is reset
		// on reconnect as well as on change.
		httpClients.reset();
	}

	@Override
	public void onNetworkDisconnected(NetState state) {
	}

	@Override
	public void onNetworkChanged(NetState oldState, NetState newState) {
		// 网络变化，要对httpclient重置
		httpClients.reset();
	}
}
