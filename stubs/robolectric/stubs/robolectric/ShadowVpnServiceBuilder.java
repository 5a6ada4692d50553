// Stand-in for the device side of android.net.VpnService.Builder.establish(): Robolectric has no VPN
// stack. establish() hands back a tun descriptor (a temporary file) and brings up a VPN network in
// ConnectivityManager (TRANSPORT_VPN, without NOT_VPN) that goes away when the descriptor is closed,
// as on a device. The String forms of addAddress/addRoute/addDnsServer (Android parses them with
// InetAddress.parseNumericAddress, which the JVM lacks) take numeric addresses only, and the app check
// of addAllowed/DisallowedApplication asks the app's PackageManager, as the system's does.
// Registered in src/test/resources/robolectric.properties.
package stubs.robolectric;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {

  private static final int VPN_NET_ID = 4242;
  private static volatile VpnService.Builder lastBuilder;

  @RealObject private VpnService.Builder realBuilder;

  @Implementation
  protected ParcelFileDescriptor establish() throws IOException {
    Context app = RuntimeEnvironment.getApplication();
    File tun = File.createTempFile("tun", ".dev");
    tun.deleteOnExit();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network vpn = ShadowNetwork.newInstance(VPN_NET_ID);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
    shadowOf(caps).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
    NetworkInfo info =
        ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_VPN,
            0,
            true,
            NetworkInfo.State.CONNECTED);
    shadowOf(cm).addNetwork(vpn, info);
    shadowOf(cm).setNetworkCapabilities(vpn, caps);
    lastBuilder = realBuilder;
    return ParcelFileDescriptor.open(
        tun,
        ParcelFileDescriptor.MODE_READ_WRITE,
        new Handler(Looper.getMainLooper()),
        e -> shadowOf(cm).removeNetwork(vpn));
  }

  @Implementation
  protected VpnService.Builder addAddress(String address, int prefixLength) {
    numeric(address);
    return realBuilder;
  }

  @Implementation
  protected VpnService.Builder addRoute(String address, int prefixLength) {
    numeric(address);
    return realBuilder;
  }

  @Implementation
  protected VpnService.Builder addDnsServer(String address) {
    numeric(address);
    return realBuilder;
  }

  /** NameNotFoundException for an app that is not installed. */
  @Implementation
  protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
    RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
  }

  private static void numeric(String address) {
    if (!address.matches("[0-9.]+|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) {
      throw new IllegalArgumentException("Bad address: " + address);
    }
    try {
      InetAddress.getByName(address); // a literal: parsed, never looked up
    } catch (IOException e) {
      throw new IllegalArgumentException("Bad address: " + address, e);
    }
  }

  /** The builder of the last established tunnel (its config holds routes, DNS, allowed apps). */
  public static VpnService.Builder getLastBuilder() {
    return lastBuilder;
  }

  @Resetter
  public static void reset() {
    lastBuilder = null;
  }
}
