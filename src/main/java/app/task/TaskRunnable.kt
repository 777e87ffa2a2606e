/*
 * Packs one deferred action into a Runnable: kind chooses the branch run() takes, and code, target
 * and payload are that branch's arguments, cast there to whatever the branch expects. Each
 * constructor decides which field holds what. The Intent constructor always sets kind 8 and the
 * callback-list constructors set kind 6, while the others take kind from the caller. Branches
 * deliver events, results and permission statuses, drive emoji init callbacks, update a
 * notification or a bottom sheet, and finish a swipe-to-remove on a log list. The swipe branch can
 * re-post the same instance to its RecyclerView until animations have finished.
 */
package app.task

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View

import androidx.activity.i_2
import androidx.activity.result.g_2
import androidx.core.app.ActivityCompat
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService

import actions.FragmentAction

import app.utils.CallerLookup

import oblevio.ui.filter.SwipeCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.l_2
import com.google.android.material.snackbar.Snackbar

import common.ValueHolder

import events.CodeListener

import fr.vallavia.oblevio.R

import holders.ListenerHolder

import app.ui.adapters.LogViewHolder

import pending.PendingCallback

import recycler.SettleAnimation
import recycler.TouchHelper

import fr.vallavia.oblevio.enums.NumberKind

import viewmodel.BlockageState
import viewmodel.BlockageStateLoader

import work.IntentHandler

import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskRunnable : Runnable {

    // Selects which deferred action run() performs.
    var kind: Int

    /**
     * Integer argument whose meaning depends on kind: it is passed to onEvent, onCode,
     * onRequestPermissionsResult and IntentHandler.handle, and compared with 1 for kind 6.
     */
    val code: Int
    /**
     * The object the action works on, cast per kind; the kind 6 constructor stores a Throwable
     * here instead.
     */
    val target: Any?
    val payload: Any?

    constructor(code: Int, list: ArrayList<*>?) : this(list, code, null)

    /**
     * Wraps one callback in a single-element list for kind 6; a null callback throws
     * NullPointerException before any field is set.
     */
    constructor(callback: EmojiCompat.InitCallback?, code: Int) : this(
        Arrays.asList(callback ?: throw NullPointerException("initCallback cannot be null")),
        code,
        null
    )

    /**
     * Takes target, code, payload and kind in that order; the constructor further down takes the
     * same values with payload and code swapped in position.
     */
    constructor(target: Any?, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    /**
     * Kind is always 8: the intent goes into target and the handler into payload, matching the
     * casts in run().
     */
    constructor(receiver: Any?, intent: Intent, resultCode: Int) {
        this.kind = 8
        this.payload = receiver
        this.target = intent
        this.code = resultCode
    }

    constructor(target: Any?, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    constructor(callbacks: List<*>?, code: Int, exception: Throwable?) {
        this.kind = 6
        // The list is copied, so later changes to the caller's list do not change which callbacks
        // run.
        this.payload = ArrayList(callbacks ?: throw NullPointerException("initCallbacks cannot be null"))
        this.code = code
        this.target = exception
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as BundleCallback).onEvent(code, payload as Bundle?)
            }
            1 -> {
                val registry: g_2 = target as i_2
                val value = (payload as ValueHolder).value
                // If no key is found for code, the branch ends without doing anything.
                val requestKey = registry.a[code] as String?
                if (requestKey != null) {
                    val entry = registry.e[requestKey] as androidx.activity.result.e_2?
                    if (entry != null) {
                        val callback = entry.a
                        if (callback != null) {
                            // When a callback exists the branch returns here, and the value is
                            // passed on only if requestKey was removed from d.
                            if (registry.d.remove(requestKey)) {
                                callback.e(value)
                            }
                            return
                        }
                    }
                    // Reached when the entry or its callback is null: requestKey is removed from
                    // g, and value is stored under it in f.
                    registry.g.remove(requestKey)
                    registry.f[requestKey] = value
                }
            }
            // Builds an Intent with the INTENT_SENDER_REQUEST action, carrying the
            // SendIntentException payload (possibly null) as an extra, and passes it to a along
            // with code.
            2 -> {
                (target as i_2).a(
                    code, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException?
                        )
                )
            }
            3 -> {
                // Fails on purpose once the target type has been checked.
                target as PendingCallback
                throw NullPointerException()
            }
            // target must be both an Activity and an OnRequestPermissionsResultCallback. Each
            // permission's current status comes from PackageManager.checkPermission, without
            // prompting; for two permissions with only the first granted, the callback gets [0,
            // -1].
            4 -> {
                val requestedPermission = payload as Array<String>
                val allowedResults = IntArray(requestedPermission.size)
                with(target as Activity) {
                    val localPackageManager = packageManager
                    val pkgName = packageName

                    for (i in requestedPermission.indices) {
                        val result = localPackageManager
                            .checkPermission(requestedPermission[i], pkgName)
                        allowedResults[i] = result
                    }
                }

                (target as ActivityCompat.OnRequestPermissionsResultCallback).onRequestPermissionsResult(
                    code, requestedPermission, allowedResults
                )
            }
            // A null listener makes this branch do nothing.
            5 -> {
                ((payload as ListenerHolder).listener as CodeListener?).run {
                    if (this != null) {
                        onCode(code)
                    }
                }
            }

            6 -> {
                (payload as List<*>).forEach {
                    val item = it as EmojiCompat.InitCallback
                    // Any code other than 1 calls onFailed(null); only 1 calls onInitialized().
                    if (code != 1) {
                        item.onFailed(null)
                    } else {
                        item.onInitialized()
                    }
                }
            }

            // If any check among attachment, the overridden flag and the owner test fails, the
            // action is dropped with no retry. Only a busy item animator or an unfinished settle
            // animation leads to the re-post at the end.
            7 -> {
                val helper = target as TouchHelper
                val recyclerView = helper.recyclerView
                if (recyclerView != null && recyclerView.isAttachedToWindow) {
                    val animation = payload as SettleAnimation
                    if (!animation.overridden) {
                        val viewHolder = animation.holder
                        val owner = viewHolder.owner
                        // J must not return -1 for the holder.
                        if (owner != null && owner.J(viewHolder) != -1) {
                            val itemAnimator = helper.recyclerView.itemAnimator
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                // Wait until every settle animation has ended.
                                var recoverRunning = false
                                for (ele in helper.animations) {
                                    ele as SettleAnimation
                                    if (!ele.ended) {
                                        recoverRunning = true
                                        break
                                    }
                                }
                                if (!recoverRunning) {
                                    val holder = viewHolder as LogViewHolder

                                    // The swipe callback carries the fragment whose view model and
                                    // contact type the removal uses.
                                    val fragment = (helper.callback as SwipeCallback).fragment

                                    val state = fragment.viewModel.value as BlockageState

                                    val removedNumber = holder.blockedNumber()
                                    // Removal of the number runs on Dispatchers.IO in the view
                                    // model's scope, while the Snackbar below is built right away.
                                    state.viewModelScope.launch(
                                        Dispatchers.IO,
                                        CoroutineStart.DEFAULT,
                                        BlockageStateLoader(state, removedNumber, null) as suspend CoroutineScope.() -> Unit
                                    )

                                    val blockedNumber = holder.blockedNumber()
                                    // Only phone-number kinds go through CallerLookup with the SIM
                                    // country code; other kinds, and a failed lookup, show the
                                    // stored number unchanged.
                                    var msg: String? = if (holder.blockedNumber().kind == NumberKind.PHONE_NUMBER) {
                                        val lookupNumber = holder.blockedNumber()
                                        val lookupContext = fragment.requireContext()
                                        val telephonyManager =
                                            lookupContext.getSystemService("phone") as TelephonyManager
                                        val countryIso = telephonyManager.simCountryIso.uppercase(Locale.ROOT)
                                        val info = CallerLookup.lookup(lookupNumber.number, countryIso)
                                        if (info != null) {
                                            info.displayNumber
                                        } else {
                                            blockedNumber.number
                                        }
                                    } else {
                                        blockedNumber.number
                                    }

                                    val rootView = holder
                                        .itemView

                                    val context = fragment.requireContext()
                                    val typeName = fragment.contactType.getLabel(context, false)
                                    // removed_from is filled with the shown number and the contact
                                    // type label, in that order.
                                    msg = fragment.requireContext().resources.getString(
                                        R.string.removed_from,
                                        msg,
                                        typeName
                                    )

                                    val undoLabel = fragment.requireContext().resources.getString(R.string.undo)

                                    // The Snackbar's undo action wraps a FragmentAction built from
                                    // the fragment and the holder.
                                    val undoAction = FragmentAction(
                                        fragment, 2, holder
                                    )

                                    val snackBar = Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG)
                                    snackBar.setAction(undoLabel, l_2(8, undoAction))
                                    snackBar.show()

                                    // Returning skips the re-post below, so the removal happens
                                    // only once.
                                    return
                                }
                            }
                            // Posting this same instance repeats the whole check on a later pass
                            // until the animations have finished.
                            helper.recyclerView.post(this)
                        }
                    }
                }
            }

            // The handler gets the intent and result code from the kind 8 constructor.
            8 -> {
                (payload as IntentHandler)
                    .handle(target as Intent?, code)
            }
            9 -> {
                (target as SystemForegroundService).apply {
                    z.notify(
                        code,
                        payload as Notification
                    )
                }
            }
            else -> {
                (target as BottomSheetBehavior<*>)
                    .E(code, payload as View?, false)
            }
        }
    }
}
