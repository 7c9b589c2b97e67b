/*
 * Loads the native library "system" on class load and declares two native descriptor calls.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

class System {
	static {
		java.lang.System.loadLibrary("system");
	}

	public static native int sendfd(int fd, String event);

	public static native void jniclose(int fd);
}
