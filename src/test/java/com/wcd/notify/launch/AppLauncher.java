/*
 * Builds the launcher activity with the same MAIN/LAUNCHER intent a home screen sends. The local
 * backend is started and HookServiceStandIn installed first, so the app's start-up work finds
 * both. Only the launcher activity's own window is printed and drawn; any activity it starts is
 * not built here. Native graphics mode is what makes the drawn bitmap hold real pixels.
 */
package com.wcd.notify.launch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.notify.activity.SplashActivity;
import com.tencent.notify.hook.HookServiceStandIn;
import com.wcd.notify.AppRunner;
import com.wcd.notify.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README), not a test: does the host's part, as Android would. Robolectric
 * boots the manifest's application (PushApp); this starts the backend stand-in on loopback with the
 * app pointed at it, makes the hook stand-in available, launches the launcher activity, lets the
 * main looper run, prints what the screen shows and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		BackendServer backend = AppRunner.startBackend();
		HookServiceStandIn.install();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(AppRunner.app(), SplashActivity.class);
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
		// Three seconds of app time, kept in step with real time, let the launcher's delayed steps
		// and the backend's replies come in.
		AppRunner.run(3000);
		View root = controller.get().getWindow().getDecorView();
		System.out.println("== " + controller.get().getClass().getSimpleName() + " (app state "
				+ AppRunner.app().getState() + ", backend " + backend.url() + ")");
		print(root);
		// The size comes from the decor view laid out by setup(). A width or height of zero would
		// make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist, as it does after a Maven build, because
		// FileOutputStream creates no folders.
		File png = new File("target/screen.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== screenshot: " + png.getAbsolutePath());
		backend.stop();
	}

	private static void print(View view) {
		// isShown is false when the view is detached or any ancestor is not visible. In that case
		// nothing below this view is printed either.
		if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
			return;
		}
		// Empty text views are skipped so blank labels print no empty lines. Buttons and edit
		// fields are TextViews too, so their text prints.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
