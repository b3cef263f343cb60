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
import android.view.ViewGroup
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
import flc.ast.databinding.ActivityCameraBinding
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

    constructor(message: CharSequence) : this(message, 9)

    /**
     * Each kind casts target to its own expected type, so pairing a kind with any other object
     * throws ClassCastException. Kinds that touch views must run on the main thread.
     */
    override fun run() {
        when (kind) {
            0 -> (target as TitleBar).addOnLayoutChangeListener(target)
            1 -> {
                // This pass repeats until the pool is empty. waitNanos of -1 ends the run, and
                // cleanupRunning was already cleared under the lock so a later caller can start
                // cleanup again.
                while (true) {
                    val demo = target as ConnectionSweeper

                    // Read once per pass so every idle duration in the scan is measured against
                    // the same instant.
                    val now = System.nanoTime()

                    var longestIdleConnection: IdleConnection? = null
                    var evict = false
                    // Find the connection that has been idle the longest.
                    //    - If that connection has been idle for the maximum keep alive duration, or if
                    //      there are too many idle connections, close that connection.
                    //    - Otherwise work out how long to wait before the next run.
                    val waitNanos: Long = synchronized(demo) {
                        // Starts at Long.MIN_VALUE so the first idle connection always wins the
                        // comparison. With no idle connections it stays there and the wait branch
                        // is taken.
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var liveConnectionCount = 0
                        for (connection in demo.connections) {
                            // If the connection is in use, keep searching.
                            if (demo.countAllocations(connection, now) > 0) {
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
                        val keepAliveDurationNs = demo.keepAliveNanos
                        // Example: keep-alive 5 min, longest idle 2 min, 3 idle with a limit of 5,
                        // so the loop waits 3 min. Over the idle limit, the longest-idle
                        // connection is evicted even before it expires.
                        if (longestIdleDuration < keepAliveDurationNs && idleConnectionCount <= demo.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                // A connection will be ready to evict soon.
                                keepAliveDurationNs - longestIdleDuration
                            } else if (liveConnectionCount > 0) {
                                // All connections are in use. It'll be at least the keep alive duration 'til we run
                                // again.
                                keepAliveDurationNs
                            } else {
                                // No connections, idle or in use.
                                demo.cleanupRunning = false
                                -1L
                            }
                        } else {
                            // We've chosen a connection to evict; it is closed outside the lock.
                            demo.connections.remove(longestIdleConnection)
                            // A wait of 0 makes the loop rescan at once, since more connections
                            // may also be due for eviction.
                            evict = true
                            0L
                        }
                    }
                    if (evict) {
                        // The connection is already out of the pool list, so only its socket is
                        // left to close here. Errors from closing are ignored.
                        IoUtils.closeQuietly(longestIdleConnection!!.socket())
                    }
                    if (waitNanos == -1L) return
                    try {
                        // wait() needs the monitor of demo, or it throws
                        // IllegalMonitorStateException. A notify on demo ends the wait early and
                        // triggers a rescan.
                        synchronized(demo) {
                            // Splits the wait into millis and leftover nanos. For example,
                            // 3_500_000 ns gives 3 ms plus 500_000 ns.
                            val longestWaitMillis = waitNanos / 1000000L
                            val remainingNanos = (waitNanos - 1000000L * longestWaitMillis).toInt()
                            // wait(0, 0) would block until notified, so a zero wait skips waiting
                            // entirely.
                            if (longestWaitMillis > 0 || remainingNanos > 0) {
                                (demo as java.lang.Object).wait(longestWaitMillis, remainingNanos)
                            }
                        }
                    } catch (_: InterruptedException) {
                        // After an interrupt, reset() runs and the loop keeps going rather than
                        // exiting.
                        val demo1 = target as ConnectionSweeper
                        demo1.reset()
                    }
                }
            }
            2 -> {
                val name = StringBuilder()
                name.append("OkHttp ")
                val demo2 = target as Http2Connection
                name.append(demo2.connectionName).append(" ping")
                // The thread is renamed only for the length of the ping, so a thread dump shows
                // which connection it serves.
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = name.toString()
                try {
                    demo2.writePing(false, 0, 0)
                } finally {
                    // Runs in finally so the pooled thread gets its old name back even when
                    // writePing throws.
                    currentThread.name = oldName
                }
            }
            3 -> {
                val demo3 = target as WinNotifierHolder
                demo3.notifier.sendWinNotification(demo3.getCpm().toInt())
            }
            4 -> {
                val demo4 = target as DiscreteScrollView
                demo4.b()
            }
            5 -> {
                val demo5 = target as H5PayActivity
                demo5.finish()
            }
            6 -> {
                val demo6 = target as IdCache
                val sum_v1 = IdCache.oaidFirstCount + IdCache.oaidSecondCount + IdCache.oaidThirdCount
                val sum_v2 = IdCache.oaidFourthCount
                val sum_v3 = IdCache.vaidFirstCount + IdCache.vaidSecondCount + IdCache.vaidThirdCount + IdCache.vaidFourthCount
                val sum_v5 = IdCache.aaidFirstCount + IdCache.aaidSecondCount + IdCache.aaidThirdCount + IdCache.aaidFourthCount
                // Nothing is written while the summed counters are zero, which avoids inserting
                // empty rows.
                if (sum_v1 + sum_v2 + sum_v3 + sum_v5 > 0) {
                    val contentValues = ContentValues()
                    // bulkInsert takes an array, so the single row is wrapped in a one-element
                    // array.
                    val valuesArray = arrayOf(contentValues)
                    contentValues.put("oaid", IdCache.formatCounts(demo6, IdCache.oaidFirstCount, IdCache.oaidSecondCount, IdCache.oaidThirdCount, IdCache.oaidFourthCount))
                    contentValues.put("vaid", IdCache.formatCounts(demo6, IdCache.vaidFirstCount, IdCache.vaidSecondCount, IdCache.vaidThirdCount, IdCache.vaidFourthCount))
                    contentValues.put("aaid", IdCache.formatCounts(demo6, IdCache.aaidFirstCount, IdCache.aaidSecondCount, IdCache.aaidThirdCount, IdCache.aaidFourthCount))
                    val idcacheding = IdCache.dbHelper
                    val parse = Uri.parse("content://" + "com.vivo.vms.IdProvider" + "/" + "IdentifierId" + "/" + "STATISTICS_vivo")
                    if (parse != null) {
                        // An insert failure is only logged. The counters below are reset either
                        // way, so counts from a failed insert are dropped, not retried.
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + idcacheding.context.contentResolver.bulkInsert(parse, valuesArray))
                        } catch (_: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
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
                val demo7 = target as CreateFileTask
                demo7.fragment.dismissDialog()
                AlbumFragment.refreshData(demo7.fragment)
            }
            8 -> {
                val demo8 = target as DeleteDraftsTask
                demo8.fragment.dismissDialog()
                EditFragment.refreshData(demo8.fragment)
            }
            9 -> {
                val demo9 = target as CharSequence
                ThreadUtils.runOnUiThread(com.blankj.utilcode.util.b(1))
                val b = W_2.b
                // The toast variant built here depends on whether notifications are enabled,
                // overlay permission and the SDK level.
                val cVar: S_2 = if (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() || Settings.canDrawOverlays(
                        Utils.getApp()
                    )
                ) {
                    val i = Build.VERSION.SDK_INT
                    if (i < 25) {
                        U_2(2005)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (i >= 26) {
                            U_2(2038)
                        } else {
                            U_2(2002)
                        }
                    } else {
                        U_2(b, 0)
                    }
                } else {
                    V_2(b)
                }
                // Held weakly so this holder does not keep the toast or its views alive.
                W_2.c = WeakReference(cVar)
                var view: View?
                val bVar = cVar.b
                if ("dark".equals(null) || "light".equals(null) || bVar.a[0] != null || bVar.a[1] != null || bVar.a[2] != null || bVar.a[3] != null) {
                    view =
                        (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater).inflate(
                            R.layout.toast_layout_custom_corner,
                            null as ViewGroup?
                        )
                    // The custom layout must contain android.R.id.message, or this cast fails.
                    val viewID = view.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(null)) {
                        val drawable = view.getBackground().mutate()
                        (drawable as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        viewID.setTextColor(-1)
                    }
                    viewID.setText(demo9)
                    // Corner slots 0 to 3 run clockwise from top-left. Each corner view stays
                    // hidden unless its drawable is set.
                    if (bVar.a[0] != null) {
                        val viewCornerTopLeft = view.findViewById<View>(R.id.view_corner_top_left)!!
                        ViewCompat.setBackground(viewCornerTopLeft, bVar.a[0])
                        viewCornerTopLeft.setVisibility(View.VISIBLE)
                    }
                    if (bVar.a[1] != null) {
                        val viewCornerTopRight = view.findViewById<View>(R.id.view_corner_top_right)!!
                        ViewCompat.setBackground(viewCornerTopRight, bVar.a[1])
                        viewCornerTopRight.setVisibility(View.VISIBLE)
                    }
                    if (bVar.a[2] != null) {
                        val viewCornerBottomRight = view.findViewById<View>(R.id.view_corner_bottom_right)!!
                        ViewCompat.setBackground(viewCornerBottomRight, bVar.a[2])
                        viewCornerBottomRight.setVisibility(View.VISIBLE)
                    }
                    if (bVar.a[3] != null) {
                        val viewCornerBottomLeft = view.findViewById<View>(R.id.view_corner_bottom_left)!!
                        ViewCompat.setBackground(viewCornerBottomLeft, bVar.a[3])
                        viewCornerBottomLeft.setVisibility(View.VISIBLE)
                    }
                } else {
                    view = null
                }
                if (view != null) {
                    cVar.c = view
                    cVar.a.setView(view)
                    cVar.c()
                } else {
                    // This reuses the toast's own view when it already has a message TextView.
                    cVar.c = cVar.a.getView()
                    // The custom layout is inflated only when the existing view cannot show text,
                    // so the setText below always finds its TextView.
                    if (cVar.c == null || cVar.c.findViewById<View?>(android.R.id.message) == null) {
                        cVar.c =
                            (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater).inflate(
                                R.layout.toast_layout_custom_corner,
                                null as ViewGroup?
                            )
                        cVar.a.setView(cVar.c)
                    }
                    (cVar.c.findViewById<View?>(android.R.id.message) as TextView).setText(demo9)
                    cVar.c()
                }
                // Runs last, after the view is attached and the text is set.
                cVar.d()
            }
            10 -> {
                val demo10 = target as U_2
                demo10.a()
            }
            11 -> {
                val demo11 = target as U_2
                demo11.a()
            }
            12 -> {
                val demo12 = target as BasePhoneCodeFragment
                // One tick per second. Starting from 60, the button shows 59 and re-arms 59 more
                // times before being enabled again.
                BasePhoneCodeFragment.setCountDown(demo12, BasePhoneCodeFragment.getCountDown(demo12) - 1)
                if (BasePhoneCodeFragment.getCountDown(demo12) <= 0) {
                    BasePhoneCodeFragment.getCodeView(demo12).setEnabled(true)
                    // When the countdown ends, the string is formatted with an empty argument so
                    // no number is left in the label.
                    BasePhoneCodeFragment.getCodeView(demo12).setText(demo12.getString(R.string.get_code, ""))
                } else {
                    BasePhoneCodeFragment.getCodeView(demo12).setText(
                        demo12.getString(
                            R.string.get_code,
                            BasePhoneCodeFragment.getCountDown(demo12).toString()
                        )
                    )
                    // Re-posts this same runnable, so the countdown keeps going only while the
                    // count is above zero.
                    BasePhoneCodeFragment.getCountDownHandler(demo12).postDelayed(this, 1000L)
                }
            }
            13 -> {
                val demo13 = target as DrawViewWrapper
                if (demo13.drawProvider != null) {
                    // The context is held weakly. If it has been collected, nothing is rendered
                    // and no success is reported.
                    val context = demo13.contextRef.get() as Context?
                    if (context != null) {
                        demo13.drawView = demo13.drawProvider.getDrawView(context)
                        demo13.notifyRenderSuccess(demo13.hostView.width, demo13.hostView.height)
                    }
                }
            }
            14 -> {
                val demo14 = target as InfoFlowLoader
                demo14.release()
            }
            15 -> {
                val demo15 = target as SplashLoader
                demo15.release()
            }
            16 -> {
                val demo16 = target as NativeAdHolder
                if (demo16.nativeAd != null) {
                    // The listener is cleared before the reference is dropped so the ad cannot
                    // call back into this holder. The null check makes repeat calls harmless.
                    demo16.nativeAd.setVideoPlayListener(null)
                    demo16.nativeAd = null
                }
            }
            17 -> {
                val demo17 = target as FullScreenLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (demo17.fullScreenAd != null) {
                    // Same teardown order: clear the listener first, then drop the ad. Calling it
                    // twice does nothing.
                    demo17.fullScreenAd.setFullScreenVideoAdInteractionListener(null)
                    demo17.fullScreenAd = null
                }
            }
            18 -> {
                val demo18 = target as BannerLoader
                demo18.release()
            }
            19 -> {
                val demo19 = target as InterstitialLoader
                if (demo19.interstitialAd != null) {
                    // Same teardown order: clear the listener first, then drop the ad. Calling it
                    // twice does nothing.
                    demo19.interstitialAd.setAdInteractionListener(null)
                    demo19.interstitialAd = null
                }
            }
            20 -> {
                val demo20 = target as RewardVideoLoader
                if (demo20.rewardAd != null) {
                    // Same teardown order: clear the listener first, then drop the ad. Calling it
                    // twice does nothing.
                    demo20.rewardAd.setRewardAdInteractionListener(null)
                    demo20.rewardAd = null
                }
            }
            21 -> {
                val demo21 = target as CameraActivity
                // mRecordTime counts whole seconds. For example, 75 becomes 75000 ms before
                // getMmss formats it.
                demo21.mRecordTime++
                (demo21.mDataBinding as ActivityCkCameraBinding).tvRecordTime.setText(
                    TimeUtil.getMmss(
                        demo21.mRecordTime * 1000L
                    )
                )
                // This posts mUpdateRecordTimeTask, not this runnable, so stopping the timer means
                // removing that task from mHandler.
                demo21.mHandler.postDelayed(demo21.mUpdateRecordTimeTask, 1000L)
            }
            22 -> {
                // Time, date, weather and location are refreshed every 2 s. The date and weekday
                // use the default locale.
                val demo22 = target as flc.ast.activity.CameraActivity
                (demo22.mDataBinding as ActivityCameraBinding).tvMarkTime.setText(
                    SimpleDateFormat("HH:mm").format(
                        Date(
                            System.currentTimeMillis()
                        )
                    )
                )
                (demo22.mDataBinding as ActivityCameraBinding).tvMarkDate.setText(
                    SimpleDateFormat(
                        "yyyy-MM-dd EEEE"
                    ).format(Date(System.currentTimeMillis()))
                )
                (demo22.mDataBinding as ActivityCameraBinding).tvMarkWeather.setText(
                    if (TextUtils.isEmpty(flc.ast.activity.CameraActivity.getWeather(demo22))) demo22.getString(
                        R.string.weather_default
                    ) else flc.ast.activity.CameraActivity.getWeather(demo22)
                )
                (demo22.mDataBinding as ActivityCameraBinding).tvMarkLocation.setText(
                    if (TextUtils.isEmpty(flc.ast.activity.CameraActivity.getLocation(demo22))) demo22.getString(
                        R.string.location_default
                    ) else flc.ast.activity.CameraActivity.getLocation(demo22)
                )
                // Re-posts itself indefinitely. Only removing it from this handler stops the
                // refresh.
                flc.ast.activity.CameraActivity.getHandler(demo22).postDelayed(this, 2000L)
            }
            23 -> {
                val demo23 = target as CompressSaveCallback
                // The dialog is dismissed before the toast and the navigation to the home screen.
                demo23.activity.dismissDialog()
                ToastUtils.showShort(R.string.video_save_success)
                demo23.activity.startActivity(
                    HomeActivity::class.java
                )
            }
            24 -> {
                val demo24 = target as SaveDraftTask
                demo24.activity.dismissDialog()
                ToastUtils.showShort(R.string.video_save_success)
                demo24.activity.startActivity(
                    HomeActivity::class.java
                )
            }
            25 -> {
                val demo25 = target as FairSaveTask
                demo25.activity.dismissDialog()
                ToastUtils.showShort(R.string.video_save_success)
                demo25.activity.startActivity(
                    HomeActivity::class.java
                )
            }
            26 -> {
                val demo26 = target as ClearDraftsCallback
                demo26.activity.dismissDialog()
                // Edit mode is cancelled before the reload so the refreshed list is not shown in a
                // stale edit state.
                HomeDraftsActivity.callCancelEdit(demo26.activity)
                HomeDraftsActivity.callGetData(demo26.activity)
            }
            27 -> {
                val demo27 = target as ClearAlbumCallback
                demo27.activity.dismissDialog()
                // Edit mode is reset before the reload so the refreshed list is not shown in a
                // stale edit state.
                MyAlbumActivity.exitEditMode(demo27.activity)
                MyAlbumActivity.reloadData(demo27.activity)
            }
            28 -> {
                val demo28 = target as AlbumSaveCallback
                demo28.activity.dismissDialog()
                MyAlbumActivity.reloadData(demo28.activity)
            }
            else -> {
                // Every kind not matched above, including negatives and values over 28, lands
                // here.
                val demo_atk = target as RecycleBinCopyCallback
                demo_atk.activity.dismissDialog()
                RecycleBinActivity.exitEditMode(demo_atk.activity)
                RecycleBinActivity.reloadData(demo_atk.activity)
            }
        }
    }
}
