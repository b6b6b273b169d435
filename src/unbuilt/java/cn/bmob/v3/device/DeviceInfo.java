/*
 * Builds device and app identifiers and passes time, id and decryption calls through to
 * BmobNative. Two fingerprints MD5-hash different mixes of build-field digits, the Android ID and,
 * when the manifest requests the permission, hardware ids, giving 32 uppercase hex characters.
 * Each optional source sits behind hasPermission or a catch block, so a missing value adds an
 * empty string instead of failing. getAppSignInfo pairs the signing-certificate hash with a debug
 * marker.
 */
package cn.bmob.v3.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.bmob.v3.helper.BmobNative;
import cn.bmob.v3.util.HashUtil;
import cn.bmob.v3.util.LogUtil;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {
    // Current time in seconds, shifted back by the interval held in native code
    public static long getAdjustedTime() {
        // The native interval comes back as a string, so a non-numeric value makes parseInt throw;
        // with a clock of 100000 s and interval "30" the result is 99970.
        int interval = Integer.parseInt(BmobNative.getInterval());
        return System.currentTimeMillis() / 1000 - ((long) interval);
    }

    @SuppressLint("MissingPermission")
    private static String getTelephonyDeviceId(Context context) {
        // Starts empty so the composite id just drops this part when the permission is not
        // requested or the lookup throws.
        String deviceId = "";
        if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            try {
                deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
            } catch (Exception e) {
            }
        }
        return deviceId;
    }

    public static String getHashedDeviceId(Context context) {
        String buildid = getBuildInfo() + getAndroidId(context);
        try {
            MessageDigest sha = MessageDigest.getInstance("MD5");
            sha.update(buildid.getBytes(), 0, buildid.length());
            byte[] sha1hash = sha.digest();
            String str = new String();
            for (byte b : sha1hash) {
                // Masking with 255 turns the signed byte into 0 to 255, and values up to 15 get a
                // leading zero so each byte gives exactly two hex digits: byte -5 becomes 251 and
                // "fb", byte 10 becomes "0a", and 16 digest bytes give 32 characters.
                int intVal = b & 255;
                if (intVal <= 15) {
                    str = str + "0";
                }
                str = str + Integer.toHexString(intVal);
            }
            return str.toUpperCase(Locale.CHINA);
        } catch (Exception e) {
            e.printStackTrace();
            // If MD5 cannot be obtained, the unhashed concatenation is returned upper-cased.
            return buildid.toUpperCase(Locale.CHINA);
        }
    }

    public static String getAcceptId() {
        return BmobNative.getAcceptId();
    }

    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptByKey(String news) {
        return BmobNative.decryptByKey(news);
    }

    public static String decrypt(String news, String type) {
        return BmobNative.decrypt(news, type);
    }

    private static boolean hasPermission(Context context, String permission) {
        PackageManager packageManager = context.getPackageManager();
        String[] requestedPermissions = null;
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions from the
            // manifest, so this only tests that the manifest asks for the permission; a lookup
            // failure leaves the list empty and the result false.
            requestedPermissions = packageManager.getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        List tempList = new ArrayList();
        if (!(requestedPermissions == null || requestedPermissions.length <= 0 || requestedPermissions == null)) {
            for (String add : requestedPermissions) {
                tempList.add(add);
            }
        }
        if (tempList.contains(permission)) {
            return true;
        }
        return false;
    }

    private static boolean isDebuggable(Context ctx) {
        try {
            // Bit 2 of the flags is ApplicationInfo.FLAG_DEBUGGABLE.
            return (ctx.getApplicationInfo().flags & 2) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String getWifiMacAddress(Context context) {
        if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            try {
                // Any failure here, such as missing connection info, falls back to an empty
                // string.
                String macAddress = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getMacAddress();
                return macAddress;
            } catch (Throwable th) {
                return "";
            }
        }
        return "";
    }

    private static String getBuildInfo() {
        // Gives "35" followed by 13 digits, one per build field, each being that field's length
        // mod 10; for example BRAND "google" (6) adds 6 and MODEL "Pixel 7" (7) adds 7, giving 15
        // characters in all.
        return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
    }

    @SuppressLint("MissingPermission")
    private static String getBluetoothAddress(Context context) {
        String bluetooth = "";
        if (hasPermission(context, "android.permission.BLUETOOTH")) {
            try {
                // getDefaultAdapter returns null on devices without Bluetooth; the resulting
                // exception is caught as Throwable and yields an empty string.
                return BluetoothAdapter.getDefaultAdapter().getAddress();
            } catch (Throwable th) {
                return bluetooth;
            }
        }
        return "";
    }

    private static String getSignatureHash(Context context) {
        String hashcode = "";
        try {
            // 64 is PackageManager.GET_SIGNATURES; only the first signature is hashed, and a
            // lookup failure leaves the empty string.
            hashcode = HashUtil.hash(context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hashcode;
    }

    public static String getAppId() {
        return BmobNative.getAppId();
    }

    // Signature hash followed by "/0" for debuggable builds, "/1" otherwise
    public static String getAppSignInfo(Context context) {
        String signInfo;
        if (isDebuggable(context)) {
            signInfo = getSignatureHash(context) + "/" + 0;
        } else {
            signInfo = getSignatureHash(context) + "/" + 1;
        }
        // The logged value is computed again and carries no /0 or /1 suffix.
        LogUtil.log("appSign:" + getSignatureHash(context));
        return signInfo;
    }

    public static String getAppIdSuffix() {
        String appId = BmobNative.getAppId();
        // Keeps the last six characters, so a 32-character id gives substring(26, 32); an id
        // shorter than six throws StringIndexOutOfBoundsException.
        return appId.substring(appId.length() - 6, appId.length());
    }

    public static String getCompositeDeviceId(Context context) {
        // Parts join in a fixed order: telephony id, build digits, Android ID, Wi-Fi MAC,
        // Bluetooth address. Any unavailable part adds an empty string, so adding or removing a
        // permission changes the hash.
        String buildid = ((((getTelephonyDeviceId(context) + getBuildInfo()) + getAndroidId(context)) + getWifiMacAddress(context)) + getBluetoothAddress(context));
        try {
            MessageDigest sha = MessageDigest.getInstance("MD5");
            sha.update(buildid.getBytes(), 0, buildid.length());
            byte[] sha1hash = sha.digest();
            String str = new String();
            for (byte b : sha1hash) {
                int intVal = b & 255;
                if (intVal <= 15) {
                    str = str + "0";
                }
                str = str + Integer.toHexString(intVal);
            }
            return str.toUpperCase(Locale.CHINA);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the raw concatenation is returned lower-cased.
            return buildid.toLowerCase(Locale.CHINA);
        }
    }
}
