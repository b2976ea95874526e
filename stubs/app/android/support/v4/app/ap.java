// Stand-in for the support library's obfuscated NotificationCompat.Builder (android.support.v4.app.ap);
// it hands each call on to android.app.Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class ap {
	private final Notification.Builder builder;

	public ap(Context context) {
		builder = new Notification.Builder(context);
	}

	/** Small icon. */
	public ap a(int icon) {
		builder.setSmallIcon(icon);
		return this;
	}

	/** Content intent. */
	public ap a(PendingIntent intent) {
		builder.setContentIntent(intent);
		return this;
	}

	/** Ongoing. */
	public ap a(boolean ongoing) {
		builder.setOngoing(ongoing);
		return this;
	}

	/** Content view. */
	public ap a(RemoteViews views) {
		builder.setContent(views);
		return this;
	}

	/** Ticker. */
	public ap a(CharSequence ticker) {
		builder.setTicker(ticker);
		return this;
	}

	/** Builds the notification. */
	public Notification a() {
		return builder.getNotification();
	}
}
