/*
 * Acts as a process-wide event bus: send wraps an integer event id and payload in an RxBean and
 * pushes it into one shared subject, and each stream method returns a typed Flowable that keeps a
 * single id and casts its payload. Subscribers receive only events sent after they subscribe. The
 * id given to send must match the payload type its stream casts to, otherwise that stream fails
 * when the event arrives.
 */
package com.vellarex.bcrm.bcrm_android.rxbus;

import com.vellarex.bcrm.bcrm_android.application.component.modle.cordova.BackToChannelBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.cordova.BackToSingleChannelBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.rxbus.RxBean;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.reactivestreams.Publisher;

public class RxBus {

    /**
     * Each id is matched by exactly one typed stream below; sending an id with a payload of
     * another type makes that stream's cast throw.
     */
    public static final int EVENT_BACK = 1;
    public static final int EVENT_SCAN = 2;
    public static final int EVENT_DEVICE = 3;
    public static final int EVENT_ACTIVE_QRCODE = 4;
    public static final int EVENT_BACK_TO_CHANNEL = 5;
    public static final int EVENT_BACK_TO_SINGLE_CHANNEL = 6;
    public static final int EVENT_UPDATE_QRCODE = 7;
    public static final int EVENT_SINGLE_BACK = 8;

    /**
     * PublishSubject keeps no history, and toSerialized lets send be called from several threads
     * without overlapping onNext calls.
     */
    private static final Subject<Object> RX_BUS = PublishSubject.create().toSerialized();

    /**
     * The payload must be non-null, because the typed streams rebuild it with Flowable.just, which
     * rejects null.
     */
    public static void send(int id, Object data) {
        RX_BUS.onNext(new RxBean(id, data));
    }

    /**
     * Uses a Null marker object so signal-only events still pass through Flowable.just, which
     * rejects a real null.
     */
    public static void send(int id) {
        RX_BUS.onNext(new RxBean(id, new Null()));
    }

    /**
     * Every stream converts with BUFFER, so events a slow subscriber has not yet requested queue
     * without limit; the filter's cast to RxBean holds because only send feeds the private
     * subject.
     */
    public static Flowable<Null> cordovaCloseFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_BACK;
                    }
                })
                .flatMap(new Function<Object, Publisher<Null>>() {
                    @Override
                    public Publisher<Null> apply(Object o) throws Exception {
                        // flatMap over a single-item Flowable acts as a one-to-one map; a
                        // ClassCastException thrown here reaches the subscriber as onError and
                        // ends that subscription.
                        return Flowable.just((Null) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Emits the String payload of EVENT_SCAN, e.g. send(EVENT_SCAN, "12345") reaches subscribers
     * as "12345".
     */
    public static Flowable<String> scanSuccessFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_SCAN;
                    }
                })
                .flatMap(new Function<Object, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(Object o) throws Exception {
                        return Flowable.just((String) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Fires for EVENT_DEVICE; the Null payload carries no data, so subscribers react only to the
     * event's arrival.
     */
    public static Flowable<Null> deviceResponseSuccessFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_DEVICE;
                    }
                })
                .flatMap(new Function<Object, Publisher<Null>>() {
                    @Override
                    public Publisher<Null> apply(Object o) throws Exception {
                        return Flowable.just((Null) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Fires for EVENT_ACTIVE_QRCODE with a Null payload, so it expects senders to use send(id) or
     * pass a Null explicitly.
     */
    public static Flowable<Null> activeQrcodeResponseSuccessFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_ACTIVE_QRCODE;
                    }
                })
                .flatMap(new Function<Object, Publisher<Null>>() {
                    @Override
                    public Publisher<Null> apply(Object o) throws Exception {
                        return Flowable.just((Null) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Passes on the BackToChannelBean sent with EVENT_BACK_TO_CHANNEL; a sender using send(id)
     * alone delivers a Null, and the cast here throws.
     */
    public static Flowable<BackToChannelBean> backToChannelFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_BACK_TO_CHANNEL;
                    }
                })
                .flatMap(new Function<Object, Publisher<BackToChannelBean>>() {
                    @Override
                    public Publisher<BackToChannelBean> apply(Object o) throws Exception {
                        return Flowable.just((BackToChannelBean) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Same shape as backToChannelFlowable but keyed to EVENT_BACK_TO_SINGLE_CHANNEL and casting to
     * BackToSingleChannelBean.
     */
    public static Flowable<BackToSingleChannelBean> backToSingleChannelFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_BACK_TO_SINGLE_CHANNEL;
                    }
                })
                .flatMap(new Function<Object, Publisher<BackToSingleChannelBean>>() {
                    @Override
                    public Publisher<BackToSingleChannelBean> apply(Object o) throws Exception {
                        return Flowable.just((BackToSingleChannelBean) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Signals EVENT_UPDATE_QRCODE with a Null payload; only events sent after subscribing are
     * seen.
     */
    public static Flowable<Null> getQrcodeUpdateFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_UPDATE_QRCODE;
                    }
                })
                .flatMap(new Function<Object, Publisher<Null>>() {
                    @Override
                    public Publisher<Null> apply(Object o) throws Exception {
                        return Flowable.just((Null) ((RxBean) o).getData());
                    }
                });
    }

    /**
     * Emits the Integer sent with EVENT_SINGLE_BACK, e.g. send(EVENT_SINGLE_BACK, 2) emits 2 after
     * autoboxing; send(id) alone would fail this Integer cast.
     */
    public static Flowable<Integer> singleBackFlowable() {
        return RX_BUS.toFlowable(BackpressureStrategy.BUFFER)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((RxBean) o).getId() == EVENT_SINGLE_BACK;
                    }
                })
                .flatMap(new Function<Object, Publisher<Integer>>() {
                    @Override
                    public Publisher<Integer> apply(Object o) throws Exception {
                        return Flowable.just((Integer) ((RxBean) o).getData());
                    }
                });
    }
}
