// Stand-in for the support library's obfuscated page change listener (android.support.v4.view.bn):
// ViewPager's three callbacks hand on to a(int, float, int), a(int) and b(int).
package android.support.v4.view;

public interface bn extends ViewPager.OnPageChangeListener {
	void a(int position, float offset, int offsetPixels);

	void a(int position);

	void b(int state);

	@Override
	default void onPageScrolled(int position, float offset, int offsetPixels) {
		a(position, offset, offsetPixels);
	}

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
