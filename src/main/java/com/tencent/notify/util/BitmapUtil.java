/*
 * Static helpers for two separate jobs: turning bitmaps, drawables and views into images or PNG
 * bytes, and computing daily time windows. viewToBitmap wraps a view in a transparent FrameLayout
 * sized to the screen width by 64 dp, darkens near-white text through forceDarkText, and draws the
 * result onto an ARGB bitmap. The time methods build on getTodayStart plus a minute offset read
 * from HomeConfig, and getNextWindowTime chooses between today's and tomorrow's shifted start.
 */
package com.tencent.notify.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.keepalive.TimeConstants;
import com.tencent.notify.iohelper.HomeConfig;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class BitmapUtil {

  /**
   * Encodes as lossless PNG, where the quality argument has no effect; any exception leaves the
   * result null.
   */
  public static byte[] bitmapToBytes(Bitmap bitmap){
    byte[] bytes = null;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      bytes = out.toByteArray();
    } catch (Exception e) {
    }
    return bytes;
  }

  public static Bitmap bytesToBitmap(byte []bytes){
    Bitmap bitmap = null;
    // An empty array yields null without calling the decoder, and decodeByteArray also returns
    // null for data it cannot decode.
    if (bytes.length != 0) {
      bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    return bitmap;
  }

  public static Bitmap viewToBitmap(View view, Context context) {
    // Height is 64 density-independent pixels converted to pixels, so density 3.0 gives 192; width
    // is the full screen width in pixels.
    int defaultHeight = (int) (64*PushApp.getInstance().getDisplayMetrics().density);

    int defaultWidth = PushApp.getInstance().getDisplayMetrics().widthPixels;

    view.setBackgroundColor(Color.TRANSPARENT);
    FrameLayout layout = new FrameLayout(context);
    layout.measure(defaultWidth, defaultHeight);
    layout.layout(0, 0, defaultWidth, defaultHeight);
    layout.addView(view, layout.getWidth(), layout.getHeight());
    layout.setBackgroundColor(Color.TRANSPARENT);
    Bitmap image = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(image);
    Drawable bgDrawable = layout.getBackground();
    if (bgDrawable != null) {
      bgDrawable.draw(c);
    } else {
      c.drawColor(Color.TRANSPARENT);
    }
    // Runs after addView so the wrapped view's text views are reached, and before drawing so the
    // new colors appear in the image.
    forceDarkText(layout);
    // Measure and layout are repeated with the layout's final size so the newly added child is
    // positioned before draw.
    layout.measure(layout.getWidth(), layout.getHeight());
    layout.layout(0, 0, layout.getWidth(), layout.getHeight());
    layout.draw(c);
    return image;
  }

  /**
   * Squared RGB distance below 100, with alpha ignored: 0xFFFFFF against 0xFAFAFA gives 3*25=75
   * (similar), against 0xF5F5F5 gives 3*100=300 (not similar).
   */
  public static boolean isSimilarColor(int c1, int c2) {
    int dr = Math.abs(Color.red(c1) - Color.red(c2));
    int dg = Math.abs(Color.green(c1) - Color.green(c2));
    int db = Math.abs(Color.blue(c1) - Color.blue(c2));
    return (dr * dr + dg * dg + db * db) < 100;
  }

  // Sets the text of every TextView whose default color is close to white to black
  public static void forceDarkText(View v) {
    if (v instanceof ViewGroup) {
      for (int i=0; i<((ViewGroup)v).getChildCount(); ++i) {
        forceDarkText(((ViewGroup)v).getChildAt(i));
      }
    } else if (v instanceof TextView) {
      if (isSimilarColor(((TextView)v).getTextColors().getDefaultColor(), 0xFFFFFF) )
        ((TextView)v).setTextColor(Color.BLACK);
    }
  }

  /**
   * Returns 0 when the package lookup throws, for example when no package has that name.
   */
  public static int getAppUid(Context context,String pkgName) {
    int uid = 0;
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_ACTIVITIES);
      uid = info.uid;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return uid;
  }

  /**
   * Local midnight of the current day; the millisecond field is not reset, so the
   * divide-then-multiply by 1000 drops it, turning 00:00:00.734 into 00:00:00.000.
   */
  public static long getTodayStart(){
    Calendar date = new GregorianCalendar();
    date.set(Calendar.HOUR_OF_DAY, 0);
    date.set(Calendar.MINUTE, 0);
    date.set(Calendar.SECOND, 0);
    return (date.getTimeInMillis()/1000)*1000;
  }

  public static long currentTimeMillis() {
    return Calendar.getInstance().getTimeInMillis();
  }

  // Start of today shifted by the configured offset in minutes
  public static long getStartWithOffset() {
    // With an offset of 480 minutes this is 08:00 today.
    return getTodayStart() + HomeConfig.getDayTimeShowTips() * 60 * 1000;
  }

  public static long getYesterdayWithOffset() {
    return BitmapUtil.getStartWithOffset() - TimeConstants.oneDayMillis;
  }

  public static long getTomorrowWithOffset() {
    return BitmapUtil.getStartWithOffset() + TimeConstants.oneDayMillis;
  }

  public static long getNextWindowTime() {
    long target = 0;

    // Only a time strictly after today's shifted start moves to tomorrow's; at or before it
    // today's is kept, so the result is never earlier than now.
    if (currentTimeMillis() > BitmapUtil.getStartWithOffset()) {
      target = BitmapUtil.getTomorrowWithOffset();
    } else {
      target = BitmapUtil.getStartWithOffset();
    }
    return target;
  }

  public static Bitmap drawableToBitmap(Drawable drawable) {
    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();

    LogUtil.error("notify_dev","drawableToBitmap :" +width+"  "+height);
    // Drawables that are not opaque get ARGB_8888 to keep their alpha; opaque ones use the smaller
    // RGB_565.
    Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

    Canvas canvas = new Canvas(bitmap);
    // Bounds cover the whole bitmap so the drawable paints at its intrinsic size.
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);

    return bitmap;
  }
}
