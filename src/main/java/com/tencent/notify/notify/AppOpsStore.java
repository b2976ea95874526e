package com.tencent.notify.notify;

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
		fileName = "appops.xml";
		SystemPushControlManager.setFilePath(service, (new StringBuilder())
				.append("/data/system/").append(fileName).toString());
		name = (new StringBuilder()).append("service call notification ")
				.append(service.transactionCode)
				.append(" s16 %s i32 %d i32 %d").toString();
		observer = new PolicyFileObserver(this, "/data/system");
		File file = new File("/data/system");
		appOpsFile = new android.support.v4.c.a(new File(file, fileName));
		refresh();
	}

	@Override
	protected void refresh() {
		synchronized (appOpsFile) {
			synchronized (this) {
				policyPackages.clear();
				FileInputStream stream;
				try {
					stream = appOpsFile.b();
				} catch (FileNotFoundException e) {
					LogUtil.info("SystemPushControlManagerImpl", 
							(new StringBuilder())
							.append("No existing app ops ").append(appOpsFile.a())
									.append("; starting empty").toString());
					return;
				}
				boolean success = false;
				try {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(stream, null);
					int type;
					do {
						type = parser.next();
					} while (type != 2 && type != 1);
					if (type != 2)
						throw new IllegalStateException("no start tag found");
					int depth = parser.getDepth();
					do {
						type = parser.next();
						if (type == 1 || type == 3 && parser.getDepth() <= depth)
							break;
						if (type != 3 && type != 4) {
							if (parser.getName().equals("pkg")) {
								readPackage(parser);
							} else {
								LogUtil.warn("SystemPushControlManagerImpl",
										(new StringBuilder())
												.append("Unknown element under <app-ops>: ")
												.append(parser.getName()).toString());
								skipElement(parser);
							}
						}
					} while (true);
					success = true;
				} catch (IllegalStateException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							(new StringBuilder()).append("Failed parsing ")
									.append(e).toString());
				} catch (NullPointerException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							(new StringBuilder()).append("Failed parsing ")
									.append(e).toString());
				} catch (NumberFormatException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							(new StringBuilder()).append("Failed parsing ")
									.append(e).toString());
				} catch (XmlPullParserException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							(new StringBuilder()).append("Failed parsing ")
									.append(e).toString());
				} catch (IOException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							(new StringBuilder()).append("Failed parsing ")
									.append(e).toString());
				} catch (IndexOutOfBoundsException e) {
					LogUtil.warn("SystemPushControlManagerImpl",
							(new StringBuilder()).append("Failed parsing ")
									.append(e).toString());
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

	void readPackage(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		String packageName = parser.getAttributeValue(null, "n");
		int depth = parser.getDepth();
		do {
			int type = parser.next();
			if (type == 1 || type == 3 && parser.getDepth() <= depth)
				return;
			if (type != 3 && type != 4)
				if (parser.getName().equals("uid"))
					readUid(parser, packageName);
				else {
					LogUtil.warn(
							"SystemPushControlManagerImpl", 
							(new StringBuilder())
									.append("Unknown element under <pkg>: ")
									.append(parser.getName())
									.toString());
					skipElement(parser);
				}
		} while (true);
	}

	void readUid(XmlPullParser parser, String packageName) throws IOException,
			XmlPullParserException {
		Integer.parseInt(parser.getAttributeValue(null, "n"));
		parser.getAttributeValue(null, "p");
		int depth = parser.getDepth();
		do {
			int type = parser.next();
			if (type == 1 || type == 3 && parser.getDepth() <= depth)
				return;
			if (type != 3 && type != 4)
				if (parser.getName().equals("op")) {
					String opName = parser.getAttributeValue(null, "n");
					int op = -1;
					try {
						op = Integer.parseInt(opName);
					} catch (Exception e) {
					}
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
							(new StringBuilder())
									.append("Unknown element under <pkg>: ")
									.append(parser.getName())
									.toString());
					skipElement(parser);
				}
		} while (true);
	}

	public void skipElement(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		int depth = parser.getDepth();
		int type;
		do {
			type = parser.next();
		} while (type != 1 && (type != 3 || parser.getDepth() > depth));
	}

	@Override
	public HashSet getPackages() {
		return policyPackages;
	}

	private android.support.v4.c.a appOpsFile;
}
