/*
 * Exposes native entry points for configuring, starting and stopping a packet-handling service,
 * plus stats queries and packet input. The static block initializes Seq before the native _init
 * runs. The three nested proxies are objects the native side owns; each holds a reference number,
 * registers itself with Seq on construction, and forwards interface calls to native methods.
 */
package alvetor;

import go.Seq;

public abstract class Alvetor
{

	/**
	 * The private constructor, together with abstract, stops any instance from being created.
	 */
	private Alvetor() { }

	static {
		// Calling Seq first makes Java initialize that class before _init runs.
		Seq.touch();
		_init();
	}
	private static native void _init();

	/**
	 * Empty on purpose: calling it forces this class's static block to run.
	 */
	public static void touch() {}

	public static native void configure(String data) throws Exception;

	public static native void startFD(long fd, VpnService vpnService, Callback cb) throws Exception;

	private static final class proxyVpnService implements Seq.Proxy, VpnService {
		/**
		 * Identifies the native-side object that this proxy stands for.
		 */
		private final int refnum;

		@Override public final int incRefnum() {
			// Adds a reference for this proxy and returns the same unchanged number.
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyVpnService(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native boolean protect(long socket);

	}

	public static native void startFlow(PacketFlow packetFlow, VpnService vpnService, Callback cb) throws Exception;

	private static final class proxyPacketFlow implements Seq.Proxy, PacketFlow {
		private final int refnum;

		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyPacketFlow(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native long write(byte[] packet) throws Exception;
	}

	public static native long queryStats(String key);

	private static final class proxyCallback implements Seq.Proxy, Callback {
		private final int refnum;

		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native String getMemUsage(int pid);

		public native float getCpuUsage(int pid);

		public native String onEvent(String event, String data);

		public native void onStart();

		public native void onClose();
	}

	public static native void ping() throws Exception;

	public static native void inputPacket(byte[] packet);

	public static native void close();
}
