/*
 * Runs one of thirty small jobs, chosen by an integer kind, and casts the single target object to
 * the type that job needs. Each kind must therefore be paired with a target of the matching type,
 * or the cast throws ClassCastException. Most kinds are one-shot callbacks that dismiss a dialog,
 * refresh a screen, detach an ad object or show a message. Kind 1 is a long-running loop that
 * evicts idle pooled connections and waits on the pool's monitor between scans. Kinds 12 and 22
 * post this same instance again to a handler so they repeat, and kind 21 schedules a task held by
 * its activity.
 */
package app.runner

import app.crash.IdCache
import app.tasks.WinNotifierHolder
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import com.alipay.sdk.app.H5PayActivity
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.V_2
import com.blankj.utilcode.util.W_2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.stark.camera.kit.databinding.ActivityCkCameraBinding
import com.stark.camera.kit.filter.CameraActivity
import com.stark.usersysui.lib.base.BasePhoneCodeFragment
import com.yarolegovich.discretescrollview.DiscreteScrollView
import connection.ConnectionSweeper
import connection.IdleConnection
import flc.ast.HomeActivity
import flc.ast.R
import flc.ast.activity.ClearAlbumCallback
import flc.ast.activity.ClearDraftsCallback
import flc.ast.activity.AlbumSaveCallback
import flc.ast.activity.CompressSaveCallback
import flc.ast.activity.FairSaveTask
import flc.ast.activity.HomeDraftsActivity
import flc.ast.activity.MyAlbumActivity
import flc.ast.activity.RecycleBinActivity
import flc.ast.activity.RecycleBinCopyCallback
import flc.ast.activity.SaveDraftTask
import flc.ast.fragment.AlbumFragment
import flc.ast.fragment.EditFragment
import http2.Http2Connection
import ksadapter.BannerLoader
import ksadapter.DrawViewWrapper
import ksadapter.FullScreenLoader
import ksadapter.InfoFlowLoader
import ksadapter.InterstitialLoader
import ksadapter.NativeAdHolder
import ksadapter.RewardVideoLoader
import ksadapter.SplashLoader
import task.CreateFileTask
import task.DeleteDraftsTask
import util.IoUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.lang.ref.WeakReference
import stark.common.basic.utils.TimeUtil

/**
 * Runnable that performs one of several small tasks on [target], chosen by [kind].
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Wraps a text message as kind 9, so run() takes the message branch below; the message itself
     * becomes target.
     */
    constructor(message: CharSequence) : this(message, 9)

    override fun run() {
        // Any kind not listed here, including negative values and values above 28, falls to the
        // last branch and treats target as a RecycleBinCopyCallback.
        when (kind) {
            // The title bar is registered as its own layout-change listener, which compiles only
            // because its type implements that listener interface.
            0 -> (target as TitleBar).addOnLayoutChangeListener(target)
            1 -> {
                // Each pass either evicts one idle connection and rescans at once, or waits until
                // the next connection could expire; the loop ends only when the pool holds no
                // connections.
                while (true) {
                    val pool = target as ConnectionSweeper

                    // One timestamp is taken per pass, so every idle duration in the scan is
                    // measured against the same instant.
                    val now = System.nanoTime()

                    var longestIdleConnection: IdleConnection? = null
                    var evict = false
                    // Find the connection that has been idle the longest.
                    //    - If that connection has been idle for the maximum keep alive duration, or if
                    //      there are too many idle connections, close that connection.
                    //    - Otherwise work out how long to wait before the next run.
                    val waitNanos: Long = synchronized(pool) {
                        // Starts at Long.MIN_VALUE so the first idle connection always becomes the
                        // candidate; if none is idle, it stays below any keep-alive value.
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var liveConnectionCount = 0
                        for (connection in pool.connections) {
                            // If the connection is in use, keep searching.
                            if (pool.countAllocations(connection, now) > 0) {
                                // Connections with allocations count as live and are never
                                // eviction candidates.
                                liveConnectionCount++
                                continue
                            }
                            idleConnectionCount++

                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDuration) {
                                longestIdleDuration = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                        val keepAliveDurationNs = pool.keepAliveNanos
                        // Everything is kept when the oldest idle connection is younger than
                        // keep-alive and the idle count is within the limit. Example: keep-alive
                        // 300 s, oldest idle 240 s, 2 idle with a limit of 5 gives a 60 s wait; an
                        // oldest idle of 310 s, or 6 idle connections, takes the eviction branch
                        // instead.
                        if (longestIdleDuration < keepAliveDurationNs && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                // A connection will be ready to evict soon.
                                keepAliveDurationNs - longestIdleDuration
                            } else if (liveConnectionCount > 0) {
                                // All connections are in use. It'll be at least the keep alive duration 'til we run
                                // again.
                                keepAliveDurationNs
                            } else {
                                // No connections, idle or in use.
                                pool.cleanupRunning = false
                                -1L
                            }
                        } else {
                            // We've chosen a connection to evict; it is closed outside the lock.
                            pool.connections.remove(longestIdleConnection)
                            // Removal happens under the lock, so no other thread can hand out this
                            // connection. The returned 0 makes the loop rescan without waiting, in
                            // case more connections need eviction.
                            evict = true
                            0L
                        }
                    }
                    // The socket is closed after leaving the synchronized block, so a slow close
                    // does not hold the pool lock. The non-null assertion relies on the eviction
                    // branch being reached only after an idle connection was recorded, which holds
                    // while maxIdleConnections is not negative.
                    if (evict) {
                        IoUtils.closeQuietly(longestIdleConnection!!.socket())
                    }
                    // -1 means the pool was empty and cleanupRunning was cleared inside the lock,
                    // so the thread exits with the flag showing that no cleanup loop is active.
                    if (waitNanos == -1L) return
                    try {
                        // wait() needs the monitor of pool, or it throws
                        // IllegalMonitorStateException. A notify on pool ends the wait early and
                        // triggers a rescan.
                        synchronized(pool) {
                            // Splits the wait for Object.wait(millis, nanos): 2,500,000 ns becomes
                            // 2 ms and 500,000 ns. The remainder is always below 1,000,000, so the
                            // Int cast cannot overflow.
                            val longestWaitMillis = waitNanos / 1000000L
                            val remainingNanos = (waitNanos - 1000000L * longestWaitMillis).toInt()
                            // A zero wait, as after an eviction, skips wait entirely, because
                            // wait(0, 0) would block until notified.
                            if (longestWaitMillis > 0 || remainingNanos > 0) {
                                (pool as java.lang.Object).wait(longestWaitMillis, remainingNanos)
                            }
                        }
                    } catch (_: InterruptedException) {
                        // An interrupt resets the pool, and the loop continues with a fresh scan
                        // instead of ending.
                        pool.reset()
                    }
                }
            }
            2 -> {
                // Builds a thread name of the form "OkHttp <connectionName> ping" so the ping is
                // identifiable by thread name while it runs.
                val name = StringBuilder()
                name.append("OkHttp ")
                val connection = target as Http2Connection
                name.append(connection.connectionName).append(" ping")
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = name.toString()
                // The finally block restores the old name even if writePing throws, so the thread
                // does not keep the ping label.
                try {
                    connection.writePing(false, 0, 0)
                } finally {
                    currentThread.name = oldName
                }
            }
            3 -> {
                val holder = target as WinNotifierHolder
                // The notifier receives the value of getCpm() converted with toInt().
                holder.notifier.sendWinNotification(holder.getCpm().toInt())
            }
            4 -> {
                val scrollView = target as DiscreteScrollView
                scrollView.b()
            }
            5 -> {
                val activity = target as H5PayActivity
                activity.finish()
            }
            6 -> {
                val idCache = target as IdCache
                // The twelve counters are summed only to decide whether anything was recorded
                // since the last flush.
                val oaidFirstThree = IdCache.oaidFirstCount + IdCache.oaidSecondCount + IdCache.oaidThirdCount
                val oaidFourth = IdCache.oaidFourthCount
                val vaidTotal = IdCache.vaidFirstCount + IdCache.vaidSecondCount + IdCache.vaidThirdCount + IdCache.vaidFourthCount
                val aaidTotal = IdCache.aaidFirstCount + IdCache.aaidSecondCount + IdCache.aaidThirdCount + IdCache.aaidFourthCount
                // When all twelve counts are zero, nothing is written and no counter is touched.
                if (oaidFirstThree + oaidFourth + vaidTotal + aaidTotal > 0) {
                    val contentValues = ContentValues()
                    val valuesArray = arrayOf(contentValues)
                    // Each identifier type is stored as one string that IdCache.formatCounts
                    // builds from its four counters.
                    contentValues.put("oaid", IdCache.formatCounts(idCache, IdCache.oaidFirstCount, IdCache.oaidSecondCount, IdCache.oaidThirdCount, IdCache.oaidFourthCount))
                    contentValues.put("vaid", IdCache.formatCounts(idCache, IdCache.vaidFirstCount, IdCache.vaidSecondCount, IdCache.vaidThirdCount, IdCache.vaidFourthCount))
                    contentValues.put("aaid", IdCache.formatCounts(idCache, IdCache.aaidFirstCount, IdCache.aaidSecondCount, IdCache.aaidThirdCount, IdCache.aaidFourthCount))
                    val dbHelper = IdCache.dbHelper
                    // The target is a fixed content URI assembled from literal segments.
                    val parse = Uri.parse("content://" + "com.vivo.vms.IdProvider" + "/" + "IdentifierId" + "/" + "STATISTICS_vivo")
                    if (parse != null) {
                        // A failed bulk insert is only logged. The counters below are still reset,
                        // so the counts from that run are dropped.
                        try {
                            // The log records the row count returned by bulkInsert.
                            Log.d("VMS_SDK_DB", "insert:" + dbHelper.context.contentResolver.bulkInsert(parse, valuesArray))
                        } catch (_: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters return to zero, so the next run counts only what happens
                    // after this flush.
                    IdCache.aaidSecondCount = 0
                    IdCache.aaidFirstCount = 0
                    IdCache.vaidSecondCount = 0
                    IdCache.vaidFirstCount = 0
                    IdCache.oaidSecondCount = 0
                    IdCache.oaidFirstCount = 0
                    IdCache.aaidFourthCount = 0
                    IdCache.aaidThirdCount = 0
                    IdCache.vaidFourthCount = 0
                    IdCache.vaidThirdCount = 0
                    IdCache.oaidFourthCount = 0
                    IdCache.oaidThirdCount = 0
                }
            }
            7 -> {
                val task = target as CreateFileTask
                // The dialog is dismissed before AlbumFragment reloads its data.
                task.fragment.dismissDialog()
                AlbumFragment.refreshData(task.fragment)
            }
            8 -> {
                val task = target as DeleteDraftsTask
                // Same order as kind 7, but for EditFragment after drafts are deleted.
                task.fragment.dismissDialog()
                EditFragment.refreshData(task.fragment)
            }
            9 -> {
                val message = target as CharSequence
                ThreadUtils.runOnUiThread(com.blankj.utilcode.util.b(1))
                val b = W_2.b
                // Takes the U_2 branch when notifications are disabled or the app may draw
                // overlays; otherwise it builds V_2 with W_2.b.
                val toast: S_2 = if (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() || Settings.canDrawOverlays(
                        Utils.getApp()
                    )
                ) {
                    val i = Build.VERSION.SDK_INT
                    // Example: on API 24 the TYPE_TOAST window type is used. On API 25 and later
                    // with overlay permission, API 26 and up uses TYPE_APPLICATION_OVERLAY and API
                    // 25 uses TYPE_PHONE. Without that permission, U_2 receives W_2.b and 0.
                    if (i < Build.VERSION_CODES.N_MR1) {
                        U_2(WindowManager.LayoutParams.TYPE_TOAST)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (i >= Build.VERSION_CODES.O) {
                            U_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            U_2(WindowManager.LayoutParams.TYPE_PHONE)
                        }
                    } else {
                        U_2(b, 0)
                    }
                } else {
                    V_2(b)
                }
                // Only a weak reference is stored in W_2.c, so that static field does not keep the
                // object alive once nothing else holds it.
                W_2.c = WeakReference(toast)
                var view: View?
                val settings = toast.b
                // The custom-corner layout is inflated when any of the four entries in settings.a
                // is set. Otherwise view stays null and the default-view path below is used.
                if ("dark".equals(null) || "light".equals(null) || settings.a[0] != null || settings.a[1] != null || settings.a[2] != null || settings.a[3] != null) {
                    view =
                        (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.toast_layout_custom_corner,
                            null
                        )
                    // The inflated layout must contain a TextView with android.R.id.message, or
                    // this cast fails.
                    val messageView = view.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(null)) {
                        val drawable = view.getBackground().mutate()
                        (drawable as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(Color.WHITE)
                    }
                    messageView.setText(message)
                    // Entries 0 to 3 map in order to the top-left, top-right, bottom-right and
                    // bottom-left corner views. Each entry that is set becomes that view's
                    // background and makes the view visible.
                    if (settings.a[0] != null) {
                        val viewCornerTopLeft = view.findViewById<View>(R.id.view_corner_top_left)!!
                        ViewCompat.setBackground(viewCornerTopLeft, settings.a[0])
                        viewCornerTopLeft.setVisibility(View.VISIBLE)
                    }
                    if (settings.a[1] != null) {
                        val viewCornerTopRight = view.findViewById<View>(R.id.view_corner_top_right)!!
                        ViewCompat.setBackground(viewCornerTopRight, settings.a[1])
                        viewCornerTopRight.setVisibility(View.VISIBLE)
                    }
                    if (settings.a[2] != null) {
                        val viewCornerBottomRight = view.findViewById<View>(R.id.view_corner_bottom_right)!!
                        ViewCompat.setBackground(viewCornerBottomRight, settings.a[2])
                        viewCornerBottomRight.setVisibility(View.VISIBLE)
                    }
                    if (settings.a[3] != null) {
                        val viewCornerBottomLeft = view.findViewById<View>(R.id.view_corner_bottom_left)!!
                        ViewCompat.setBackground(viewCornerBottomLeft, settings.a[3])
                        viewCornerBottomLeft.setVisibility(View.VISIBLE)
                    }
                } else {
                    view = null
                }
                // A custom view is installed through toast.a.setView. Otherwise the existing view
                // is reused and replaced by the inflated layout only when it is missing or has no
                // message view.
                if (view != null) {
                    toast.c = view
                    toast.a.setView(view)
                    toast.c()
                } else {
                    toast.c = toast.a.getView()
                    // Ensures the message lookup on the next statement finds a TextView rather
                    // than failing on null.
                    if (toast.c == null || toast.c.findViewById<View?>(android.R.id.message) == null) {
                        toast.c =
                            (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.toast_layout_custom_corner,
                                null
                            )
                        toast.a.setView(toast.c)
                    }
                    (toast.c.findViewById<View?>(android.R.id.message) as TextView).setText(message)
                    toast.c()
                }
                toast.d()
            }
            10 -> {
                val toast = target as U_2
                // Kinds 10 and 11 make the same call on the same target type.
                toast.a()
            }
            11 -> {
                val toast = target as U_2
                toast.a()
            }
            12 -> {
                val fragment = target as BasePhoneCodeFragment
                // Decrements the countdown by one on each tick. Example: starting from 60, the
                // label shows 59, and after 60 ticks about one second apart the count reaches 0
                // and the code view is enabled again.
                BasePhoneCodeFragment.setCountDown(fragment, BasePhoneCodeFragment.getCountDown(fragment) - 1)
                // Using <= 0 also ends the repeat when the count was already zero or below.
                if (BasePhoneCodeFragment.getCountDown(fragment) <= 0) {
                    BasePhoneCodeFragment.getCodeView(fragment).setEnabled(true)
                    BasePhoneCodeFragment.getCodeView(fragment).setText(fragment.getString(R.string.get_code, ""))
                } else {
                    BasePhoneCodeFragment.getCodeView(fragment).setText(
                        fragment.getString(
                            R.string.get_code,
                            BasePhoneCodeFragment.getCountDown(fragment).toString()
                        )
                    )
                    // Posting this same instance again keeps kind 12, so this branch runs once
                    // more after 1000 ms; no further post happens once the count ends.
                    BasePhoneCodeFragment.getCountDownHandler(fragment).postDelayed(this, 1000L)
                }
            }
            13 -> {
                val wrapper = target as DrawViewWrapper
                // Nothing renders when there is no provider or when the weak context reference has
                // been cleared.
                if (wrapper.drawProvider != null) {
                    val context = wrapper.contextRef.get()
                    if (context != null) {
                        wrapper.drawView = wrapper.drawProvider.getDrawView(context)
                        // Success is reported with the host view's current width and height, which
                        // are 0 if it has not been laid out yet.
                        wrapper.notifyRenderSuccess(wrapper.hostView.width, wrapper.hostView.height)
                    }
                }
            }
            14 -> {
                val loader = target as InfoFlowLoader
                loader.release()
            }
            15 -> {
                val loader = target as SplashLoader
                loader.release()
            }
            16 -> {
                val holder = target as NativeAdHolder
                // The listener is cleared before the reference is dropped, so the ad object holds
                // no listener afterwards.
                if (holder.nativeAd != null) {
                    holder.nativeAd.setVideoPlayListener(null)
                    holder.nativeAd = null
                }
            }
            17 -> {
                val loader = target as FullScreenLoader
                // Logs the teardown before the full-screen ad is detached.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                // Same teardown order as kind 16: clear the interaction listener, then null the
                // field; an already null ad is skipped.
                if (loader.fullScreenAd != null) {
                    loader.fullScreenAd.setFullScreenVideoAdInteractionListener(null)
                    loader.fullScreenAd = null
                }
            }
            18 -> {
                val loader = target as BannerLoader
                loader.release()
            }
            19 -> {
                val loader = target as InterstitialLoader
                // Same pattern for the interstitial ad; running it twice is harmless because the
                // null check skips the second pass.
                if (loader.interstitialAd != null) {
                    loader.interstitialAd.setAdInteractionListener(null)
                    loader.interstitialAd = null
                }
            }
            20 -> {
                val loader = target as RewardVideoLoader
                // Same pattern for the reward video ad.
                if (loader.rewardAd != null) {
                    loader.rewardAd.setRewardAdInteractionListener(null)
                    loader.rewardAd = null
                }
            }
            21 -> {
                val activity = target as CameraActivity
                // mRecordTime counts seconds, and it is multiplied by 1000 because getMmss
                // receives milliseconds: 75 becomes 75000.
                activity.mRecordTime++
                (activity.mDataBinding as ActivityCkCameraBinding).tvRecordTime.setText(
                    TimeUtil.getMmss(
                        activity.mRecordTime * 1000L
                    )
                )
                // The next tick is the activity's mUpdateRecordTimeTask rather than this runnable,
                // scheduled 1000 ms later.
                activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000L)
            }
            22 -> {
                val activity = target as flc.ast.activity.CameraActivity
                // SimpleDateFormat without an explicit locale uses the default locale, so the
                // weekday name in the date line follows the device language.
                activity.mDataBinding.tvMarkTime.setText(
                    SimpleDateFormat("HH:mm").format(
                        Date(
                            System.currentTimeMillis()
                        )
                    )
                )
                activity.mDataBinding.tvMarkDate.setText(
                    SimpleDateFormat(
                        "yyyy-MM-dd EEEE"
                    ).format(Date(System.currentTimeMillis()))
                )
                activity.mDataBinding.tvMarkWeather.setText(
                    if (TextUtils.isEmpty(flc.ast.activity.CameraActivity.getWeather(activity))) activity.getString(
                        R.string.weather_default
                    ) else flc.ast.activity.CameraActivity.getWeather(activity)
                )
                activity.mDataBinding.tvMarkLocation.setText(
                    if (TextUtils.isEmpty(flc.ast.activity.CameraActivity.getLocation(activity))) activity.getString(
                        R.string.location_default
                    ) else flc.ast.activity.CameraActivity.getLocation(activity)
                )
                // Posts itself again every 2000 ms with no stop condition in this branch; it
                // repeats until the queued callback is removed from the handler.
                flc.ast.activity.CameraActivity.getHandler(activity).postDelayed(this, 2000L)
            }
            23 -> {
                val callback = target as CompressSaveCallback
                // Kinds 23, 24 and 25 share one sequence: dismiss the dialog, show the save
                // message, then open HomeActivity.
                callback.activity.dismissDialog()
                ToastUtils.showShort(R.string.video_save_success)
                callback.activity.startActivity(
                    HomeActivity::class.java
                )
            }
            24 -> {
                val task = target as SaveDraftTask
                task.activity.dismissDialog()
                ToastUtils.showShort(R.string.video_save_success)
                task.activity.startActivity(
                    HomeActivity::class.java
                )
            }
            25 -> {
                val task = target as FairSaveTask
                task.activity.dismissDialog()
                ToastUtils.showShort(R.string.video_save_success)
                task.activity.startActivity(
                    HomeActivity::class.java
                )
            }
            26 -> {
                val callback = target as ClearDraftsCallback
                callback.activity.dismissDialog()
                // Edit mode is cancelled before the drafts are reloaded, so the list is fetched in
                // normal mode.
                HomeDraftsActivity.callCancelEdit(callback.activity)
                HomeDraftsActivity.callGetData(callback.activity)
            }
            27 -> {
                val callback = target as ClearAlbumCallback
                callback.activity.dismissDialog()
                // Same order as kind 26: leave edit mode, then reload the album.
                MyAlbumActivity.exitEditMode(callback.activity)
                MyAlbumActivity.reloadData(callback.activity)
            }
            28 -> {
                val callback = target as AlbumSaveCallback
                callback.activity.dismissDialog()
                // Reloads the album without changing edit mode.
                MyAlbumActivity.reloadData(callback.activity)
            }
            else -> {
                // Reached by kind 29 and every other value not listed above; it leaves edit mode
                // and then reloads the recycle bin.
                val callback = target as RecycleBinCopyCallback
                callback.activity.dismissDialog()
                RecycleBinActivity.exitEditMode(callback.activity)
                RecycleBinActivity.reloadData(callback.activity)
            }
        }
    }
}
