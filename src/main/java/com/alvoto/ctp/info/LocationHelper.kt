/*
 * Produces a "longitude,latitude" string for the device, or an empty string when permission is
 * missing, no provider is enabled or no fix is found. getLocationString checks permission, picks a
 * provider with getEnabledProvider and takes a starting value from getLastKnownLocation. It then
 * starts a thread with its own Looper, which registers a listener for updates on that provider.
 * The calling thread sleeps two seconds so the listener can replace the starting value, then
 * removes the listener and quits that Looper. The local location variable is shared by the calling
 * thread and the listener's thread.
 */
package com.alvoto.ctp.info

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocationHelper {
    /**
     * getProviders(true) lists only enabled providers; the first match in the order network, GPS,
     * passive wins. For example, with GPS and passive enabled the result is GPS; a null list or
     * none of the three gives null.
     */
    private fun getEnabledProvider(manager: LocationManager): String? {
        val providers: List<String>? = manager.getProviders(true)
        var result: String? = null
        providers?.let {
            if (it.contains(LocationManager.NETWORK_PROVIDER)) {
                result = LocationManager.NETWORK_PROVIDER
            } else if (it.contains(LocationManager.GPS_PROVIDER)) {
                result = LocationManager.GPS_PROVIDER
            } else if (it.contains(LocationManager.PASSIVE_PROVIDER)) {
                result = LocationManager.PASSIVE_PROVIDER
            }
        }
        return result
    }

    /**
     * The lint suppression relies on the caller: getLocationString checks permission before
     * reaching this method.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(context: Context): Location? {
        // Tries network, then GPS, then passive, moving on only while the fix is still null and
        // that provider is enabled; a null service leaves the result null.
        val service = context.getSystemService(Context.LOCATION_SERVICE)
        var location: Location? = null
        if (service != null) {
            val manager = service as LocationManager
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            if (location == null) {
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }
                if (location == null && manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                }
            }
        }
        return location
    }

    /**
     * 获取经纬度信息
     * @param context Context
     * @return String 返回拼接好的数据，经纬度按照经度在前，维度在后的顺序，并以半角逗号分隔
     */
    fun getLocationString(context: Context): String? {
        // Every path returns this String, which stays empty unless a location is formatted, so
        // callers get an empty string, not null, on failure.
        var resultLocationString = ""
        var permissionGranted = false
        // Before API 23 permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android 6.0下需要详细权限
            val permissionChecked = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            // Fine permission is enough; without it, coarse permission alone is accepted.
            if (permissionChecked != PackageManager.PERMISSION_GRANTED) {
                val permission2Checked = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionGranted = permission2Checked == PackageManager.PERMISSION_GRANTED
            } else {
                permissionGranted = true
            }
        } else {
            permissionGranted = true
        }
        if (!permissionGranted) {
            LogHelper.logger.log("LocationUtil", "Can not get location,does not have required permission.")
            return resultLocationString
        }
        val locationService: Any? = context.getSystemService(Context.LOCATION_SERVICE)
        if (locationService != null) {
            val locationManager = locationService as LocationManager
            val provider: String? = getEnabledProvider(locationManager)
            LogHelper.logger.log("LocationUtil", "Get the enable provider:$provider")
            // Null here means none of network, GPS or passive is enabled.
            if (provider.isNullOrEmpty()) {
                LogHelper.logger.log("LocationUtil", "Can not get location causes :No provider enabled.")
                return resultLocationString

            }
            // This starting value is the result if no update arrives during the wait; its provider
            // can differ from the one registered below.
            var location = getLastKnownLocation(context)
            LogHelper.logger.log("LocationUtil", "getLastKnownLocation:$location")

            val locationListener = object : LocationListener {
                // 当位置发生变化时触发
                override fun onLocationChanged(newLocation: Location?) {
                    if (newLocation != null) {
                        LogHelper.logger.log("LocationUtil", "onLocationChanged->$newLocation")
                        // Runs on the worker thread's Looper and overwrites the captured variable
                        // read later by the calling thread.
                        location = newLocation
                    } else {
                        LogHelper.logger.log("LocationUtil", "onLocationChanged->the new location is null.")
                    }

                }

                // 当位置提供者状态发生变化时触发
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

                }

                // 当位置提供者被禁用时触发
                override fun onProviderDisabled(provider: String?) {
                    provider?.let {
                        LogHelper.logger.log("LocationUtil", "onProviderDisabled->$provider")
                    }
                }

                // 当位置提供者被启用时触发
                override fun onProviderEnabled(provider: String?) {
                    provider?.let {
                        LogHelper.logger.log("LocationUtil", "onProviderEnabled->$provider")
                    }
                }
            }

            // Written by the worker thread once its Looper exists; the calling thread uses it
            // after the wait to end that loop.
            var handlerLooper: Looper? = null


            Thread(object : Runnable {
                override fun run() {
                    // A new thread has no Looper, so one is prepared; passing it to
                    // requestLocationUpdates delivers listener callbacks on this thread.
                    if (Looper.myLooper() == null) {
                        Looper.prepare()
                    }
                    handlerLooper = Looper.myLooper()
                    // Asks for updates at most every 1000 ms with no minimum distance; an
                    // exception from the request is printed and the loop still starts.
                    try {
                        //注册位置监听
                        locationManager.requestLocationUpdates(
                            provider,
                            1000L,
                            0.0f,
                            locationListener,
                            Looper.myLooper()
                        )

                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                    // Blocks this thread, dispatching callbacks, until quit is called.
                    Looper.loop()
                }
            }).start()

            // The wait is a fixed 2000 ms; with the 1000 ms interval, about one or two updates can
            // arrive before the listener is removed.
            try {
                //睡眠一段时间，等待Location变更时获取到最新记录，如果睡眠时间太短，可能来不及获取Location；时间太长可能会阻塞主流程
                Thread.sleep(2000)
            } catch (e: Exception) {
                e.printStackTrace()
                Thread.interrupted()
            }
            //解除监听器
            locationManager.removeUpdates(locationListener)
            // The listener is removed before the Looper quits; a null Looper skips the quit.
            handlerLooper?.quit()
            //检测location的最终状态，无法获取到location时为空
            if (location != null) {
                // "#.000" with US symbols always gives three decimals and a dot; rounding is
                // half-even. For example, 116.39748 becomes "116.397", 39.90469 becomes "39.905"
                // and 0.5 becomes ".500", giving "116.397,39.905".
                val df = DecimalFormat("#.000", DecimalFormatSymbols(Locale.US))
                //使用半角逗号分隔经纬度
                resultLocationString = "${df.format(location?.longitude)},${df.format(location?.latitude)}"
                return resultLocationString

            }
        }
        return resultLocationString
    }
}
