// Stand-in for the support library's obfuscated Loader.OnLoadCompleteListener (android.support.v4.a.m).
package android.support.v4.a;

public interface m {
	void a(l loader, Object data);
}
