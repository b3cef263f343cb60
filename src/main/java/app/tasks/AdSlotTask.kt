/*
 * Runs one of two jobs as a Runnable. Kind 0 loads an ad slot through an AdLoader and then reports
 * the task to Tracker. Kind 1 gives the current thread a temporary name and applies received
 * settings to a connection through EventTask.applySettings. The second constructor reuses the
 * context, slotConfig and loader fields for a thread name, an EventTask and a Settings, so the
 * field names describe only kind 0.
 */
package app.tasks

import android.content.Context
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import protocol.Settings

class AdSlotTask : Runnable {
    val kind: Int
    val context: Any?
    val slotConfig: Any?
    val loader: Any?

    constructor(loader: AdLoader?, context: Context?, slotConfig: MediationAdSlotValueSet?) {
        kind = 0
        this.loader = loader
        this.context = context
        this.slotConfig = slotConfig
    }

    constructor(context: String?, slotConfig: EventTask?, loader: Settings?) {
        kind = 1
        this.context = context
        this.slotConfig = slotConfig
        this.loader = loader
    }

    override fun run() {
        when (kind) {
            0 -> {
                val adLoader = loader as AdLoader?
                val ctx = context as Context?
                adLoader!!.load(
                    ctx, slotConfig as MediationAdSlotValueSet?
                )
                Tracker.track(
                    AdSlotTask::class.java.name, ctx
                )
            }
            else -> {
                val thread = Thread.currentThread()
                val oldName = thread.name
                // The name is restored in finally, so a failure in applySettings doesn't leave the
                // thread renamed.
                thread.name = context as String
                try {
                    (slotConfig as EventTask?)!!.applySettings(
                        loader as Settings
                    )
                } finally {
                    thread.name = oldName
                }
            }
        }
    }
}
