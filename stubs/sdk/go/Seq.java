// Stand-in for gomobile's bind runtime class go.Seq (golang.org/x/mobile/bind/java, shipped inside the
// native VPN core's AAR together with libgojni.so; no registry serves it). Plain Java: it loads no
// native library and only keeps the Go-reference bookkeeping that the generated alvetor.Alvetor
// proxies call. The core itself is served by a Robolectric shadow (stubs/robolectric).
package go;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Seq {

	/** An object whose Go-side reference number can be handed across. */
	public interface GoObject {
		int incRefnum();
	}

	/** A Java wrapper of a Go object (the generated proxy* classes). */
	public interface Proxy extends GoObject {
	}

	/** Go reference number -> wrapper, with the count of references Go holds. */
	private static final Map<Integer, GoObject> refs = new ConcurrentHashMap<>();
	private static final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

	private Seq() { }

	/** The real runtime loads libgojni here; the stand-in has nothing to load. */
	public static void touch() { }

	public static void incGoRef(int refnum, GoObject obj) {
		refs.put(refnum, obj);
		counts.merge(refnum, 1, Integer::sum);
	}

	public static void trackGoRef(int refnum, GoObject obj) {
		refs.put(refnum, obj);
		counts.putIfAbsent(refnum, 0);
	}
}
