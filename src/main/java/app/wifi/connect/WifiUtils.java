/*
 * Static helpers for static IP setup and reachability checks. setStaticIpSettings writes
 * wifi_use_static_ip as 1 plus four wifi_static_* values into Settings.System. setStaticIp instead
 * edits a WifiConfiguration through reflection: it sets the ipAssignment enum, then replaces the
 * address, route and DNS lists inside its linkProperties object. pingHost runs the ping command
 * and reports whether it succeeded.
 */
package app.wifi.connect;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.provider.Settings;
import android.text.TextUtils;

import app.sdk.core.scan.util.Logger;
import app.sdk.core.scan.util.ReflectUtil;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class WifiUtils {

  private WifiUtils() {
  }

  public static void setStaticIpSettings(Context context, String ipAddr, String mask,
      String gateWay, String dns) {
    // Static IP is switched on before the address values are written, and all five writes go
    // through the application context's content resolver.
    Settings.System.putString(context.getApplicationContext().getContentResolver(),
        "wifi_use_static_ip", "1");
    Settings.System.putString(context.getApplicationContext().getContentResolver(), "wifi_static_dns1",
        dns);
    Settings.System.putString(context.getApplicationContext().getContentResolver(),
        "wifi_static_gateway", gateWay);
    Settings.System.putString(context.getApplicationContext().getContentResolver(),
        "wifi_static_netmask", mask);
    Settings.System.putString(context.getApplicationContext().getContentResolver(), "wifi_static_ip",
        ipAddr);
  }


  /**
   * 静态设置IP地址
   *
   * @param config WifiConfiguration对象
   */
  public static void setStaticIp(WifiConfiguration config, String ipAddr, String mask,
      String gateWay, String dns) {
    try {
      // Nothing changes when ipAddr is null or empty. The steps run in order, so an exception
      // partway through leaves the earlier steps applied, and every listed exception is only
      // logged.
      if (!TextUtils.isEmpty(ipAddr)) {
        setIpAssignment("STATIC", config);
        // The address is installed with a fixed prefix length of 16. InetAddress.getByName
        // resolves each string, so an unresolvable name throws UnknownHostException, and a null
        // string yields the loopback address.
        setLinkAddress(InetAddress.getByName(ipAddr), 16, config);
        setRoute(InetAddress.getByName(gateWay), config);
        setDns(InetAddress.getByName(dns), config);
      }
    } catch (SecurityException e) {
      Logger.error("" + e.getMessage());
    } catch (IllegalArgumentException e) {
      Logger.error("" + e.getMessage());
    } catch (NoSuchFieldException e) {
      Logger.error("" + e.getMessage());
    } catch (IllegalAccessException e) {
      Logger.error("" + e.getMessage());
    } catch (UnknownHostException e) {
      Logger.error("" + e.getMessage());
    } catch (NoSuchMethodException e) {
      Logger.error("" + e.getMessage());

    } catch (ClassNotFoundException e) {
      Logger.error("" + e.getMessage());

    } catch (InstantiationException e) {
      Logger.error("" + e.getMessage());

    } catch (InvocationTargetException e) {
      Logger.error("" + e.getMessage());

    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void setIpAssignment(String assignment, WifiConfiguration wifiConf)
      throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException {

    ReflectUtil.setEnumField(wifiConf, assignment, "ipAssignment");

  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void setLinkAddress(InetAddress address, int prefixLength, WifiConfiguration wifiConf)
      throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException,
      ClassNotFoundException, NoSuchMethodException, InvocationTargetException,
      InstantiationException {
    Object objLinkProperties;
    Constructor linkAddressConstructor;
    Object linkAddress;

    // If the linkProperties lookup yields null, the method does nothing. The same guard appears in
    // setRoute and setDns.
    objLinkProperties = ReflectUtil.getField(wifiConf, "linkProperties");
    if (objLinkProperties == null) {
      return;
    }
    // Builds android.net.LinkAddress(InetAddress, int) by reflection, then replaces the whole
    // mLinkAddresses list with that single entry, dropping any earlier addresses.
    linkAddressConstructor = Class.forName("android.net.LinkAddress")
        .getConstructor(new Class[]{InetAddress.class, int.class});
    linkAddress = linkAddressConstructor.newInstance(address, prefixLength);
    ArrayList mLinkAddresses = (ArrayList) ReflectUtil.getDeclaredField(objLinkProperties, "mLinkAddresses");
    mLinkAddresses.clear();
    mLinkAddresses.add(linkAddress);

  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void setRoute(InetAddress address, WifiConfiguration wifiConf)
      throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException,
      ClassNotFoundException, NoSuchMethodException, InvocationTargetException,
      InstantiationException {
    Object objLinkProperties;
    Class routeInfoClass;
    Constructor routeInfoConstructor;
    Object routeInfo;

    objLinkProperties = ReflectUtil.getField(wifiConf, "linkProperties");
    if (objLinkProperties == null) {
      return;
    }
    // Same pattern for the route: a RouteInfo built from the gateway address alone replaces every
    // entry in mRoutes.
    routeInfoClass = Class.forName("android.net.RouteInfo");
    routeInfoConstructor = routeInfoClass.getConstructor(new Class[]{InetAddress.class});
    routeInfo = routeInfoConstructor.newInstance(address);
    ArrayList mRoutes = (ArrayList) ReflectUtil.getDeclaredField(objLinkProperties, "mRoutes");
    mRoutes.clear();
    mRoutes.add(routeInfo);
  }

  /**
   * 判断是否可以ping 通指定的ip
   */
  public static boolean pingHost(String host) {
    try {
      // Runs ping with -c 3 (three packets) and -w 5 (five-second deadline). waitFor blocks the
      // calling thread until the process exits, roughly up to that deadline.
      Process process = Runtime.getRuntime()
          .exec(new String[]{"ping", "-c", "3", "-w", "5", String.valueOf(host)});
      int status = process.waitFor();
      // Only exit status 0 counts as reachable; any other status or any caught exception gives
      // false. String.valueOf turns a null host into the text null.
      if (status == 0) {
        return true;
      }
    } catch (UnknownHostException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return false;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void setDns(InetAddress address, WifiConfiguration wifiConf)
      throws IllegalAccessException, NoSuchFieldException {
    Object objLinkProperties;
    // mDnses

    objLinkProperties = ReflectUtil.getField(wifiConf, "linkProperties");
    if (objLinkProperties == null) {
      return;
    }
    // The DNS list is cleared and given the single address, so the configuration ends with exactly
    // one DNS server.
    ArrayList mDnses = (ArrayList) ReflectUtil.getDeclaredField(objLinkProperties, "mDnses");
    mDnses.clear();
    mDnses.add(address);
  }
}
