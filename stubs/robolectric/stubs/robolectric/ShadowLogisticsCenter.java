// Stand-in for the host's part of ARouter's start (on a phone the arouter-register Gradle plugin writes
// register("...ARouter$$Root$$...") calls into LogisticsCenter.loadRouterMap(); without it ARouter scans the
// APK's dex files, which a JVM has not). Registered in src/test/resources/robolectric.properties: loadRouterMap
// registers every route table on the class path (the app's, from tools/arouter.sh, and arouter-api's own)
// the way the plugin's calls do, so LogisticsCenter.init skips the dex scan.
package stubs.robolectric;

import com.alibaba.android.arouter.core.LogisticsCenter;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowLogisticsCenter {

  private static final String ROUTES = "com/alibaba/android/arouter/routes";

  @Implementation
  protected static void loadRouterMap() throws IOException {
    for (String name : tableClasses()) {
      ReflectionHelpers.callStaticMethod(
          LogisticsCenter.class, "register", ClassParameter.from(String.class, name));
    }
  }

  /** The Root, Providers and Interceptors tables (groups load from the roots on demand). */
  static TreeSet<String> tableClasses() throws IOException {
    TreeSet<String> names = new TreeSet<>();
    Enumeration<URL> urls = LogisticsCenter.class.getClassLoader().getResources(ROUTES);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        String[] files = new File(url.getPath()).list();
        if (files != null) {
          for (String f : files) {
            add(names, f);
          }
        }
      } else if ("jar".equals(url.getProtocol())) {
        try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String entry = e.nextElement().getName();
            if (entry.startsWith(ROUTES + "/") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
              add(names, entry.substring(ROUTES.length() + 1));
            }
          }
        }
      }
    }
    return names;
  }

  private static void add(TreeSet<String> names, String file) {
    if (file.endsWith(".class")
        && (file.startsWith("ARouter$$Root$$")
            || file.startsWith("ARouter$$Providers$$")
            || file.startsWith("ARouter$$Interceptors$$"))) {
      names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
    }
  }
}
