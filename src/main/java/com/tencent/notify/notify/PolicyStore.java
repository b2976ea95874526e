/*
 * Reads the notification policy file and keeps the package names listed under blocked-packages.
 * load sets the command format, the observer and the manager's path, opens the file and reads it
 * once. getPackages returns the same set that refresh fills.
 */
package com.tencent.notify.notify;

import android.support.v4.util.AtomicFile;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;

import com.tencent.notify.util.IoUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class PolicyStore extends PolicyObserverBase {
	final SystemPushControlManager service;

	PolicyStore(SystemPushControlManager manager) {
		super(manager);
		service = manager;
	}

	@Override
	protected void refresh() {
		FileInputStream stream = null;
		// The set itself is the lock while it is cleared and refilled.
		synchronized (policyPackages) {
			// The set is cleared only here, so a read that fails midway keeps the names collected
			// before the failure.
			policyPackages.clear();
			try {
				stream = policyFile.openRead();
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(stream, null);
				do {
					int type = parser.next();
					if (type == XmlPullParser.END_DOCUMENT)
						break;
					String tag = parser.getName();
					if (type == XmlPullParser.START_TAG) {
						if ("notification-policy".equals(tag)) {
							// The version is parsed only as a check; a missing or non-numeric
							// value throws NumberFormatException and ends the read.
							Integer.parseInt(parser.getAttributeValue(null,
									"version"));
						} else if ("blocked-packages".equals(tag)) {
							// Every event named package adds its name attribute, until the
							// blocked-packages end tag or the end of the document.
							do {
								int innerType = parser.next();
								if (innerType == XmlPullParser.END_DOCUMENT)
									break;
								tag = parser.getName();
								if ("package".equals(tag))
									policyPackages.add(parser
											.getAttributeValue(null, "name"));
								else if ("blocked-packages".equals(tag) && innerType == XmlPullParser.END_TAG)
									break;
							} while (true);
						}
					}
				} while (true);
			// a missing or malformed file just ends the read
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			} catch (NumberFormatException e) {
			} catch (XmlPullParserException e) {
			} finally {
				IoUtils.closeQuietly(stream);
			}
		}
	}

	@Override
	public HashSet getPackages() {
		return policyPackages;
	}

	@Override
	public void load() {
		// Unlike the app-ops format, this one carries one string and one int; fileName is used as
		// already set, since load does not assign it.
		commandFormat = "service call notification " + service.transactionCode + " s16 %s  i32 %d";
		observer = new PolicyFileObserver(this, "/data/system");
		SystemPushControlManager.setFilePath(service, "/data/system/" + fileName);
		File file = new File("/data/system");
		policyFile = new AtomicFile(new File(file, fileName));
		refresh();
	}

	private AtomicFile policyFile;
}
