// Stand-in for the support library's obfuscated AsyncTaskLoader (android.support.v4.a.a): d() runs
// on a background thread and its result is delivered through b(Object) on the main thread.
package android.support.v4.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class a extends l {
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Future task;

	public a(Context context) {
		super(context);
	}

	/** Loads in the background. */
	public abstract Object d();

	/** On cancelled. */
	public void a(Object data) {
	}

	/** Cancels the current load. */
	public boolean b() {
		if (task == null) {
			return false;
		}
		boolean cancelled = task.cancel(false);
		task = null;
		return cancelled;
	}

	@Override
	protected void m() {
		b();
		task = executor.submit(new Runnable() {
			@Override
			public void run() {
				final Object data = d();
				handler.post(new Runnable() {
					@Override
					public void run() {
						task = null;
						b(data);
					}
				});
			}
		});
	}
}
