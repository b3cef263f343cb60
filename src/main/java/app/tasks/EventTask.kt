/*
 * Dispatches on kind to one of eleven jobs: starting and showing ads, chaining continuations for
 * the futures types, and reading frames for an HTTP/2 connection. The others report an uncreated
 * biz activity, total up a disk cache, update the image-editor screen or set a drawable. target
 * and arg are untyped and are cast differently in each branch. applySettings is a separate entry
 * point that treats target as a Connection. It merges received peer settings, adjusts each
 * stream's write window, acknowledges the settings and then queues an ActionTask of kind 3 for the
 * listener's onSettings.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import biz.Callback
import biz.Session
import cleanup.Closer
import com.blankj.utilcode.util.ImageUtils
import com.kwad.sdk.api.KsVideoPlayConfig
import com.stark.imgedit.view.StickerView
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase
import common.Reporter
import diskcache.Cache
import flc.ast.activity.CropBitmapTask
import flc.ast.activity.EditPictureActivity
import flc.ast.activity.SaveTempPathTask
import futures.CancelListener
import futures.ChainException
import futures.Chainer
import futures.Completer
import futures.Deferred
import futures.FailureListener
import futures.Mapper
import futures.Outcome
import futures.Schedulers
import global.Config
import http2.Connection
import http2.Reader
import http2.Stream
import prefs.RecordPref
import protocol.Settings
import text.Strings
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class EventTask : Runnable {
    val kind: Int
    val target: Any?
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    override fun run() {
        when (kind) {
            0 -> {
                val starter = target as InterstitialStarter?
                val context = arg as Context?
                starter!!.start(context)
                Tracker.track(
                    EventTask::class.java.name, context
                )
            }
            1 -> {
                // Kind 1: runs the Chainer continuation on the finished outcome. A ChainException
                // passes its cause to the secondary Deferred when that cause is an Exception, and
                // otherwise passes the wrapper itself. Any other Exception is passed directly.
                val completer = target as Completer?
                val pending: Outcome?
                pending = try {
                    (completer!!.primary as Chainer).then(arg as Outcome?) as Outcome?
                } catch (e: ChainException) {
                    if (e.cause is Exception) {
                        (completer!!.secondary as Deferred).setError(e.cause as Exception)
                    } else {
                        (completer!!.secondary as Deferred).setError(e)
                    }
                    return
                } catch (e: Exception) {
                    (completer!!.secondary as Deferred).setError(e)
                    return
                }
                // A null continuation result fails the completer. Otherwise the completer is
                // attached to the returned outcome on the direct executor: first as its listener,
                // then as a failure and a cancel listener added to the listener queue, with flush
                // called after each add.
                if (pending == null) {
                    completer.fail(NullPointerException("Continuation returned null"))
                } else {
                    val executor = Schedulers.direct
                    pending.addListener(executor, completer)
                    val deferred = pending as Deferred
                    val failureCompleter = Completer(executor, completer as FailureListener)
                    val queue = deferred.listenerQueue
                    queue.add(failureCompleter)
                    deferred.flush()
                    queue.add(Completer(executor, completer as CancelListener))
                    deferred.flush()
                }
            }
            2 -> {
                // Kind 2: like kind 1, but the Mapper receives the result value rather than the
                // Outcome. Errors go to completer.fail, and a CancellationException cancels the
                // completer instead of failing it.
                val completer = target as Completer?
                val pending: Outcome?
                pending = try {
                    (completer!!.primary as Mapper).then(
                        (arg as Outcome).getResult()
                    )
                } catch (e: ChainException) {
                    if (e.cause is Exception) {
                        completer!!.fail(e.cause as Exception)
                    } else {
                        completer!!.fail(e)
                    }
                    return
                } catch (e: CancellationException) {
                    completer!!.cancel()
                    return
                } catch (e: Exception) {
                    completer!!.fail(e)
                    return
                }
                if (pending == null) {
                    completer.fail(NullPointerException("Continuation returned null"))
                } else {
                    val executor = Schedulers.direct
                    pending.addListener(executor, completer)
                    val deferred = pending as Deferred
                    val failureCompleter = Completer(executor, completer as FailureListener)
                    val queue = deferred.listenerQueue
                    queue.add(failureCompleter)
                    deferred.flush()
                    queue.add(Completer(executor, completer as CancelListener))
                    deferred.flush()
                }
            }
            3 -> {
                val connection =
                    target as Connection?
                val reader = arg as Reader
                try {
                    // The first frame is read with true and must succeed, or the missing SETTINGS
                    // preface becomes an IOException. After that, frames are read until nextFrame
                    // returns false.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // An IOException closes with (2, 2, e) and returns. Any other Throwable closes
                    // with (3, 3, null) and is rethrown. A normal end of frames closes with (1, 6,
                    // null). The reader is closed quietly on every path.
                    connection!!.close(2, 2, e)
                    Closer.closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    connection!!.close(3, 3, null)
                    Closer.closeQuietly(reader)
                    throw e
                }
                connection!!.close(1, 6, null)
                Closer.closeQuietly(reader)
            }
            4 -> {
                val starter = target as InterstitialStarter?
                val activity = arg as Activity
                // Kind 4: shows the interstitial only when an ad is loaded and the activity isn't
                // finishing.
                if (starter!!.ad == null) return
                if (activity.isFinishing) return
                starter.ad!!.show(activity)
            }
            5 -> {
                val session: Session?
                session = target as Session?
                val config = session!!.bizContext
                // Kind 5: does nothing once the activity was created. Otherwise it reports
                // ErrActNotCreated. Only when the global Config is enabled does it mark the report
                // and pass the fetched record to the callback in arg.
                if (config!!.activityCreated) {
                    return
                }
                Reporter.report(
                    config, "biz", "ErrActNotCreated", ""
                )
                if (Config.getInstance().enabled) {
                    session.bizContext!!.notCreatedReported = true
                    val record = RecordPref.fetchRecord()
                    val callback = arg as Callback
                    callback.onResult(record)
                }
            }
            6 -> {
                // Kind 6: adds each listed file's length and a count of one to the cache totals,
                // and records its lastModified as its last usage date. Totals are added once after
                // the loop. For example, files of 100 and 250 bytes add 350 to cacheSize and 2 to
                // cacheCount. A null listing leaves the cache unchanged.
                val files = (arg as File).listFiles(
                    com.blankj.utilcode.util.d(0)
                )
                if (files != null) {
                    var tSize = 0
                    var tCount = 0
                    val cache = target as Cache
                    for (file in files) {
                        tSize += file.length().toInt()
                        tCount++
                        (cache.lastUsageDates as MutableMap<File, Long?>)[file] = file.lastModified()
                    }
                    (cache.cacheSize as AtomicLong).getAndAdd(tSize.toLong())
                    (cache.cacheCount as AtomicInteger).getAndAdd(tCount)
                }
            }
            7 -> {
                val splashVideo = target as SplashVideo?
                val activity = arg as Activity?
                if (splashVideo!!.interstitialAd == null) return
                // Kind 7: sound is enabled only when the video isn't muted; for example, isMuted
                // true builds a config with sound off.
                val isMuted = splashVideo.isMuted
                val videoConfig =
                    KsVideoPlayConfig.Builder().videoSoundEnable(!isMuted).build()
                splashVideo.interstitialAd!!.showInterstitialAd(activity, videoConfig)
            }
            8 -> {
                // Kind 8: takes the cropped bitmap from arg as both the edit and origin image,
                // shows it, then restarts cropping through callInitCrop.
                val holder = target as CropBitmapTask
                val activity = holder.activity
                activity!!.dismissDialog()
                val bitmap = arg as Bitmap?
                EditPictureActivity.setEditBitmap(activity, bitmap)
                EditPictureActivity.setOriginBitmap(
                    activity,
                    EditPictureActivity.getEditBitmap(activity)
                )
                activity.mDataBinding.ivEditPicture.setImageBitmap(
                    EditPictureActivity.getOriginBitmap(activity)
                )
                EditPictureActivity.callInitCrop(activity)
            }
            9 -> {
                val holder = target as SaveTempPathTask
                val activity = holder.activity
                activity!!.dismissDialog()
                val path = arg as String?
                EditPictureActivity.setEditBitmap(
                    activity, ImageUtils.getBitmap(path)
                )
                EditPictureActivity.setOriginBitmap(
                    activity,
                    EditPictureActivity.getEditBitmap(activity)
                )
                activity.mDataBinding.ivEditPicture.setImageBitmap(
                    EditPictureActivity.getOriginBitmap(activity)
                )
                // Kind 9 also clears the sticker list and invalidates the view so the removed
                // stickers are no longer drawn.
                val stickerView: StickerView =
                    activity.mDataBinding.stickerView
                stickerView.stickers.clear()
                stickerView.invalidate()
            }
            else -> (target as ImageViewTouchBase?)!!.updateDrawable(arg as Drawable?)
        }
    }

    /**
     * Takes the writer lock, then the connection lock, in that order, while merging settings and
     * collecting streams.
     */
    fun applySettings(peerSettings: Settings) {
        val connection =
            target as Connection
        val listenersToNotify: Array<Stream>
        var delta: Long = 0
        synchronized(connection.writer) {
            synchronized(connection) {
                // The initial window size is read before and after the merge, and the change
                // between them is passed on to each stream.
                val previousInitialWindowSize = connection.peerSettings.initialWindowSize()
                val settings = connection.peerSettings
                // Copies every setting present in the received frame
                for (i in 0 until 10) {
                    // Bit i of presentMask marks setting i as present; for example, a mask of
                    // 0b10010 copies only settings 1 and 4.
                    if (((1 shl i) and peerSettings.presentMask) != 0) {
                        settings.set(i, (peerSettings.values as IntArray)[i])
                    }
                }
                val peerInitialWindowSize = connection.peerSettings.initialWindowSize()
                // Streams aren't adjusted when the new size is -1 or unchanged. For example, a
                // change from 1000 to 1500 gives a delta of 500 for every open stream.
                if (peerInitialWindowSize == -1 || peerInitialWindowSize == previousInitialWindowSize) {
                    delta = 0
                    listenersToNotify = emptyArray()
                } else {
                    delta = (peerInitialWindowSize - previousInitialWindowSize).toLong()
                    if (connection.streams.isNotEmpty()) {
                        listenersToNotify =
                            connection.streams.values
                                .toTypedArray()
                    } else listenersToNotify = emptyArray()
                }
            }
            // The acknowledgement is written after the connection lock is released but while the
            // writer lock is still held. A write failure closes the connection with (2, 2, e).
            try {
                connection.writer.applyAndAckSettings(connection.peerSettings)
            } catch (e: IOException) {
                connection.close(2, 2, e)
            }
        }

        // Windows are adjusted outside the connection locks, each under its own stream lock.
        // Waiting threads are woken only when delta is positive.
        for (stream in listenersToNotify) {
            synchronized(stream) { stream.writeBytesMaximum += delta
                if (delta > 0) {
                    (stream as java.lang.Object).notifyAll()
                }
            }
        }

        // Queues an ActionTask of kind 3, which names the listener thread "OkHttp <connectionName>
        // settings" while calling onSettings.
        Connection.listenerExecutor.execute(
            ActionTask(
                Strings.concat(
                    StringBuilder("OkHttp "), connection.connectionName, " settings"
                ), this
            )
        )
    }
}
