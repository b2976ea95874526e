// Stand-in for the support library's obfuscated Loader (android.support.v4.a.l): started, reset and
// content-changed states, one registered listener, and the start/stop/reset hooks subclasses fill.
package android.support.v4.a;

import android.content.Context;

public class l {
	private final Context context;
	private m listener;
	private boolean started;
	private boolean reset = true;
	private boolean contentChanged;

	public l(Context context) {
		this.context = context.getApplicationContext();
	}

	/** The context. */
	public Context f() {
		return context;
	}

	/** Started. */
	public boolean g() {
		return started;
	}

	/** Reset. */
	public boolean i() {
		return reset;
	}

	/** Registers the listener. */
	public void a(int id, m listener) {
		this.listener = listener;
	}

	/** Delivers a result to the listener. */
	public void b(Object data) {
		if (listener != null) {
			listener.a(this, data);
		}
	}

	/** Starts loading. */
	public final void j() {
		started = true;
		reset = false;
		k();
	}

	/** On start. */
	protected void k() {
	}

	/** Forces a load. */
	public void l() {
		m();
	}

	protected void m() {
	}

	/** On stop. */
	protected void n() {
	}

	/** On reset. */
	protected void p() {
	}

	/** Takes the content-changed flag. */
	public boolean q() {
		boolean changed = contentChanged;
		contentChanged = false;
		return changed;
	}

	/** Content changed: reloads when started. */
	public void r() {
		if (started) {
			l();
		} else {
			contentChanged = true;
		}
	}
}
