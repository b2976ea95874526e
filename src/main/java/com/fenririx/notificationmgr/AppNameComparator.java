/*
 * Compares AppEntry objects by their labels using the default locale's collation rules.
 */
package com.fenririx.notificationmgr;

import com.tencent.notify.model.AppEntry;

import java.text.Collator;
import java.util.Comparator;

class AppNameComparator implements Comparator {

  /**
   * Collator.getInstance uses the default locale, so accented or non-Latin labels sort by that
   * locale's rules rather than by character codes.
   */
  private final Collator collator;

  public AppNameComparator() {
    this.collator = Collator.getInstance();
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    return compareLabels((AppEntry) lhs, (AppEntry) rhs);
  }

  public int compareLabels(AppEntry lhs, AppEntry rhs) {

    return collator.compare(lhs.getLabel(), rhs.getLabel());
  }

}
