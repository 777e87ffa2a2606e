/*
 * Adapts one wrapped object, held in target, to many small callback and writer interfaces, with
 * kind recording which role the constructor set up. Each method casts target to the type its role
 * needs and forwards to it, so a method works only on a holder built for that role; otherwise the
 * cast throws ClassCastException. Roles include writing protobuf fields, routing analytics log
 * lines and session timestamps, exposing a ContentInfo, delivering fragment IntentSender results,
 * handling navigation menu clicks, applying window insets as padding, configuring ad requests and
 * caching compiled regex patterns.
 */
package app.core;

import app.actions.ActionRegistry;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.datastore.preferences.protobuf.g0_2;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.y_2;

import app.listeners.AnalyticsListener;

import app.support.Holder;

import app.content.ClipContentInfo;
import app.content.ClipDataCompat;
import app.content.ClipMetadata;
import app.content.ContentSupplier;

import app.resources.ResourceNames;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.measurement.AnalyticsCore;
import app.measurement.AppMeasurementImpl;
import app.measurement.EventController;
import app.measurement.EventGroup;
import app.measurement.EventLogger;
import app.measurement.ExperimentFlags;
import app.measurement.LogEventType;
import app.measurement.SessionStore;

import app.buffer.Buffer;

import fr.vallavia.oblevio.R;

import app.presenter.MenuPresenterCallback;

import app.text.PatternCache;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import app.menu.MenuBuilder;
import app.menu.MenuItemListener;

import app.navigation.NavAction;
import app.navigation.NavBackStackEntry;
import app.navigation.NavController;
import app.navigation.NavGraph;
import app.navigation.NavOptions;
import app.navigation.PaddingRect;

import app.actionmode.ActionModeListener;
import app.actionmode.MenuListener;

import app.state.ViewState;

import app.events.AnalyticsEvent;

import app.sink.EventSink;

import app.view.ControllerImpl;
import app.view.ControllerImpl30;
import app.view.ViewCompat;
import app.view.ViewGroupListener;
import androidx.core.view.WindowInsetsCompat;

import app.dispatch.EventDispatcher;
import app.dispatch.EventManager;
import app.dispatch.EventRecorder;

import app.tracking.TrackingListener;

import app.fragments.FragmentStore;

import kotlin.jvm.internal.Intrinsics;

import app.navutils.NavigationUtils;
import app.navlisteners.NavigationListener;
import app.graph.GraphResolver;

import app.navhost.NavBinding;
import app.navhost.NavHostFragment;

import app.ads.AdConfig;

import app.bridge.EventBridge;
import app.bridge.EventBridgeImpl;

import app.tracker.Tracker;

public final class DelegateHolder implements ActionModeListener, MenuListener, MenuPresenterCallback, ViewGroupListener,
        androidx.activity.result.b_2, EventRecorder, EventDispatcher, TrackingListener, ContentSupplier, NavigationListener,
        MenuItemListener, Buffer, Tracker {
    /**
     * Role tag set once by each constructor; toString and getCachedPattern switch on it, and the
     * ContentInfo, view, writer and SwipeDismissBehavior constructors fix it at 6, 7, 8 and 23.
     */
    public final int kind;
    /**
     * The object every method casts and delegates to; it stays null for kind 12 and for the
     * SwipeDismissBehavior constructor, so methods that read it cannot be used there.
     */
    public Object target;

    /**
     * Kind 11 builds an AdConfig that already carries one test device id, which setAdapterExtras
     * may later remove; kind 12 wraps nothing; any other value gets an empty ArrayDeque as target.
     */
    public DelegateHolder(int size) {
        this.kind = size;
        switch (size) {
            case 11:
                AdConfig adConfig = new AdConfig();
                this.target = adConfig;
                adConfig.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 12:
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }

    /**
     * Each protobuf write method takes the field number first and forwards to the writer given to
     * the kind-8 constructor; int32, enum and uint32 share one call, as do int64 and uint64.
     */
    public final void writeInt32(int i, int i2) throws IOException {
        ((r_2) this.target).Q(i, i2);
    }

    public final void writeInt64(int i, long j) throws IOException {
        ((r_2) this.target).Z(i, j);
    }

    public final void writeMessage(int i, k1_2 schema, Object object) throws IOException {
        ((r_2) this.target).S(i, (androidx.datastore.preferences.protobuf.b_2) object, schema);
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((r_2) this.target).Q(i, i2);
    }

    /**
     * fixed64 and sfixed64 share one call, as do fixed32 and sfixed32, since signedness does not
     * change fixed-width bytes.
     */
    public final void writeFixed64(int i, long j) throws IOException {
        ((r_2) this.target).O(i, j);
    }

    // ZigZag encoding keeps small negative numbers short on the wire.
    public final void writeSInt32(int i, int i2) throws IOException {
        ((r_2) this.target).X(i, (i2 << 1) ^ (i2 >> 31));
    }

    /**
     * Same ZigZag mapping at 64 bits: the arithmetic shift by 63 spreads the sign bit, so -1
     * becomes 1 and 1 becomes 2.
     */
    public final void writeSInt64(int i, long j) throws IOException {
        ((r_2) this.target).Z(i, (j << 1) ^ (j >> 63));
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((r_2) this.target).M(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((r_2) this.target).Z(i, j);
    }

    /**
     * Picks one EventLogger from the analytics core's logger group by level, then calls the
     * overload matching the argument count; a list of 1 to 3 entries is passed as arguments, any
     * other size logs only the message.
     */
    public final void logEvent(int i, String str, List list, boolean z, boolean z2) {
        int[] indices = LogEventType.indices;
        // A level of 0 throws a NullPointerException, since the lookup below subtracts one to
        // index the type table.
        if (i == 0) {
            throw null;
        }
        EventLogger logger;
        // The level is mapped through the type table; the flags pick a variant within a level.
        switch (indices[i - 1]) {
            case 1:
                logger = ((AnalyticsCore) this.target).getLoggers().firstLog;
                break;
            case 2:
                EventGroup j = ((AnalyticsCore) this.target).getLoggers();
                // For levels 2 and 3, z selects the flagged logger first; only when z is false
                // does z2 choose between the plain and the alternate logger.
                if (!z) {
                    logger = !z2 ? j.secondLog : j.secondAltLog;
                    break;
                } else {
                    logger = j.secondFlaggedLog;
                    break;
                }
            case 3:
                EventGroup j2 = ((AnalyticsCore) this.target).getLoggers();
                if (!z) {
                    logger = !z2 ? j2.thirdLog : j2.thirdAltLog;
                    break;
                } else {
                    logger = j2.thirdFlaggedLog;
                    break;
                }
            case 4:
                logger = ((AnalyticsCore) this.target).getLoggers().fourthLog;
                break;
            default:
                logger = ((AnalyticsCore) this.target).getLoggers().defaultLog;
                break;
        }
        // Example: a list of two values calls logWithTwoArgs, while an empty list or one of four
        // values falls through to logMessage with no arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.logMessage(str);
                    return;
                } else {
                    logger.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            logger.logWithTwoArgs(list.get(0), list.get(1), str);
            return;
        }
        logger.logWithArg(str, list.get(0));
    }

    /**
     * Encodes the bundle as a relative URI string and stores it with the current time in the
     * session store, unless measurement is blocked. Example: path "home" and bundle {a=1} give
     * "home?a=1".
     */
    public final void recordScreenParams(Bundle bundle, String str) {
        EventController controller = ((AppMeasurementImpl) this.target).controller;
        AppMeasurementImpl.checkController(controller);
        controller.checkState();
        if (!((AppMeasurementImpl) this.target).isBlocked()) {
            String params = null;
            if (!bundle.isEmpty()) {
                // A null or empty path falls back to "auto" so the URI has a path before its
                // query.
                if (str == null || str.isEmpty()) {
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                params = builder.build().toString();
            }
            // params stays null for an empty bundle, which TextUtils.isEmpty treats as empty, so
            // neither the params nor the timestamp change.
            if (!TextUtils.isEmpty(params)) {
                SessionStore store = ((AppMeasurementImpl) this.target).sessionStore;
                AppMeasurementImpl.checkStore(store);
                store.screenParams.setValue(params);
                SessionStore store2 = ((AppMeasurementImpl) this.target).sessionStore;
                AppMeasurementImpl.checkStore(store2);
                ((AppMeasurementImpl) this.target).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // This timestamp is what hasSessionStarted and isSessionExpired read back.
                store2.lastRecorded.setTime(currentTimeMillis);
            }
        }
    }

    /**
     * A session counts as started once a positive timestamp has been stored; a time of zero or
     * less means not started.
     */
    public final boolean hasSessionStarted() {
        SessionStore store = ((AppMeasurementImpl) this.target).sessionStore;
        AppMeasurementImpl.checkStore(store);
        return store.lastRecorded.getTime() > 0;
    }

    /**
     * Expired means started and older than the configured expiry interval in milliseconds; with an
     * interval of 1800000 and a last record 2000000 ms ago it returns true, and a session never
     * started is never expired.
     */
    public final boolean isSessionExpired() {
        if (!hasSessionStarted()) {
            return false;
        }
        ((AppMeasurementImpl) this.target).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SessionStore store = ((AppMeasurementImpl) this.target).sessionStore;
        AppMeasurementImpl.checkStore(store);
        return currentTimeMillis - store.lastRecorded.getTime()
                > ((AppMeasurementImpl) this.target).config.getLong(null, ExperimentFlags.EXPIRY_INTERVAL);
    }

    /**
     * The ContentInfo accessors read straight from the wrapped ContentInfo, so they need a holder
     * built by the kind-6 constructor.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final void addListener(AnalyticsListener analyticsListener) {
        ((ActionRegistry) this.target).addListener(analyticsListener);
    }

    /**
     * getLength and isVisible read only the passed ViewState and ignore target, so they work for
     * any kind.
     */
    @Override
    public final int getLength(Object object) {
        return ((ViewState) object).length;
    }

    @Override
    public final boolean isVisible(Object object) {
        return ((ViewState) object).visible;
    }

    /**
     * Delivers an IntentSender result to the fragment that started it: the request at the front of
     * the manager's queue D is taken, and the fragment is found by the who string stored in that
     * request.
     */
    @Override
    public final void e(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        m0_2 request = (m0_2) ((q0_2) this.target).D.pollFirst();
        // An empty queue means no launch is pending, so the result is logged and dropped.
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = request.v;
        FragmentStore fragmentStore = ((q0_2) this.target).c;
        y_2 fragment = fragmentStore.findByWho(str);
        // If no fragment matches, the result is logged and dropped rather than thrown.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
        } else {
            fragment.u(request.w, result.v, result.w);
        }
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final Object getClipDescription() {
        ClipMetadata clipMetadata = ClipDataCompat.defaultMetadata;
        qr0.c0(clipMetadata);
        return new ClipContentInfo(clipMetadata);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Returns false when no binding is set or the item cannot be reached; otherwise returns
     * whether the current entry matches the item.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item) {
        int i = NavHostFragment.HOST_MARKER;
        ((NavHostFragment) this.target).getClass();
        NavBinding navBinding = ((NavHostFragment) this.target).binding;
        // A null binding means no controller is attached, so the click is not handled.
        if (navBinding != null) {
            NavController navController = (NavController) ((Holder) navBinding).value;
            Intrinsics.checkNotNullParameter(navController, "$navController");
            Intrinsics.checkNotNullParameter(item, "item");
            NavBackStackEntry entry = navController.currentEntry();
            Intrinsics.checkNotNull(entry);
            NavGraph navGraph = entry.parent;
            Intrinsics.checkNotNull(navGraph);
            int itemId = item.getItemId();
            int i2 = R.animator.nav_default_enter_anim;
            int i3 = R.animator.nav_default_exit_anim;
            int i4 = R.animator.nav_default_pop_enter_anim;
            int i5 = R.animator.nav_default_pop_exit_anim;
            // Defaults are animator resources; when the item id resolves to a NavAction node in
            // the current graph, the anim resources of the same names are used instead.
            if (navGraph.findNode(itemId, true) instanceof NavAction) {
                i2 = R.anim.nav_default_enter_anim;
                i3 = R.anim.nav_default_exit_anim;
                i4 = R.anim.nav_default_pop_enter_anim;
                i5 = R.anim.nav_default_pop_exit_anim;
            }
            // z is true when none of the order bits in 196608 (0x30000) are set; only then is i6
            // resolved from the root graph, otherwise it stays -1. Example: order 0x10000 gives z
            // false and i6 -1.
            boolean z = (item.getOrder() & 196608) == 0;
            int i6 = -1;
            if (z) {
                int i7 = NavGraph.GRAPH_MARKER;
                i6 = GraphResolver.resolve(navController.graph()).id;
            }
            NavOptions navOptions = new NavOptions(true, true, i6, false, z, i2, i3, i4, i5);
            // An IllegalArgumentException from navigate is caught, logged with the item's resource
            // name and the current entry, and reported as not handled.
            try {
                navController.navigate(item.getItemId(), navOptions);
                NavBackStackEntry current = navController.currentEntry();
                return current != null && NavigationUtils.matches(current, item.getItemId());
            } catch (IllegalArgumentException e) {
                int i8 = NavBackStackEntry.ENTRY_MARKER;
                StringBuilder message = new StringBuilder("Ignoring onNavDestinationSelected for MenuItem ").append(ResourceNames.getName(navController.context, item.getItemId())).append(" as it cannot be found from the current destination ");
                message.append(navController.currentEntry());
                Log.i("NavigationUI", message.toString(), e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onAnalyticsEvent(AnalyticsEvent analyticsEvent) {
        // Code 0 makes the manager deliver its collected events with a null first argument; any
        // other code goes to the manager's dispatcher and is dropped if none is set.
        if (analyticsEvent.code == 0) {
            EventManager eventManager = (EventManager) this.target;
            eventManager.deliver(null, eventManager.collect());
            return;
        }
        EventDispatcher eventDispatcher = ((EventManager) this.target).dispatcher;
        if (eventDispatcher != null) {
            eventDispatcher.forwardEvent(analyticsEvent);
        }
    }

    @Override
    public final void logAdEvent(Bundle bundle) {
        ((EventBridge) ((EventBridgeImpl) this.target)).log("clx", "_ae", bundle);
    }

    /**
     * Closing the menu needs no action here.
     */
    @Override
    public final void onMenuClosed(MenuBuilder menu) {
    }

    /**
     * Adds the system window insets to the padding held in paddingRect and applies the sum as
     * relative padding; top is left as is, and the rect is updated in place, so a second call adds
     * the insets again.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, PaddingRect paddingRect) {
        paddingRect.bottom += windowInsetsCompat.getSystemWindowInsetBottom();
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        // In right-to-left layout start and end swap sides.
        boolean z = androidx.core.view.ViewCompat.getLayoutDirection(view) == androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL;
        int b = windowInsetsCompat.getSystemWindowInsetLeft();
        int c = windowInsetsCompat.getSystemWindowInsetRight();
        // Example: left inset 10, right inset 20, start and end 4: left-to-right gives start 14
        // and end 24, right-to-left gives start 24 and end 14.
        int i = paddingRect.start + (z ? c : b);
        paddingRect.start = i;
        int i2 = paddingRect.end;
        if (!z) {
            b = c;
        }
        int i3 = i2 + b;
        paddingRect.end = i3;
        androidx.core.view.ViewCompat.setPaddingRelative(view, i, paddingRect.top, i3, paddingRect.bottom);
        return windowInsetsCompat;
    }

    /**
     * Stores the bundle under the AdMob adapter class name in the network extras; when it carries
     * _emulatorLiveAds true, the test device id added by the kind-11 constructor is removed.
     */
    public final void setAdapterExtras(Bundle bundle) {
        ((AdConfig) this.target).getClass();
        String name = AdMobAdapter.class.getName();
        AdConfig adConfig = (AdConfig) this.target;
        adConfig.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdConfig) this.target).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Returns the compiled pattern for regex, compiling and storing it on a cache miss so later
     * calls with the same string reuse it.
     */
    public final Pattern getCachedPattern(String regex) {
        switch (this.kind) {
            case 28: {
                Pattern pattern = (Pattern) ((PatternCache) this.target).get(regex);
                if (pattern == null) {
                    pattern = Pattern.compile(regex);
                    ((PatternCache) this.target).put(regex, pattern);
                }
                return pattern;
            }
            default: {
                Pattern pattern = (Pattern) ((PatternCache) this.target).get(regex);
                if (pattern == null) {
                    pattern = Pattern.compile(regex);
                    ((PatternCache) this.target).put(regex, pattern);
                }
                return pattern;
            }
        }
    }

    public final q0_2 getChildFragmentManager() {
        return ((a0_2) this.target).y;
    }

    public final void executePendingTransactions() {
        ((a0_2) this.target).y.O();
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((r_2) this.target).I(i, z);
    }

    public final void writeBytes(int i, androidx.datastore.preferences.protobuf.k_2 byteBlob) throws IOException {
        ((r_2) this.target).K(i, byteBlob);
    }

    /**
     * Kind 6 wraps the ContentInfo text in ContentInfoCompat{...}, kind 27 shows the wrapped
     * Field, and other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 27:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Doubles go out as their raw 64-bit IEEE bits, keeping NaN payloads, through the same call as
     * writeFixed64.
     */
    public final void writeDouble(int i, double d) throws IOException {
        r_2 protoWriter = (r_2) this.target;
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        protoWriter.getClass();
        protoWriter.O(i, doubleToRawLongBits);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((r_2) this.target).Q(i, i2);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((r_2) this.target).M(i, i2);
    }

    @Override
    public final void forwardEvent(AnalyticsEvent analyticsEvent) {
        ((EventSink) this.target).forwardEvent(analyticsEvent);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((r_2) this.target).O(i, j);
    }

    /**
     * Floats go out as their raw 32-bit IEEE bits through the same call as writeFixed32.
     */
    public final void writeFloat(int i, float f) throws IOException {
        r_2 protoWriter = (r_2) this.target;
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        protoWriter.getClass();
        protoWriter.M(i, floatToRawIntBits);
    }

    // A group is framed by a start tag (wire type 3) and an end tag (wire type 4).
    public final void writeGroup(int i, k1_2 schema, Object object) throws IOException {
        r_2 protoWriter = (r_2) this.target;
        protoWriter.W(i, 3);
        // The schema writes the nested message between the two tags to the writer's c, which the
        // kind-8 constructor points back at this holder.
        schema.i((androidx.datastore.preferences.protobuf.b_2) object, protoWriter.c);
        protoWriter.W(i, 4);
    }

    /**
     * On API 30 and up the view goes into a ControllerImpl30, with its view field also set
     * directly; older releases get a ControllerImpl.
     */
    public DelegateHolder(View view) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            ControllerImpl controllerImpl30 = new ControllerImpl30(view);
            ((ControllerImpl30) controllerImpl30).view = view;
            this.target = controllerImpl30;
            return;
        }
        this.target = new ControllerImpl(view);
    }

    /**
     * Wraps any object under the given kind; the caller must pair them so the later casts match.
     */
    public DelegateHolder(int i, Object object) {
        this.kind = i;
        this.target = object;
    }

    /**
     * getClass() fails fast with a NullPointerException on a null ContentInfo.
     */
    public DelegateHolder(ContentInfo contentInfo) {
        this.kind = 6;
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Kind 29 builds the pattern cache with a second argument of 1, any other kind with 0; i is
     * passed through as the first argument.
     */
    public DelegateHolder(int i, int i2) {
        this.kind = i2;
        if (i2 != 29) {
            this.target = new PatternCache(i, 0);
        } else {
            this.target = new PatternCache(i, 1);
        }
    }

    /**
     * Links both ways: the writer's c points back at this holder, which writeGroup relies on; a
     * null writer throws NullPointerException("output").
     */
    public DelegateHolder(r_2 protoWriter) {
        this.kind = 8;
        Charset charset = g0_2.a;
        if (protoWriter != null) {
            this.target = protoWriter;
            protoWriter.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Only configures the behavior and leaves target null: the alpha fade runs from 0.1 to 0.6 of
     * the swipe distance, each clamped to 0..1, and swipe direction 0 is set.
     */
    public DelegateHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 23;
        swipeDismissBehavior.getClass();
        float min = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.setStartAlphaSwipeDistance(min);
        float min2 = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(min2);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Builds a ControllerImpl30 with no view around an existing WindowInsetsController.
     */
    public DelegateHolder(WindowInsetsController windowInsetsController) {
        this.kind = 7;
        ControllerImpl30 controllerImpl30 = new ControllerImpl30((View) null);
        controllerImpl30.insetsController = windowInsetsController;
        this.target = controllerImpl30;
    }
}
