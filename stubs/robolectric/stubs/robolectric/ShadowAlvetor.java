// Stand-in for the native VPN core behind alvetor.Alvetor (a gomobile-bound Go library, libgojni.so;
// no registry serves it, and the Android .so cannot load on the JVM). Registered in
// src/test/resources/robolectric.properties, so Robolectric instruments alvetor.Alvetor and its
// natives land here: configure parses and keeps the config, startFD/startFlow report onStart() from
// another thread, close() reports onClose() before returning, queryStats/ping answer. It moves no packets.
package stubs.robolectric;

import alvetor.Alvetor;
import alvetor.Callback;
import alvetor.PacketFlow;
import alvetor.VpnService;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = Alvetor.class, isInAndroidSdk = false)
public class ShadowAlvetor {

  private static volatile String config;
  private static volatile JSONObject configJson;
  private static volatile Callback callback;
  private static volatile long startedFd = -1;
  private static final Map<String, Long> stats = new ConcurrentHashMap<>();

  @Implementation
  protected static void _init() {}

  /** Keeps the config the service hands over; an empty or malformed one is refused. */
  @Implementation
  protected static void configure(String data) throws Exception {
    if (data == null || data.trim().isEmpty()) {
      throw new Exception("configure: empty config");
    }
    try {
      configJson = new JSONObject(data);
    } catch (JSONException e) {
      throw new Exception("configure: bad config: " + e.getMessage(), e);
    }
    config = data;
  }

  @Implementation
  protected static void startFD(long fd, VpnService vpnService, Callback cb) throws Exception {
    if (fd < 0) {
      throw new Exception("startFD: bad tun fd " + fd);
    }
    start(cb);
    startedFd = fd;
  }

  @Implementation
  protected static void startFlow(PacketFlow packetFlow, VpnService vpnService, Callback cb)
      throws Exception {
    start(cb);
  }

  private static synchronized void start(Callback cb) throws Exception {
    if (config == null) {
      throw new Exception("start: not configured");
    }
    if (callback != null) {
      throw new Exception("start: already running");
    }
    callback = cb;
    // The core reports from its own goroutine, never on the caller's thread.
    new Thread(cb::onStart, "alvetor-start").start();
  }

  /** Counters by key; 0 for a key the core has not counted. */
  @Implementation
  protected static long queryStats(String key) {
    Long v = stats.get(key);
    return v == null ? 0L : v;
  }

  @Implementation
  protected static void ping() throws Exception {
    if (callback == null) {
      throw new Exception("ping: not running");
    }
  }

  @Implementation
  protected static void inputPacket(byte[] packet) {
    if (callback != null && packet != null) {
      stats.merge("up", (long) packet.length, Long::sum);
    }
  }

  @Implementation
  protected static synchronized void close() {
    Callback cb = callback;
    callback = null;
    startedFd = -1;
    if (cb != null) {
      // Reported before close() returns, like the core's own shutdown.
      cb.onClose();
    }
  }

  /** The config last accepted by configure, or null. */
  public static String getConfig() {
    return config;
  }

  public static JSONObject getConfigJson() {
    return configJson;
  }

  public static boolean isRunning() {
    return callback != null;
  }

  public static long getStartedFd() {
    return startedFd;
  }

  /** Sets a counter that queryStats answers with. */
  public static void setStat(String key, long value) {
    stats.put(key, value);
  }

  @Resetter
  public static void reset() {
    config = null;
    configJson = null;
    callback = null;
    startedFd = -1;
    stats.clear();
  }
}
