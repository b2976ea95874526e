/*
 * Reads the system app-ops file and keeps the set of packages whose op 11 is in mode "1". The set
 * is rebuilt whenever refresh runs. load must run first: it sets the file name, reports the path
 * to the manager, builds the command format and the file observer, opens the file and does the
 * first read. refresh walks the pkg, uid and op elements through readPackage and readUid, and
 * skipElement steps over anything unknown. getPackages hands out that same shared set, not a copy.
 */
package com.tencent.notify.notify;

import android.support.v4.util.AtomicFile;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;

import com.tencent.notify.util.LogUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class AppOpsStore extends PolicyObserverBase {
	final SystemPushControlManager service;

	AppOpsStore(SystemPushControlManager manager) {
		super(manager);
		service = manager;
	}

	@Override
	public void load() {
		// fileName must be set here, before the path and the AtomicFile below are built from it.
		fileName = "appops.xml";
		SystemPushControlManager.setFilePath(service, "/data/system/" + fileName);
		// The format leaves one string and two 32-bit ints for the caller to fill in.
		commandFormat = "service call notification " + service.transactionCode + " s16 %s i32 %d i32 %d";
		observer = new PolicyFileObserver(this, "/data/system");
		File file = new File("/data/system");
		appOpsFile = new AtomicFile(new File(file, fileName));
		// The first read happens at once, so getPackages has data as soon as load returns.
		refresh();
	}

	@Override
	protected void refresh() {
		// Both locks are always taken in this order: the file first, then this object.
		synchronized (appOpsFile) {
			synchronized (this) {
				// The set is emptied before the file is opened, so a missing file leaves it empty
				// rather than stale.
				policyPackages.clear();
				FileInputStream stream;
				try {
					stream = appOpsFile.openRead();
				} catch (FileNotFoundException e) {
					LogUtil.info("SystemPushControlManagerImpl", 
							"No existing app ops " + appOpsFile.getBaseFile() + "; starting empty");
					return;
				}
				boolean success = false;
				try {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(stream, null);
					int type;
					// Skips the prolog up to the root element; a file without one ends in the
					// IllegalStateException below.
					do {
						type = parser.next();
					} while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
					if (type != XmlPullParser.START_TAG)
						throw new IllegalStateException("no start tag found");
					// depth marks the root level, and the loop stops at the root's own end tag, so
					// only the root's direct children are dispatched here.
					int depth = parser.getDepth();
					do {
						type = parser.next();
						if (type == XmlPullParser.END_DOCUMENT || type == XmlPullParser.END_TAG && parser.getDepth() <= depth)
							break;
						if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT) {
							if (parser.getName().equals("pkg")) {
								readPackage(parser);
							} else {
								LogUtil.warn("SystemPushControlManagerImpl",
										"Unknown element under <app-ops>: " + parser.getName());
								skipElement(parser);
							}
						}
					} while (true);
					success = true;
				} catch (IllegalStateException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							"Failed parsing " + e);
				} catch (NullPointerException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							"Failed parsing " + e);
				} catch (NumberFormatException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							"Failed parsing " + e);
				} catch (XmlPullParserException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							"Failed parsing " + e);
				} catch (IOException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							"Failed parsing " + e);
				} catch (IndexOutOfBoundsException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							"Failed parsing " + e);
				} finally {
					// a file that could not be read completely leaves no packages behind
					if (!success)
						policyPackages.clear();
					try {
						stream.close();
					} catch (IOException e) {
					}
				}
			}
		}
	}

	/**
	 * The n attribute gives the package name passed to readUid; the loop returns at this pkg's end
	 * tag or at the end of the document.
	 */
	void readPackage(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		String packageName = parser.getAttributeValue(null, "n");
		int depth = parser.getDepth();
		do {
			int type = parser.next();
			if (type == XmlPullParser.END_DOCUMENT || type == XmlPullParser.END_TAG && parser.getDepth() <= depth)
				return;
			if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT)
				if (parser.getName().equals("uid"))
					readUid(parser, packageName);
				else {
					LogUtil.warn(
							"SystemPushControlManagerImpl", 
							"Unknown element under <pkg>: " + parser.getName());
					skipElement(parser);
				}
		} while (true);
	}

	void readUid(XmlPullParser parser, String packageName) throws IOException,
			XmlPullParserException {
		// The uid value is parsed only as a check: a missing or non-numeric n throws
		// NumberFormatException, which aborts the whole refresh and leaves the set empty.
		Integer.parseInt(parser.getAttributeValue(null, "n"));
		parser.getAttributeValue(null, "p");
		int depth = parser.getDepth();
		do {
			int type = parser.next();
			if (type == XmlPullParser.END_DOCUMENT || type == XmlPullParser.END_TAG && parser.getDepth() <= depth)
				return;
			if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT)
				if (parser.getName().equals("op")) {
					String opName = parser.getAttributeValue(null, "n");
					// An op whose n is missing or not a number stays at -1 and can never match.
					int op = -1;
					try {
						op = Integer.parseInt(opName);
					} catch (Exception e) {
					}
					// Example: under pkg n="com.a", the element op n="11" m="1" adds com.a, while
					// m="0" or n="12" adds nothing.
					String mode = parser.getAttributeValue(null, "m");
					parser.getAttributeValue(null, "t");
					parser.getAttributeValue(null, "r");
					parser.getAttributeValue(null, "d");
					// op 11 set to mode "1" puts the package on the list
					if (mode != null && mode.equals("1") && op == 11)
						policyPackages.add(packageName);
				} else {
					LogUtil.warn(
							"SystemPushControlManagerImpl", 
							"Unknown element under <pkg>: " + parser.getName());
					skipElement(parser);
				}
		} while (true);
	}

	/**
	 * Consumes events up to the end tag at the starting depth, which covers an unknown element's
	 * whole subtree, so the calling loop resumes at the next sibling.
	 */
	public void skipElement(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		int depth = parser.getDepth();
		int type;
		do {
			type = parser.next();
		} while (type != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth));
	}

	@Override
	public HashSet getPackages() {
		return policyPackages;
	}

	private AtomicFile appOpsFile;
}
